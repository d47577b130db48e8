// Stand-in for Dungeons Mobs.
package com.infamous.dungeons_mobs.entities.undead;

import net.minecraft.entity.MobEntity;

public class ArmoredZombieEntity extends MobEntity {
}
