// Stand-in for Minecraft.
package net.minecraft.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();

    /**
     * The priority is ignored here; Minecraft keeps each goal with its priority.
     */
    public void func_75776_a(int priority, Goal goal) { goals.add(goal); }
}
