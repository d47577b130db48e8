/*
 * Imitates items, blocks and entity types of other mods by registering plain ones under their ids.
 * It then posts events through Game and checks the mod's responses: a ghost spawned from a ghost
 * chest, a back pergamine cooldown kept across death, and a rule switched by dimension. It also
 * covers the gorgon scroll swap with its timers and the scroll trade.
 */
package ms55.mamt;

import static org.junit.jupiter.api.Assertions.*;

import ms55.mamt.common.item.ModItems;
import ms55.mamt.common.potion.*;

import net.minecraft.block.Block;
import net.minecraft.entity.*;
import net.minecraft.entity.merchant.villager.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// Ice and Fire, Dungeons Mod, dimensions, the gorgon scroll and its delay effect, the trade
class OtherEventsTest {
    /**
     * Registered once, when the class loads, so every test shares these two items.
     */
    static final Item PERGAMINE = item("dungeonsmod:back_pergamine");
    static final Item HEAD = item("iceandfire:gorgon_head");

    // registers an item as its mod would
    static Item item(String id) {
        // A plain Item whose only link to the other mod is its registry name.
        Item item = new Item(new Item.Properties()).setRegistryName(Game.id(id));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    static ServerPlayerEntity holding(String name, Item main, Item off) {
        ServerPlayerEntity player = Game.player(name);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(main));
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(off));
        return player;
    }

    @Test
    void breakingAGhostChestSpawnsAGhost() {
        Block chest = new Block().setRegistryName(Game.id("iceandfire:ghost_chest"));
        ForgeRegistries.BLOCKS.register(chest);
        EntityType<?> ghost = new EntityType<>(MobEntity::new).setRegistryName(Game.id("iceandfire:ghost"));
        ForgeRegistries.ENTITIES.register(ghost);
        ServerWorld world = Game.SERVER.func_71218_a(World.field_234918_g_);
        for (Block block : new Block[] {new Block(), chest}) {
            Game.post(new BlockEvent.BreakEvent(world, new BlockPos(5, 64, 7), block.func_176223_P(), null));
        }
        // Breaking a plain block and then the ghost chest leaves exactly one entity, of the ghost
        // type, so only the chest spawns anything. The null argument is the breaking player.
        assertEquals(1, world.entities.size());
        assertSame(ghost, world.entities.get(0).func_200600_R());
    }

    @Test
    void theBackPergamineCooldownStartsOnUseAndSurvivesDeath() {
        ServerPlayerEntity old = holding("Reader", HEAD, PERGAMINE);
        for (Hand hand : Hand.values()) {
            Game.post(new PlayerInteractEvent.RightClickItem(old, hand));
        }
        old.func_184811_cZ().func_185144_a();
        // After one use in each hand and one cooldown tick, HEAD has no cooldown, so only the
        // pergamine use started one.
        assertFalse(old.func_184811_cZ().func_185141_a(HEAD));
        ServerPlayerEntity respawned = Game.player("Reader", World.field_234919_h_);
        Game.post(new PlayerEvent.Clone(respawned, old, true));
        assertTrue(respawned.func_184811_cZ().func_185141_a(PERGAMINE));
        // The player cloned into is in the second world key; the pergamine cooldown carries over
        // and the rule stays off.
        assertFalse(Game.rule(GameRules.field_223606_i));
        Game.post(new PlayerEvent.Clone(Game.player("Reader"), old, true));
        // Cloning into a player in the first world key turns the rule back on, so the rule follows
        // the world the clone is in.
        assertTrue(Game.rule(GameRules.field_223606_i));
    }

    @Test
    void naturalRegenerationIsOffInTheEndAndOnInTheOverworld() {
        ServerPlayerEntity player = Game.player("Traveller");
        Game.post(new PlayerEvent.PlayerChangedDimensionEvent(player, World.field_234918_g_, World.field_234920_i_));
        // Going to this world key turns the rule off and coming back turns it on.
        assertFalse(Game.rule(GameRules.field_223606_i));
        Game.post(new PlayerEvent.PlayerChangedDimensionEvent(player, World.field_234920_i_, World.field_234918_g_));
        assertTrue(Game.rule(GameRules.field_223606_i));
    }

    @Test
    void theGorgonScrollLendsAHeadUntilTheDelayEffectEnds() {
        Item scroll = ModItems.GORGON_SCROLL.get();
        ServerPlayerEntity player = holding("Caster", scroll, scroll);
        assertTrue(scroll.func_77659_a(player.field_70170_p, player, Hand.OFF_HAND).success);
        // The main-hand use right after fails because the off-hand use already set startgDelay.
        assertFalse(scroll.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).success);
        assertSame(HEAD, player.func_184586_b(Hand.OFF_HAND).func_77973_b());
        // Debug is off here, so gorgonDelay gets the full 6000 while the effect lasts 600.
        assertEquals("{gDelayDone=0, gorgonDelay=6000, startgDelay=1}", player.getPersistentData().toString());
        assertEquals(600, player.func_70660_b(ModEffects.DELAY.get()).func_76459_b());
        assertFalse(((DelayEffect) ModEffects.DELAY.get()).shouldRender(null));
        player.func_195063_d(ModEffects.DELAY.get());
        // Ending the effect early empties the off hand, where the head was, and leaves the scroll
        // in the main hand.
        assertTrue(player.func_184586_b(Hand.OFF_HAND).func_190926_b());
        assertSame(scroll, player.func_184586_b(Hand.MAIN_HAND).func_77973_b());
        // 6001 ticks, one past gorgonDelay 6000, zero both counters and set gDelayDone, after
        // which the scroll can be used again.
        Game.tick(player, 6001);
        assertEquals("{gDelayDone=1, gorgonDelay=0, startgDelay=0}", player.getPersistentData().toString());
        assertTrue(scroll.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).success);
    }

    @Test
    void clericsSellTheScrollForTenEmeralds() {
        // Reads index 0, so this relies on the scroll trade being the only level-3 entry for that
        // profession in this game.
        BasicTrade trade = (BasicTrade) VillagerTrades.field_221239_a.get(VillagerProfession.field_221155_e).get(3)[0];
        assertSame(ModItems.GORGON_SCROLL.get(), trade.forSale.func_77973_b());
        assertSame(Items.field_151166_bC, trade.price.func_77973_b());
        // Price count, max trades and xp are joined into one string, matching 10, 3 and 10 in
        // SidVillagerTrades.
        assertEquals("10 3 10", trade.price.func_190916_E() + " " + trade.maxTrades + " " + trade.xp);
    }
}
