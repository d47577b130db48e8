// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> expiry = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item item) { return func_185143_a(item, 0.0F) > 0.0F; }

    public float func_185143_a(Item item, float partialTicks) {
        Integer end = expiry.get(item);
        return end == null ? 0.0F : Math.max(0.0F, end - ticks - partialTicks);
    }

    public void func_185144_a() { ticks++; }
    public void func_185145_a(Item item, int ticksIn) { expiry.put(item, ticks + ticksIn); }
}
