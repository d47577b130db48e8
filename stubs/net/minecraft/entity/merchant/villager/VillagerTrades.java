// Stand-in for Minecraft.
package net.minecraft.entity.merchant.villager;

import it.unimi.dsi.fastutil.ints.*;

import java.util.*;

public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<ITrade[]>> field_221239_a = new HashMap<>();

    static {
        Int2ObjectMap<ITrade[]> cleric = new Int2ObjectOpenHashMap<>();
        for (int level = 1; level <= 5; level++) {
            cleric.put(level, new ITrade[0]);
        }
        // Only one profession, with empty trade lists, is present here.
        field_221239_a.put(VillagerProfession.field_221155_e, cleric);
    }

    public interface ITrade {
    }
}
