/*
 * Adds one trade to the level-3 list of a single villager profession in the shared VillagerTrades
 * table by swapping in a longer array.
 */
package ms55.mamt.common.trade;

import java.util.Arrays;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import ms55.mamt.common.item.ModItems;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;

public class SidVillagerTrades {

    // Clerics (level 3) sell the gorgon scroll for 10 emeralds
    public void initTrades() {
        Int2ObjectMap<VillagerTrades.ITrade[]> trades = VillagerTrades.field_221239_a.get(VillagerProfession.field_221155_e);
        VillagerTrades.ITrade[] level3 = trades.get(3);
        // Arrays cannot grow, so the list is copied one slot longer. The new trade takes the last
        // slot and put replaces the old array, so each call appends another copy.
        VillagerTrades.ITrade[] updated = Arrays.copyOf(level3, level3.length + 1);
        // The 3 and 10 are read back by OtherEventsTest as max trades and xp.
        updated[level3.length] = new BasicTrade(new ItemStack(Items.field_151166_bC, 10), new ItemStack(ModItems.GORGON_SCROLL.get()), 3, 10, 0.05F);
        trades.put(3, updated);
    }
}
