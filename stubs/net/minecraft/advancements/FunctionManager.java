// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;

public class FunctionManager {
    private final MinecraftServer server;

    public FunctionManager(MinecraftServer server) { this.server = server; }
    public CommandDispatcher<CommandSource> func_195446_d() { return server.func_195571_aL().func_197054_a(); }
}
