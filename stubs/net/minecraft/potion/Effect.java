// Stand-in for Minecraft.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType type, int liquidColor) {}
    /**
     * Empty here; Minecraft removes this effect's attribute modifiers.
     */
    public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {}
}
