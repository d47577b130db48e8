// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.util.Hand;

public class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};

    public boolean func_195064_c(EffectInstance effect) {
        // The new instance replaces any active one of the same effect here, while Minecraft merges
        // them and may refuse it.
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public boolean func_195063_d(Effect effect) {
        EffectInstance removed = effects.remove(effect);
        if (removed != null) {
            effect.func_111187_a(this, null, removed.func_76458_c());
        }
        return removed != null;
    }

    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }
    public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }
    public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean func_70613_aW() { return !field_70170_p.func_201670_d(); }
}
