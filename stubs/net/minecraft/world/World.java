// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(Dimension.field_236053_b_.func_240901_a_());
    public static final RegistryKey<World> field_234919_h_ = new RegistryKey<>(Dimension.field_236054_c_.func_240901_a_());
    public static final RegistryKey<World> field_234920_i_ = new RegistryKey<>(Dimension.field_236055_d_.func_240901_a_());
    public Biome biome = new Biome().setRegistryName(new ResourceLocation("minecraft", "plains"));
    private final MinecraftServer server;
    private final RegistryKey<World> dimension;

    public World(MinecraftServer server, RegistryKey<World> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    @Override
    public boolean func_201670_d() { return false; }
    public GameRules func_82736_K() { return server.func_200252_aR(); }
    public MinecraftServer func_73046_m() { return server; }
    public RegistryKey<World> func_234923_W_() { return dimension; }
    /**
     * Returns the same biome for every position, unlike Minecraft.
     */
    public Biome func_226691_t_(BlockPos pos) { return biome; }
}
