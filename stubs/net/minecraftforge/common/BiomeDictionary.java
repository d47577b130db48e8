// Stand-in for Forge.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
    private static final Map<Type, List<RegistryKey<Biome>>> BIOMES = new EnumMap<>(Type.class);

    public enum Type {
        COLD
    }

    public static void addTypes(RegistryKey<Biome> biome, Type... types) {
        for (Type type : types) {
            BIOMES.computeIfAbsent(type, t -> new ArrayList<>()).add(biome);
        }
    }

    /**
     * Returns the live list, or a fresh empty one; Forge returns an unmodifiable set.
     */
    public static List<RegistryKey<Biome>> getBiomes(Type type) { return BIOMES.getOrDefault(type, new ArrayList<>()); }
}
