/*
 * Drives Greek Fantasy favor changes and player ticks through Game. It checks what the mod leaves
 * behind: title commands sent, persistent data keys, a game rule and particle commands. The
 * skilled helper grants the favor skill for one deity by console command; most tests call it first
 * so that favor for that deity counts.
 */
package ms55.mamt;

import static org.junit.jupiter.api.Assertions.*;

import greekfantasy.GreekFantasy;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

// Greek Fantasy favor
class FavorEventsTest {
    /**
     * The exact command expected on the first tick after artemis favor. The ares case in the
     * particle test differs only in colour and spread values.
     */
    static final String ANGEL = "/execute at @p run particle minecraft:dust 1 1 1 1 ~ ~3 ~ 0.25 0.3 0.001 0 30";

    static ServerPlayerEntity skilled(String name, String deity) {
        ServerPlayerEntity player = Game.player(name);
        Game.console("favorskill 1 " + deity + " " + name);
        return player;
    }

    @Test
    void favorWithTheSkillStartsTitleParticlesAndTimer() {
        ServerPlayerEntity hunter = skilled("Hunter", "artemis");
        // get(0) is the first command sent during the favor change, and it carries the title JSON.
        assertTrue(Game.linesWhile(() -> Game.favor(hunter, "artemis", 120)).get(0).contains("{\"text\":\"You smell fear\""));
        // With the skill, 120 artemis favor sets favorDelay 200 plus showFavorParticle, a key the
        // no-skill case below lacks.
        assertTrue(hunter.getPersistentData().toString().endsWith("deityforparticles=artemis, favorDelay=200, favorResetDelay=1, showFavorParticle=1}"));
        // This rule stays off after artemis favor; the zeus test expects it on.
        assertFalse(Game.rule(GameRules.field_223611_n));
        ServerPlayerEntity warrior = skilled("Warrior", "ares");
        assertTrue(Game.linesWhile(() -> Game.favor(warrior, "ares", 100)).get(0).contains("\"obfuscated\":true,\"color\":\"red\""));
    }

    @Test
    void favorWithoutTheSkillOnlyStartsAShortTimer() {
        ServerPlayerEntity player = skilled("Other", "ares");
        // Without the skill for this deity nothing is sent and favorDelay is only 10. Ticking 11
        // times, past that delay, still sends nothing.
        assertEquals(0, Game.linesWhile(() -> Game.favor(player, "artemis", 300)).size());
        assertTrue(player.getPersistentData().toString().endsWith("deityforparticles=artemis, favorDelay=10, favorResetDelay=1}"));
        assertEquals(0, Game.linesWhile(() -> Game.tick(player, 11)).size());
    }

    @Test
    void zeusShowsMessagesOnceAtLevelsTwoAndFour() {
        ServerPlayerEntity player = Game.player("Zeusling");
        List<String> titles = Game.linesWhile(() -> {
            Game.favor(player, "zeus", 250);
            Game.favor(player, "zeus", 260);
            Game.favor(player, "zeus", 420);
        });
        // Three favor changes yield exactly two titles, and the second is the villager-trade one.
        // The test name ties them to levels two and four.
        assertEquals(2, titles.size());
        assertTrue(titles.get(1).contains("Villagers are now willing to trade with you"));
        assertTrue(Game.rule(GameRules.field_223611_n));
    }

    @Test
    void theTimerDrawsParticlesOnEvenTicksThenResetsTheFavor() {
        ServerPlayerEntity player = skilled("Ticker", "artemis");
        Game.favor(player, "artemis", 150);
        assertEquals(ANGEL, Game.linesWhile(() -> Game.tick(player, 1)).get(0));
        // 594 is an exact line count over these 200 ticks, so any change to the timer length or to
        // the particle rate breaks it. Afterwards artemis favor must be back to 0.
        assertEquals(594, Game.linesWhile(() -> Game.tick(player, 200)).size());
        player.getCapability(GreekFantasy.FAVOR).ifPresent(f -> assertEquals(0, f.getFavor(Game.deity("artemis")).getFavor()));
        assertTrue(Game.rule(GameRules.field_223611_n));
        ServerPlayerEntity devil = skilled("Devil", "ares");
        Game.favor(devil, "ares", 150);
        assertTrue(Game.linesWhile(() -> Game.tick(devil, 1)).get(0).endsWith("dust 0 0 0 1 ~ ~3 ~ 0.15 0.15 0.001 0 30"));
    }

    @Test
    void skillAndTimerSurviveDeath() {
        ServerPlayerEntity old = skilled("Mortal", "artemis");
        Game.favor(old, "artemis", 150);
        Game.tick(old, 50);
        ServerPlayerEntity respawned = Game.player("Respawned");
        Game.post(new PlayerEvent.Clone(respawned, old, true));
        assertEquals(ANGEL, Game.linesWhile(() -> Game.tick(respawned, 1)).get(0));
        // 149 is what the timer reads after 50 ticks on the old player and one on the new. Skill,
        // deity and timer therefore all carry over through Clone.
        assertEquals(149, respawned.getPersistentData().func_74762_e("favorDelay"));
    }

    @Test
    void athenaFavorDoesNothing() {
        ServerPlayerEntity player = skilled("Owl", "athena");
        assertEquals(0, Game.linesWhile(() -> Game.favor(player, "athena", 500)).size());
        // Athena favor, even with the skill, sends nothing and leaves the data exactly as the
        // favorskill command wrote it.
        assertEquals("{FavorSkillAthena=1, FavorSkillDeityAthena=athena}", player.getPersistentData().toString());
    }
}
