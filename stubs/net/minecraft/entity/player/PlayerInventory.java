// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerInventory {
    private final PlayerEntity player;

    public PlayerInventory(PlayerEntity player) { this.player = player; }

    /**
     * Searches only the held items, unlike Minecraft's full inventory.
     */
    public boolean func_70431_c(ItemStack stack) {
        for (Hand hand : Hand.values()) {
            if (player.func_184586_b(hand).func_77969_a(stack)) {
                return true;
            }
        }
        return false;
    }
}
