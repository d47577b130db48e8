// Stand-in for Minecraft.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 4738376);
}
