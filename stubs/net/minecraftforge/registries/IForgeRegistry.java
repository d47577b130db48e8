// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.util.ResourceLocation;

/**
 * A map-backed class, though Forge's IForgeRegistry is an interface.
 */
public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(V value) { entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }
    public V getValue(ResourceLocation key) { return entries.get(key); }
}
