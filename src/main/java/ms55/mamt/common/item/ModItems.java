/*
 * Keeps the mod's items in a deferred register under "mamt", and its one entry is a Gorgon Scroll
 * built lazily with the mod's item group. registerItems must hook the register onto the mod event
 * bus before registration fires.
 */
package ms55.mamt.common.item;

import ms55.mamt.MAMT;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mamt");

    public static final RegistryObject<Item> GORGON_SCROLL = ITEMS.register("gorgon_scroll", () -> new GorgonScrollItem(new Item.Properties().func_200916_a(MAMT.ITEM_GROUP).func_200917_a(1)));

    public static void registerItems() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
