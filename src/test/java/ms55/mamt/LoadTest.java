/*
 * Checks that the mod loads: registry entries, its item group and the default config file. It also
 * checks that its handlers react to death, dimension change and zeus favor, and how /favorskill
 * treats @a, a non-op player, a negative value, an unknown name and a missing name.
 */
package ms55.mamt;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import ms55.mamt.common.item.ModItems;
import ms55.mamt.common.potion.ModEffects;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.world.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// Loading the mod, /favorskill, a death ending a raid
class LoadTest {
    static {
        // A config left by an earlier run is deleted before Game boots the server, so the default
        // file is written again and the first test can read it back.
        Paths.get("config/mamt.toml").toFile().delete();
    }

    @Test
    void startingTheGameLoadsTheMod() throws Exception {
        Item scroll = ForgeRegistries.ITEMS.getValue(Game.id("mamt:gorgon_scroll"));
        assertSame(ModItems.GORGON_SCROLL.get(), scroll);
        assertSame(scroll, MAMT.ITEM_GROUP.func_78016_d().func_77973_b());
        assertSame(MAMT.ITEM_GROUP, scroll.func_77640_w());
        assertSame(ModEffects.DELAY.get(), ForgeRegistries.POTIONS.getValue(Game.id("mamt:delay")));
        // (?s) lets the dot cross lines, so the file only has to contain a [general] header and
        // end with debug = false.
        assertTrue(new String(Files.readAllBytes(Paths.get("config/mamt.toml"))).matches("(?s)\\[general].*debug = false\\s*"));

        // each handler class answers the game bus
        ServerPlayerEntity player = Game.player("Loaded");
        player.getPersistentData().func_74757_a("isInRaid", true);
        player.getPersistentData().func_74768_a("delay", 500);
        Game.post(new LivingDeathEvent(player));
        // A death while isInRaid is set clears both the flag and the delay to 0.
        assertEquals("{delay=0, isInRaid=0}", player.getPersistentData().toString());
        Game.post(new PlayerEvent.PlayerChangedDimensionEvent(player, World.field_234918_g_, World.field_234919_h_));
        // A dimension change turns this rule off; OtherEventsTest follows the same rule across
        // dimensions.
        assertFalse(Game.rule(GameRules.field_223606_i));
        assertTrue(Game.linesWhile(() -> Game.favor(player, "zeus", 200)).get(0).contains("Guards will now be neutral"));
    }

    @Test
    void favorSkillIsSetForEveryTargetedPlayer() {
        // The command returns one per targeted player, so @a must give the server's player count.
        // The deity is stored as typed, ARES, under keys built from its capitalised form.
        assertEquals(Game.SERVER.players.size(), Game.console("favorskill 1 ARES @a"));
        for (ServerPlayerEntity player : Game.SERVER.players) {
            assertTrue(player.getPersistentData().toString().contains("FavorSkillAres=1, FavorSkillDeityAres=ARES"));
        }
    }

    @Test
    void favorSkillRefusesNonOpsNegativeValuesAndUnknownPlayers() {
        ServerPlayerEntity steve = Game.SERVER.players.get(0);
        // Run from Steve's own source, the command is not found at all.
        assertEquals(0, Game.SERVER.func_195571_aL().func_197059_a(steve.func_195051_bN(), "/favorskill 1 zeus Steve"));
        assertEquals("Unknown or incomplete command: favorskill 1 zeus Steve", steve.messages.get(0).func_150261_e());
        // All three console calls must return 0: the negative value, the unknown player and the
        // missing player argument.
        assertEquals(0, Game.console("favorskill -1 zeus Steve") + Game.console("favorskill 1 zeus Nobody") + Game.console("favorskill 1 zeus"));
        assertFalse(steve.getPersistentData().toString().contains("Zeus"));
    }
}
