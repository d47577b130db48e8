// Stand-in for Forge.
package net.minecraftforge.common;

import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;

public class BasicTrade implements VillagerTrades.ITrade {
    public final ItemStack price;
    public final ItemStack forSale;
    public final int maxTrades;
    public final int xp;

    /**
     * priceMult is dropped here; Forge's trade keeps it.
     */
    public BasicTrade(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
        this.xp = xp;
    }
}
