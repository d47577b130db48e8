// Stand-in for Minecraft.
package net.minecraft.world.gen.feature.structure;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Structure<C> extends ForgeRegistryEntry<Structure<?>> {
    public static final Structure<Object> field_236366_b_ = new Structure<>();
    public static final Structure<Object> field_236370_f_ = new Structure<>();
    public static final Structure<Object> field_236374_j_ = new Structure<>();
}
