/*
 * Entry point of the mod "mamt", built once when the mod loads. The constructor hooks the
 * common-setup handler onto the mod event bus. It registers this object and three handler
 * instances on the Forge game bus, and adds two listeners that give FavorSkillCommand a
 * dispatcher. It also registers a COMMON config file and calls the item and effect registration.
 * Villager trades are built later, when the common setup event fires.
 */
package ms55.mamt;

import com.mojang.brigadier.CommandDispatcher;

import ms55.mamt.client.Config;
import ms55.mamt.common.command.FavorSkillCommand;
import ms55.mamt.common.event.FavorEvents;
import ms55.mamt.common.event.OtherEvents;
import ms55.mamt.common.item.ModItems;
import ms55.mamt.common.potion.ModEffects;
import ms55.mamt.common.trade.SidVillagerTrades;
import ms55.mamt.common.world.StructureEventsHandler;

import net.minecraft.command.CommandSource;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("mamt")
public class MAMT {

    private static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "mamt";
	/**
	 * Created once when the class loads, so the group exists before the constructor runs any
	 * registration.
	 */
	public static final ItemGroup ITEM_GROUP = new MAMTGroup();

	public MAMT() {

	    //common setup listener on the mod event bus
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		
		//game event handlers
		MinecraftForge.EVENT_BUS.register(this);
		// Each handler is a fresh instance, so the bus calls its @SubscribeEvent instance methods;
		// FavorEvents keeps its timers in player persistent data, not in fields.
		MinecraftForge.EVENT_BUS.register(new FavorEvents());
		MinecraftForge.EVENT_BUS.register(new OtherEvents());
		MinecraftForge.EVENT_BUS.register(new StructureEventsHandler());
		MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommandEvent);
		MinecraftForge.EVENT_BUS.addListener(this::onServerStarting);
		
		//Configs
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC, "mamt.toml");

        //Registering items
        ModItems.registerItems();

        //Registering effects/status effects
        ModEffects.registerEffects();
	}
	
	//the setup method
    private void setup(final FMLCommonSetupEvent event)
    {
    	// A new SidVillagerTrades is made on each setup event and kept only for this initTrades
    	// call.
    	new SidVillagerTrades().initTrades();
    }
    
    /*
	Registers the mod's commands with the dispatcher
	 */
	public void onRegisterCommandEvent(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSource> commandDispatcher = event.getDispatcher();
	    FavorSkillCommand.register(commandDispatcher);
	}

	/*
	 Registers the commands with the server's command manager as well
	 */
	public void onServerStarting(FMLServerStartingEvent event) {
	    // Same register call as onRegisterCommandEvent, but on the dispatcher reached through the
	    // running server; register adds the "favorskill" literal to whichever dispatcher it gets.
	    FavorSkillCommand.register(event.getServer().func_193030_aL().func_195446_d());
	}

}
