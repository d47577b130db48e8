// Stand-in for Minecraft.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.feature.structure.Structure;

public class StructureFeature<FC, F extends Structure<FC>> {
    public final F field_236268_b_;

    public StructureFeature(F structure) { this.field_236268_b_ = structure; }
}
