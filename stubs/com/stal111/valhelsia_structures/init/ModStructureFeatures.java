// Stand-in for Valhelsia Structures.
package com.stal111.valhelsia_structures.init;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class ModStructureFeatures {
    public static final StructureFeature<?, ?> CASTLE = new StructureFeature<>(new Structure<>());
    public static final StructureFeature<?, ?> CASTLE_RUIN = new StructureFeature<>(new Structure<>());
    public static final StructureFeature<?, ?> DESERT_HOUSE = new StructureFeature<>(new Structure<>());
    public static final StructureFeature<?, ?> FORGE = new StructureFeature<>(new Structure<>());
    public static final StructureFeature<?, ?> TOWER_RUIN = new StructureFeature<>(new Structure<>());
    public static final StructureFeature<?, ?> PLAYER_HOUSE = new StructureFeature<>(new Structure<>());
}
