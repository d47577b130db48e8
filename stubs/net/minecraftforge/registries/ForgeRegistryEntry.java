// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    public final V setRegistryName(ResourceLocation name) {
        // Renaming is allowed here, while Forge throws.
        registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName() { return registryName; }
}
