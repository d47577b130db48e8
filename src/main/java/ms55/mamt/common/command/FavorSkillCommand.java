/*
 * Defines the /favorskill command and what it does. register builds a literal node gated by a
 * check on the command source, then three nested required arguments: value, deity and target. Only
 * the innermost node has executes, so all three arguments must be given. On execution,
 * setFavorSkill writes the value and the raw deity string into each target's persistent NBT, under
 * keys built from the deity name.
 */
package ms55.mamt.common.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Iterator;
import java.util.Collection;

import ms55.mamt.common.utils.Utils;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/* Command that sets a player's favor skill for a deity.
 * Example Command Usage:
 * /favorskill <number> <deity> <target>
 * It stores the value and deity in the target's persistent data (used by the "FavorEvents" class).
 * ^ needs op level 2 commands.
 */
public class FavorSkillCommand {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // IntegerArgumentType.integer(0) rejects negative numbers when the command is parsed, and
        // StringArgumentType.word() takes one unquoted token, so a deity name cannot contain
        // spaces.
        LiteralArgumentBuilder<CommandSource> favorskill = Commands.func_197057_a("favorskill")
                .requires((commandSource) -> {
                           return commandSource.func_197034_c(2);
                })
                .then(Commands.func_197056_a("value", IntegerArgumentType.integer(0))
                    .then(Commands.func_197056_a("deity", StringArgumentType.word())
                        .then(Commands.func_197056_a("target", EntityArgument.func_197094_d())
                            .executes(context -> {
                                   return setFavorSkill(EntityArgument.func_197090_e(context, "target"), IntegerArgumentType.getInteger(context, "value"), StringArgumentType.getString(context, "deity"));
                            }))));
        dispatcher.register(favorskill);
    }

    private static int setFavorSkill(Collection<ServerPlayerEntity> players, int value, String deity) {
        int i = 0;
        Iterator<ServerPlayerEntity> iterator = players.iterator();

        while(iterator.hasNext()) {
            ServerPlayerEntity player = iterator.next();
            CompoundNBT nbt = player.getPersistentData();
            // Both keys share one suffix from Utils.makeNameUpperCase, so entries for the same
            // deity are overwritten while other deities' keys stay untouched.
            nbt.func_74768_a("FavorSkill" + Utils.makeNameUpperCase(deity), value);
            nbt.func_74778_a("FavorSkillDeity" + Utils.makeNameUpperCase(deity), deity);
            ++i;
        }

        // The number of players written becomes the command's result.
        return i;
    }
}
