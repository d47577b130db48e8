// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.*;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingSpawnEvent extends EntityEvent {
    private final IWorld world;

    public LivingSpawnEvent(MobEntity entity, IWorld world) {
        super(entity);
        this.world = world;
    }

    public IWorld getWorld() { return world; }

    public static class CheckSpawn extends LivingSpawnEvent {
        private final SpawnReason reason;

        /**
         * Forge's version also carries the spawn coordinates and spawner.
         */
        public CheckSpawn(MobEntity entity, IWorld world, SpawnReason reason) {
            super(entity, world);
            this.reason = reason;
        }

        public SpawnReason getSpawnReason() { return reason; }
    }
}
