/*
 * A neutral potion effect that shows no inventory text, render or HUD entry, and on removal clears
 * a held gorgon_head item from the iceandfire registry, checking the main hand first.
 */
package ms55.mamt.common.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class DelayEffect extends Effect {

    protected DelayEffect() {
        // The color argument is -1 rather than a real RGB value.
        super(EffectType.NEUTRAL, -1);
    }

    public boolean shouldRenderInvText(EffectInstance effect) {
        return false;
    }

    public boolean shouldRender(EffectInstance effect) {
        return false;
    }

    public boolean shouldRenderHUD(EffectInstance effect) {
        return false;
    }

    /**
     * Returns true for every duration and amplifier.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    // When the effect is removed, take a held gorgon head away from the entity
    @Override
    public void func_111187_a(LivingEntity entityLiving, AttributeModifierManager attributeMap, int amplifier) {
        // The comparison stack is rebuilt from the item registry on each call.
        ItemStack gorgonHead = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("iceandfire", "gorgon_head")));
        if (entityLiving.func_184586_b(Hand.MAIN_HAND).func_77969_a(gorgonHead)) {
            entityLiving.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        } else if (entityLiving.func_184586_b(Hand.OFF_HAND).func_77969_a(gorgonHead)) {
            entityLiving.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
        }
        // The superclass call runs after the hand is cleared.
        super.func_111187_a(entityLiving, attributeMap, amplifier);
    }
}
