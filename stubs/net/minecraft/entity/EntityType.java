// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.function.Supplier;

import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<CreeperEntity> field_200797_k = new EntityType<>(CreeperEntity::new);
    public static final EntityType<IllusionerEntity> field_200764_D = new EntityType<>(IllusionerEntity::new);
    public static final EntityType<PillagerEntity> field_220350_aJ = new EntityType<>(PillagerEntity::new);
    public static final EntityType<MobEntity> field_200759_ay = new EntityType<>(MobEntity::new);
    private final Supplier<T> factory;

    public EntityType(Supplier<T> factory) { this.factory = factory; }

    /**
     * Spawn arguments other than world and position are ignored here, while Minecraft's version
     * also applies the NBT, the name and surface alignment.
     */
    public T func_220342_a(ServerWorld world, CompoundNBT nbt, ITextComponent name, PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean invertY) {
        T entity = factory.get();
        entity.type = this;
        entity.field_70170_p = world;
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        return entity;
    }
}
