package ms55.mamt.common.event;

import greekfantasy.GreekFantasy;
import greekfantasy.deity.Deity;
import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorLevel;
import greekfantasy.event.FavorChangedEvent;

import ms55.mamt.client.Config;
import ms55.mamt.common.utils.Utils;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * All state lives in the player's persistent NBT: FavorSkill<Deity>, FavorSkillDeity<Deity>,
 * deityforparticles, favorResetDelay, showFavorParticle and favorDelay. onFavorChanged starts a
 * countdown, onPlayerTick counts it down, and resetFavor sets that deity's favor back to 0.
 */
public class FavorEvents {

	/* Reacts to favor changes: Artemis and Ares start the favor particle / reset timer,
	 * Zeus shows messages when certain favor levels are reached
	 */
	@SubscribeEvent
	public void onFavorChanged(FavorChangedEvent event) {
	    // Deities are matched by reference against registry lookups. A missing entry falls back to
	    // Deity.EMPTY.
	    if (event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "artemis")).orElse(Deity.EMPTY) ||
	    		event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "ares")).orElse(Deity.EMPTY)) {
	    	PlayerEntity player = event.getPlayer();
	        CompoundNBT nbt = player.getPersistentData();
	        GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
	        String deityname = event.getDeity().getName().func_110623_a(); //deitiy name artemis or ares
	        // Nothing happens for Artemis or Ares below favor level 1.
	        if(FavorLevel.calculateLevel(event.getNewFavor()) >= 1) {
		        if(rules.func_223586_b(GameRules.field_223611_n)) {
		            // Game rule field_223611_n stays false until resetFavor sets it back to true
		            // when the countdown ends.
		            rules.func_223585_a(GameRules.field_223611_n).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
		        }
		        // Only a FavorSkill of exactly 1 gets particles and the longer countdown. A value
		        // of 0, 2 or higher takes the short branch below.
		        if(nbt.func_74762_e("FavorSkill" + Utils.makeNameUpperCase(deityname)) == 1 && //To make sure this applies to only who you can power up with
		        		nbt.func_74779_i("FavorSkillDeity" + Utils.makeNameUpperCase(deityname)).equalsIgnoreCase(deityname)) {
		        	// favorResetDelay stops a running countdown from being restarted by further
		        	// favor changes.
		        	if(!nbt.func_74767_n("favorResetDelay")) {
			        	nbt.func_74778_a("deityforparticles", deityname);
			        	nbt.func_74757_a("favorResetDelay", true); // true means start resetting
			        	nbt.func_74757_a("showFavorParticle", true); //true means start showing particles
			        	// Particles spawn on even delay values before the decrement. For 200 that
			        	// is 200, 198 … 2, which gives 100 bursts; for 140 it gives 70.
			        	nbt.func_74768_a("favorDelay", Config.GENERAL.DEBUG.get() ? 140 : 200); // ticks until timer is done
			        	/*if debug is enabled, it should only take about 7 seconds. else, 10*/
			        	if(deityname.equalsIgnoreCase("ares")) {
							// The cast assumes the event carries a server player.
							runCommand((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"aaaaaaaaaaaaaaaaaa\",\"bold\":true,\"italic\":true,\"obfuscated\":true,\"color\":\"red\"}");
						} else {
							runCommand((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"You smell fear\",\"bold\":true,\"italic\":true,\"color\":\"#FF0003\"}");
						}
		        	}
		        } else {
		        	if(!nbt.func_74767_n("favorResetDelay")) { // so it doesn't set off favor particles
			        	nbt.func_74778_a("deityforparticles", deityname);
			        	nbt.func_74757_a("favorResetDelay", true); // true means start resetting
			        	// Without the skill, the favor is still reset to 0 after 10 ticks, just
			        	// without particles.
			        	nbt.func_74768_a("favorDelay", 10); // ticks until timer is done
		        	}
		        }
	        }
	    }
	    else if (event.getDeity() == GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "zeus")).orElse(Deity.EMPTY)) {
	    	PlayerEntity player = event.getPlayer();
	        GameRules rules = event.getPlayer().func_130014_f_().func_82736_K();
	        // The rule is set false around the title commands and then set true at the end,
	        // whatever its earlier value was.
	        rules.func_223585_a(GameRules.field_223611_n).func_223570_a(false, event.getPlayer().func_130014_f_().func_73046_m());
	        // Each message appears only on the change that lands exactly on level 2 or level 4.
	        if(FavorLevel.calculateLevel(event.getNewFavor()) == 2 && event.isLevelChange()) {
	        	runCommand((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"* Guards will now be neutral to you. *\",\"bold\":true,\"color\":\"green\"}");
	        	
	        } else if(FavorLevel.calculateLevel(event.getNewFavor()) == 4 && event.isLevelChange()) {
	        	runCommand((ServerPlayerEntity) player, "/title @p actionbar {\"text\":\"* Villagers are now willing to trade with you. *\",\"bold\":true,\"color\":\"green\"}");
	        	
	        }
	        rules.func_223585_a(GameRules.field_223611_n).func_223570_a(true, event.getPlayer().func_130014_f_().func_73046_m());
	    }
	}
	
	// Runs a command as the player with permission level 2
	private void runCommand(ServerPlayerEntity player, String command){
		MinecraftServer server = player.func_184102_h();
		System.out.println(server);
		// The command runs through the server's command manager, using the player's source raised
		// to level 2. "@p" is resolved from the player's own position. The printed value is the
		// command's result.
		System.out.println(server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(2), command));
	}
	
	// Copies favor skill and favor timer data over to the respawned player
	@SubscribeEvent
	public void onPlayerCloned(PlayerEvent.Clone event) {
	    // Copying happens only for death clones. Only the Artemis and Ares keys are copied.
	    // showFavorParticle is not copied, so it reads false on the new player.
	    if (event.isWasDeath()) {
	    	PlayerEntity player = event.getPlayer();
	    	PlayerEntity oldplayer = event.getOriginal();
	    	CompoundNBT nbt = player.getPersistentData();
			CompoundNBT oldnbt = oldplayer.getPersistentData();
	    	int favorskillartemis = oldnbt.func_74762_e("FavorSkillArtemis");
	    	int favorskillares = oldnbt.func_74762_e("FavorSkillAres");
	    	String favorskilldeityartemis = oldnbt.func_74779_i("FavorSkillDeityArtemis");
	    	String favorskilldeityares = oldnbt.func_74779_i("FavorSkillDeityAres");
	    	String deity = oldnbt.func_74779_i("deityforparticles");
	    	int favordelay = oldnbt.func_74762_e("favorDelay");
	    	boolean favorresetdelay = oldnbt.func_74767_n("favorResetDelay");
	    	nbt.func_74768_a("FavorSkillArtemis", favorskillartemis);
	    	nbt.func_74768_a("FavorSkillAres", favorskillares);
	    	nbt.func_74778_a("FavorSkillDeityArtemis", favorskilldeityartemis);
	    	nbt.func_74778_a("FavorSkillDeityAres", favorskilldeityares);
	    	nbt.func_74778_a("deityforparticles", deity);
	    	nbt.func_74768_a("favorDelay", favordelay);
	    	nbt.func_74757_a("favorResetDelay", favorresetdelay);
	    }
	}
	/* This will wait a specific amount of time on buffed player until it resets
	 * Also see resetFavor function
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
	    if (event.phase == TickEvent.Phase.START) {
	    	PlayerEntity player = event.player;
	        CompoundNBT nbt = player.getPersistentData();
	        if(nbt.func_74767_n("favorResetDelay")) {
	        	int delay = nbt.func_74762_e("favorDelay");
	        	String deity = nbt.func_74779_i("deityforparticles");
	        	// The countdown runs in the START phase and drops by 1 each tick. When it reaches
	        	// 0, the flags are cleared before the favor is reset.
	        	if(delay > 0) {
	        		nbt.func_74768_a("favorDelay", delay - 1);
	        		// draw particles every two ticks
	    	        if (delay % 2 == 0 && nbt.func_74762_e("FavorSkill" + Utils.makeNameUpperCase(deity)) == 1 &&
	    	        		deity.equalsIgnoreCase(nbt.func_74779_i("FavorSkillDeity" + Utils.makeNameUpperCase(deity)))) {
	    	        	spawnParticles(player, deity);
	    	        }
		        } else {
		        	nbt.func_74757_a("favorResetDelay", false);
		        	nbt.func_74757_a("showFavorParticle", false);
		        	resetFavor(player);
		        }
	        }
	    }
	}
	/* Spawn favor particles above the player:
	 * an angel for Artemis and a devil for Ares
	 */
	private void spawnParticles(PlayerEntity player, String deity) {
		if(deity.equalsIgnoreCase("artemis")) {
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~ ~3 ~ 0.25 0.3 0.001 0 30"); //angel particle
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~0.25 ~2.5 ~ 0.20 0.05 0.001 0 20"); //angel particle (part 1): right
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 1 1 1 ~0.50 ~2.25 ~ 0.20 0.05 0.001 0 20"); //angel particle (part 2 - the most right section): right
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~0.25 ~3 ~ 0.001 0.001 0.1 0 5"); //circle particle
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~-0.25 ~3 ~ 0.001 0.001 0.1 0 5"); //circle particle
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~ ~2.75 ~ 0.001 0.001 0.1 0 5"); //circle particle
		} else if(deity.equalsIgnoreCase("ares")) {
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~ ~3 ~ 0.15 0.15 0.001 0 30"); //devil particle
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~0.4 ~3.25 ~ 0.1 0.1 0.001 0 10"); //devil particle (part 1): right
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 0 0 1 ~-0.4 ~3.25 ~ 0.01 0.01 0.001 0 10"); //devil particle (part 2): left
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 1 0.5 1 ~-0.25 ~3.125 ~ 0.001 0.001 0.1 0 3"); //pitchfork
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 0 1 0.5 1 ~0.25 ~3.125 ~ 0.001 0.001 0.1 0 3"); //pitchfork
			runCommand((ServerPlayerEntity) player, "/execute at @p run particle minecraft:dust 1 0 0.2 1 ~ ~2.85 ~ 0.001 0.001 0.1 0 2"); //pitchfork
		}
	}
	
    // Resets the favor of the stored deity to 0 and turns command feedback back on
	private void resetFavor(PlayerEntity player) {
		player.getCapability(GreekFantasy.FAVOR).ifPresent(favor -> {
		    if (favor.isEnabled()) {
		        IDeity d = Deity.EMPTY;
		        CompoundNBT nbt = player.getPersistentData();
		        // Any deityforparticles value other than artemis or ares leaves d as Deity.EMPTY.
		        if(nbt.func_74779_i("deityforparticles").equalsIgnoreCase("artemis")) {
		        	d = GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "artemis")).orElse(Deity.EMPTY);
		        } else if(nbt.func_74779_i("deityforparticles").equalsIgnoreCase("ares")) {
		        	d = GreekFantasy.PROXY.DEITY.get(new ResourceLocation("greekfantasy", "ares")).orElse(Deity.EMPTY);
		        }
		        favor.getFavor(d).setFavor(player, d, 0L, FavorChangedEvent.Source.OTHER);
		    }
		});
		// This runs even when the favor capability is absent or disabled.
		player.func_130014_f_().func_82736_K().func_223585_a(GameRules.field_223611_n).func_223570_a(true, player.func_130014_f_().func_73046_m());
	}
		
}
