/*
 * Creative tab registered under the mod id; its one override builds a new Gorgon Scroll stack on
 * every call.
 */
package ms55.mamt;

import ms55.mamt.common.item.ModItems;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

// The mod's creative tab
public class MAMTGroup extends ItemGroup {

    public MAMTGroup() {
        super(MAMT.MODID);
    }

    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(ModItems.GORGON_SCROLL.get());
    }
}
