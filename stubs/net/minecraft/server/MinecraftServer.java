// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.FunctionManager;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    public final Map<RegistryKey<World>, ServerWorld> worlds = new HashMap<>();
    public final List<ServerPlayerEntity> players = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final Commands commands = new Commands();
    private final FunctionManager functions = new FunctionManager(this);

    public ServerWorld func_71218_a(RegistryKey<World> dimension) { return worlds.get(dimension); }
    public GameRules func_200252_aR() { return gameRules; }
    public Commands func_195571_aL() { return commands; }
    public FunctionManager func_193030_aL() { return functions; }
}
