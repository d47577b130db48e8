// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    public World field_70170_p;
    EntityType<?> type;
    private double x;
    private double y;
    private double z;
    private final CompoundNBT persistentData = new CompoundNBT();
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    public EntityType<?> func_200600_R() { return type; }
    public World func_130014_f_() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
    public CommandSource func_195051_bN() { return new CommandSource(func_184102_h(), this, 0); }

    public void func_70107_b(double xIn, double yIn, double zIn) {
        x = xIn;
        y = yIn;
        z = zIn;
    }

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public BlockPos func_233580_cy_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double func_70092_e(double xIn, double yIn, double zIn) { return (x - xIn) * (x - xIn) + (y - yIn) * (y - yIn) + (z - zIn) * (z - zIn); }
    public CompoundNBT getPersistentData() { return persistentData; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Here any capability yields its default instance, created once per entity, while in Forge
        // an entity exposes only the capabilities attached to it.
        return LazyOptional.of((T) capabilities.computeIfAbsent(capability, Capability::getDefaultInstance));
    }
}
