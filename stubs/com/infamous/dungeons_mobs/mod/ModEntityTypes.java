// Stand-in for Dungeons Mobs.
package com.infamous.dungeons_mobs.mod;

import com.infamous.dungeons_mobs.entities.illagers.*;
import com.infamous.dungeons_mobs.entities.undead.*;

import java.util.function.Supplier;

import net.minecraft.entity.*;
import net.minecraftforge.fml.RegistryObject;

public class ModEntityTypes {
    public static final RegistryObject<EntityType<?>> ARMORED_SKELETON = type(ArmoredSkeletonEntity::new);
    public static final RegistryObject<EntityType<?>> ARMORED_ZOMBIE = type(ArmoredZombieEntity::new);
    public static final RegistryObject<EntityType<?>> GEOMANCER = type(GeomancerEntity::new);
    public static final RegistryObject<EntityType<?>> WINDCALLER = type(WindcallerEntity::new);
    public static final RegistryObject<EntityType<?>> ARMORED_VINDICATOR = type(ArmoredVindicatorEntity::new);
    /**
     * These four types create plain MobEntity rather than the mod's own entity classes.
     */
    public static final RegistryObject<EntityType<?>> ARMORED_PILLAGER = type(MobEntity::new);
    public static final RegistryObject<EntityType<?>> ICEOLOGER = type(MobEntity::new);
    public static final RegistryObject<EntityType<?>> MOUNTAINEER = type(MobEntity::new);
    public static final RegistryObject<EntityType<?>> ARMORED_MOUNTAINEER = type(MobEntity::new);

    private static <T extends Entity> RegistryObject<EntityType<?>> type(Supplier<T> factory) {
        return new RegistryObject<>(() -> new EntityType<>(factory));
    }
}
