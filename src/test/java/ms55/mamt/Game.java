/*
 * Gives tests static shortcuts into one running example server that starts with Steve and Alex.
 * The shortcuts log players in, run console commands, post Forge events, tick players and set
 * Greek Fantasy favor. LINES is the command manager's record of command lines, and linesWhile
 * slices it to show what an action sent.
 */
package ms55.mamt;

import example.ExampleServer;

import greekfantasy.GreekFantasy;
import greekfantasy.deity.IDeity;
import greekfantasy.event.FavorChangedEvent;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;

// Boots the game once for each test class (each runs in a JVM of its own) and does the game's part.
public class Game {
    public static final MinecraftServer SERVER = ExampleServer.start("Steve", "Alex");
    public static final List<String> LINES = SERVER.func_195571_aL().lines;

    public static ResourceLocation id(String id) {
        // Splitting on the colon keeps only the first two parts. An id with no colon throws
        // ArrayIndexOutOfBoundsException.
        return new ResourceLocation(id.split(":")[0], id.split(":")[1]);
    }

    public static ServerPlayerEntity player(String name, RegistryKey<World> dimension) {
        return ExampleServer.logIn(SERVER, name, dimension);
    }

    public static ServerPlayerEntity player(String name) {
        return player(name, World.field_234918_g_);
    }

    public static int console(String line) {
        // Returns the command's integer result, which LoadTest reads as the number of players
        // affected, with 0 meaning refused.
        return SERVER.func_195571_aL().func_197059_a(new CommandSource(SERVER, null, 4), line);
    }

    // the command lines handed to the server meanwhile
    public static List<String> linesWhile(Runnable action) {
        int from = LINES.size();
        action.run();
        // The result is a view backed by LINES and holds only until LINES changes again.
        return LINES.subList(from, LINES.size());
    }

    public static boolean rule(GameRules.RuleKey<GameRules.BooleanValue> key) {
        return SERVER.func_200252_aR().func_223586_b(key);
    }

    public static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /**
     * Posts one START-phase player tick event per tick and no END phase.
     */
    public static void tick(PlayerEntity player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        }
    }

    public static IDeity deity(String name) {
        return GreekFantasy.PROXY.DEITY.get(id("greekfantasy:" + name)).get();
    }

    /**
     * Does nothing if the player lacks the favor capability; the change is tagged with source
     * OTHER.
     */
    public static void favor(PlayerEntity player, String deity, long value) {
        player.getCapability(GreekFantasy.FAVOR).ifPresent(f -> f.getFavor(deity(deity)).setFavor(player, deity(deity), value, FavorChangedEvent.Source.OTHER));
    }
}
