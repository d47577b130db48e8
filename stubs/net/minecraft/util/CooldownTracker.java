// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) { return func_185143_a(item, 0.0F) > 0.0F; }

    public float func_185143_a(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        return c == null ? 0.0F : Math.max(0.0F, (c[1] - ticks - partialTicks) / (c[1] - c[0]));
    }

    /**
     * Expired cooldowns stay in the map here; Minecraft drops them on tick.
     */
    public void func_185144_a() { ticks++; }
    public void func_185145_a(Item item, int ticksIn) { cooldowns.put(item, new int[] {ticks, ticks + ticksIn}); }
}
