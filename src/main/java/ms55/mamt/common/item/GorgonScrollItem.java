/*
 * Swaps the scroll in the used hand for an iceandfire gorgon head and returns the head. A use is
 * refused if the world check is true or startgDelay is already in the player's persistent data.
 * Otherwise it adds a 600-tick DELAY effect and records startgDelay, gDelayDone and a gorgonDelay
 * countdown in that data.
 */
package ms55.mamt.common.item;

import ms55.mamt.client.Config;
import ms55.mamt.common.potion.ModEffects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

// Becomes an Ice and Fire gorgon head until the delay effect ends; rests until the gorgon delay is done
public class GorgonScrollItem extends Item {

    public GorgonScrollItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        CompoundNBT nbt = player.getPersistentData();
        // Once startgDelay is set, every later use falls through to the base Item result until the
        // flag is cleared; OtherEventsTest expects that result to fail.
        if (world.func_201670_d() || nbt.func_74767_n("startgDelay")) {
            return super.func_77659_a(world, player, hand);
        }
        ItemStack gorgonHead = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("iceandfire", "gorgon_head")));
        player.func_184611_a(hand, gorgonHead);
        player.func_195064_c(new EffectInstance(ModEffects.DELAY.get(), 600));
        nbt.func_74757_a("startgDelay", true);
        nbt.func_74757_a("gDelayDone", false);
        // The countdown is 600 with debug on and 6000 otherwise, ten times the effect length.
        nbt.func_74768_a("gorgonDelay", Config.GENERAL.DEBUG.get() ? 600 : 6000);
        return ActionResult.func_226248_a_(gorgonHead);
    }
}
