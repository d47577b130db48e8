// Stand-in for Minecraft.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197094_d() { return new EntityArgument(); }

    @Override
    public String parse(String word) { return word; }

    public static List<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        Entity self = context.getSource().func_197022_f();
        List<ServerPlayerEntity> players = context.getSource().func_197028_i().players;
        // Only @a, @s, @p and exact player names match here, while Minecraft also handles @r, @e
        // and bracketed filters.
        List<ServerPlayerEntity> found = players.stream().filter(p -> selector.equals("@a") || p == self && selector.equals("@s")
                || p.func_195047_I_().equals(selector)).collect(Collectors.toList());
        if (selector.equals("@p")) {
            Entity from = self != null ? self : new Entity();
            players.stream().min(Comparator.comparingDouble(p -> p.func_70092_e(from.func_226277_ct_(), from.func_226278_cu_(), from.func_226281_cx_()))).ifPresent(found::add);
        }
        if (found.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return found;
    }
}
