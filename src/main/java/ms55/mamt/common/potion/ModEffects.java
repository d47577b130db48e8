/*
 * Registers a delay effect in Forge's effect registry under the "mamt" namespace, deferring its
 * creation until the mod event bus fires registry events.
 */
package ms55.mamt.common.potion;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEffects {
    public static final DeferredRegister<Effect> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "mamt");

    /**
     * The supplier builds DelayEffect only when registration runs, so DELAY resolves only after
     * that.
     */
    public static final RegistryObject<Effect> DELAY = POTIONS.register("delay", () -> new DelayEffect());

    /**
     * Needs calling during mod construction, before registry events fire; otherwise nothing gets
     * registered.
     */
    public static void registerEffects() {
        POTIONS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
