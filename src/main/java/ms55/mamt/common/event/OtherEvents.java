/*
 * Game-bus handlers for a block, an item and an entity from the iceandfire and dungeonsmod
 * namespaces, each looked up by ResourceLocation through ForgeRegistries on every event. Breaking
 * that block spawns that entity at its position. Using the item starts a 6000-tick cooldown, and
 * after a death the new player entity gets the share that was left. The boolean rule
 * GameRules.field_223606_i is switched off on arrival in the dimension of
 * Dimension.field_236055_d_ or field_236054_c_, and back on in that of field_236053_b_. This
 * happens both on a dimension change and on respawn after death. No state is kept in fields.
 */
package ms55.mamt.common.event;

import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.Dimension;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class OtherEvents {

	/*
	Spawns an Ice and Fire ghost when a ghost chest is broken
	 */
	@SubscribeEvent
	public void onBlockBreak (BlockEvent.BreakEvent event){
		// Compared by block identity, with one registry lookup for every broken block.
		if(event.getState().func_177230_c() == ForgeRegistries.BLOCKS.getValue(new ResourceLocation("iceandfire", "ghost_chest"))) {
		    // Spawns with SpawnReason.EVENT at the broken block's position; the cast requires the
		    // event's world to be a ServerWorld.
		    ForgeRegistries.ENTITIES.getValue(new ResourceLocation("iceandfire", "ghost")).func_220342_a((ServerWorld) event.getWorld(), null, null, null, event.getPos(), SpawnReason.EVENT, true, true);
		}
	}
	
	/*
	 * Puts the back pergamine item on a cooldown of 6000 ticks (5 minutes) when it is used.
	 */
	@SubscribeEvent
	public void putDelay(PlayerInteractEvent.RightClickItem event) {
		if (event.getEntity() instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) event.getEntity();
			ItemStack heldItem = event.getItemStack();
			// The empty-stack check comes first, then the held stack is matched with
			// ItemStack.func_179545_c against a fresh one-item stack of the dungeonsmod item.
			if (!heldItem.func_190926_b() && ItemStack.func_179545_c(heldItem, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeonsmod", "back_pergamine"))))) {
				// The cooldown is keyed by the item, not the stack, so every stack of that item
				// shares it.
				player.func_184811_cZ().func_185145_a(heldItem.func_77973_b(), 6000);
			}
		}
	}
	
	/*
	Turns the gamerule off when entering the End or the Nether and back on when entering the Overworld.
	 */
	@SubscribeEvent
	public void onPlayerSwitchedDimensions(PlayerEvent.PlayerChangedDimensionEvent event) {
	    // Dimensions are compared by the string form of their location, ignoring case; any other
	    // dimension leaves the rule as it is.
	    if(event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236055_d_.func_240901_a_().toString()) || 
	    		event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236054_c_.func_240901_a_().toString())) {
	    	GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
	    	// The rule is written only when it is on here, and only when it is off in the branch
	    	// below, so repeated trips do not set it again.
	    	if(rules.func_223586_b(GameRules.field_223606_i)) {
	    		rules.func_223585_a(GameRules.field_223606_i).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
	    	}
	    } 
	    else if (event.getTo().func_240901_a_().toString().equalsIgnoreCase(Dimension.field_236053_b_.func_240901_a_().toString())) {
	        GameRules rules = event.getPlayer().field_70170_p.func_82736_K();
	        if (!(rules.func_223586_b(GameRules.field_223606_i))) {
	            rules.func_223585_a(GameRules.field_223606_i).func_223570_a(true, event.getPlayer().func_130014_f_().func_73046_m());
	        }
	    }
	}

	/*
	 * On respawn after death, applies the same gamerule handling for the current dimension
	 * and handles the back pergamine cooldown.
	 */
	@SubscribeEvent
	public void onPlayerDeath(PlayerEvent.Clone event) {
	    if (event.isWasDeath()) {
	    	 /* same handling as in onPlayerSwitchedDimensions */
	    	PlayerEntity oldplayer = event.getOriginal();
	    	PlayerEntity player = event.getPlayer();
	    	World world = player.func_130014_f_();
	    	// Taken from the new player's world, so the rule follows the dimension the player
	    	// respawns in, not the one they died in.
	    	String dim = world.func_234923_W_().func_240901_a_().toString();
	    	String overworld = Dimension.field_236053_b_.func_240901_a_().toString(), end = Dimension.field_236055_d_.func_240901_a_().toString(),
	    			nether = Dimension.field_236054_c_.func_240901_a_().toString();
	        if(dim.equalsIgnoreCase(end) || dim.equalsIgnoreCase(nether)) {
	        	GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
		    	if(rules.func_223586_b(GameRules.field_223606_i)) {
		    		rules.func_223585_a(GameRules.field_223606_i).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
		    	}
		    } else if(dim.equalsIgnoreCase(overworld)) {
		        GameRules rules = world.func_82736_K();
		        if (!(rules.func_223586_b(GameRules.field_223606_i))) {
		            rules.func_223585_a(GameRules.field_223606_i).func_223570_a(true, world.func_73046_m());
		        }
	    	}
	        ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeonsmod", "back_pergamine")));
	        // Carries a cooldown over only if the dead player's inventory held the item, as
	        // checked by func_70431_c with a new stack.
	        if(oldplayer.field_71071_by.func_70431_c(item)) {
		        CooldownTracker ocdt = oldplayer.func_184811_cZ();
		        CooldownTracker cdt = player.func_184811_cZ();
		        if(ocdt.func_185141_a(item.func_77973_b())) {
		            // The value from func_185143_a, read with 0.0F, is scaled by the full 6000 and
		            // cut to an int: a value of 0.5 gives (int)(0.5 * 6000) = 3000 ticks on the
		            // new player.
		            cdt.func_185145_a(item.func_77973_b(), (int)(ocdt.func_185143_a(item.func_77973_b(), 0.0F) * 6000));
		        }
	        }
	    }
	}
}
