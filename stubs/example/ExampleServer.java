// Stand-in for the game: loads MAMT as Forge does, starts a server, runs console commands.
package example;

import java.util.Scanner;

import ms55.mamt.MAMT;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleServer {
    public static MinecraftServer start(String... names) {
        new MAMT();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegistryEvent.Register<>());
        modBus.post(new FMLCommonSetupEvent());
        MinecraftServer server = new MinecraftServer();
        for (RegistryKey<World> dimension : new RegistryKey[] {World.field_234918_g_, World.field_234919_h_, World.field_234920_i_}) {
            server.worlds.put(dimension, new ServerWorld(server, dimension));
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
        for (String name : names) {
            logIn(server, name, World.field_234918_g_);
        }
        return server;
    }

    public static ServerPlayerEntity logIn(MinecraftServer server, String name, RegistryKey<World> dimension) {
        ServerPlayerEntity player = new ServerPlayerEntity(server.func_71218_a(dimension), name);
        server.players.add(player);
        return player;
    }

    public static void main(String[] args) {
        MinecraftServer server = start(args);
        CommandSource console = new CommandSource(server, null, 4);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            System.out.println("> result " + server.func_195571_aL().func_197059_a(console, input.nextLine()));
            for (ServerPlayerEntity player : server.players) {
                System.out.println(player.func_195047_I_() + " " + player.getPersistentData());
            }
        }
    }
}
