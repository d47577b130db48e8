// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
    private final ItemGroup group;

    public Item(Properties properties) { this.group = properties.group; }

    public ItemGroup func_77640_w() { return group; }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public static class Properties {
        private ItemGroup group;

        public Properties func_200916_a(ItemGroup groupIn) {
            group = groupIn;
            return this;
        }

        /**
         * The size is ignored here; Minecraft stores it as the item's maximum stack size.
         */
        public Properties func_200917_a(int size) { return this; }
    }
}
