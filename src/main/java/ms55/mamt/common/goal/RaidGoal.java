/*
 * Goal that walks a mob toward the center of a fixed block at a set speed. It may start only while
 * the mob is farther than closeEnough but no farther than maxDistance from that point. Starting
 * calls the mob's navigation with that point and speed, and resetting clears it. The constructor
 * claims the MOVE flag.
 */
package ms55.mamt.common.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;

// Makes an ambush mob walk to the position of the player it ambushes
public class RaidGoal extends Goal {
    private final MobEntity mob;
    private final BlockPos target;
    private final double speed;
    private final int maxDistance;
    private final int closeEnough;

    public RaidGoal(MobEntity mob, BlockPos target, double speed, int maxDistance, int closeEnough) {
        this.mob = mob;
        this.target = target;
        this.speed = speed;
        this.maxDistance = maxDistance;
        this.closeEnough = closeEnough;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    private double distanceSq() {
        return mob.func_70092_e(target.func_177958_n() + 0.5D, target.func_177956_o(), target.func_177952_p() + 0.5D);
    }

    @Override
    public boolean func_75250_a() {
        double distance = distanceSq();
        // Both limits are squared to match distanceSq, so closeEnough 2 and maxDistance 32 let the
        // goal run for 4 < d² <= 1024.
        return distance > closeEnough * closeEnough && distance <= maxDistance * maxDistance;
    }

    @Override
    public void func_75249_e() {
        mob.func_70661_as().func_75492_a(target.func_177958_n() + 0.5D, target.func_177956_o(), target.func_177952_p() + 0.5D, speed);
    }

    @Override
    public void func_75251_c() {
        mob.func_70661_as().func_75499_g();
    }
}
