// Stand-in for Danny's Expansion.
package com.danny.dannys_expansion.core.Registries;

import com.danny.dannys_expansion.common.Entities.living.*;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;

public class ModEntityTypes {
    /**
     * These types are built directly, unnamed and unregistered, unlike the mod's registered ones.
     */
    public static final RegistryObject<EntityType<GhoulEntity>> GHOUL = new RegistryObject<>(() -> new EntityType<>(GhoulEntity::new));
    public static final RegistryObject<EntityType<ManhunterEntity>> MANHUNTER = new RegistryObject<>(() -> new EntityType<>(ManhunterEntity::new));
    public static final RegistryObject<EntityType<MummyEntity>> MUMMY = new RegistryObject<>(() -> new EntityType<>(MummyEntity::new));
    public static final RegistryObject<EntityType<PossessedArmorEntity>> POSSESSED_ARMOR = new RegistryObject<>(() -> new EntityType<>(PossessedArmorEntity::new));
}
