// Stand-in for Enchant With Mob.
package com.baguchan.enchantwithmob.registry;

import net.minecraft.entity.*;

public class ModEntities {
    public static final EntityType<MobEntity> ENCHANTER = new EntityType<>(MobEntity::new);
}
