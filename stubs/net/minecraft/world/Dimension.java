// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.util.*;

public class Dimension {
    public static final RegistryKey<Dimension> field_236053_b_ = new RegistryKey<>(new ResourceLocation("minecraft", "overworld"));
    public static final RegistryKey<Dimension> field_236054_c_ = new RegistryKey<>(new ResourceLocation("minecraft", "the_nether"));
    public static final RegistryKey<Dimension> field_236055_d_ = new RegistryKey<>(new ResourceLocation("minecraft", "the_end"));
}
