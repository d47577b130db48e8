// Stand-in for Minecraft.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;

public class CommandSource {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;

    public CommandSource(MinecraftServer server, Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) { return permissionLevel >= level; }
    public CommandSource func_197033_a(int level) { return new CommandSource(server, entity, level); }
    public Entity func_197022_f() { return entity; }
    public MinecraftServer func_197028_i() { return server; }

    /**
     * Players get this message only while a game rule is on, and uncoloured; Minecraft sends
     * players command errors in red with no game-rule check.
     */
    public void func_197021_a(ITextComponent message) {
        if (entity == null) {
            System.out.println(message.func_150261_e());
        } else if (entity instanceof ServerPlayerEntity && server.func_200252_aR().func_223586_b(GameRules.field_223611_n)) {
            ((ServerPlayerEntity) entity).func_146105_b(message, false);
        }
    }
}
