/*
 * Posts structure spawn-list, chunk-entry and spawn-check events through Game and checks the mod's
 * answers. It covers which structures become inside-only and how many monster spawns each gains,
 * and an effect on reindeer away from cold biomes. It also covers the ambush scheduled when a
 * player enters a chunk near a listed structure, the RaidGoal of its mobs, and which mob and
 * reason pairs are allowed to spawn.
 */
package ms55.mamt;

import static org.junit.jupiter.api.Assertions.*;

import com.danny.dannys_expansion.common.Entities.living.*;
import com.stal111.valhelsia_structures.init.ModStructureFeatures;

import its_meow.betteranimalsplus.common.entity.EntityReindeer;

import ms55.mamt.client.Config;
import ms55.mamt.common.goal.RaidGoal;

import net.minecraft.entity.*;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// Structure spawns, the reindeer nerf, ambushes
class StructureEventsTest {
    /**
     * The world the ambush test fills with structures and whose entity list it reads.
     */
    static final ServerWorld WORLD = Game.SERVER.func_71218_a(World.field_234918_g_);

    // the inside-only flag and the number of monster spawners
    static String spawns(Structure<?> structure) {
        StructureSpawnListGatherEvent event = new StructureSpawnListGatherEvent(structure);
        Game.post(event);
        // Joins the flag and the count into one string, e.g. true and 6 give "true6".
        return event.isInsideOnly() + "" + event.getEntitySpawns(EntityClassification.MONSTER).size();
    }

    @Test
    void structuresGetTheirExtraSpawns() {
        // Seven structures in fixed order. The first two become inside-only with 1 and 6 monster
        // spawns, the next four gain 5 each without the flag, and the last gets none.
        assertEquals("true1 true6 false5 false5 false5 false5 false0", String.join(" ", spawns(Structure.field_236370_f_),
                spawns(ModStructureFeatures.CASTLE.field_236268_b_), spawns(ModStructureFeatures.DESERT_HOUSE.field_236268_b_),
                spawns(com.silverminer.shrines.init.ModStructureFeatures.PLAYER_HOUSE.field_236268_b_),
                spawns(com.silverminer.shrines.init.ModStructureFeatures.FLOODED_TEMPLE.field_236268_b_),
                spawns(Structure.field_236366_b_), spawns(Structure.field_236374_j_)));
    }

    @Test
    void reindeerAreWeakOutsideColdBiomes() {
        ServerWorld end = Game.SERVER.func_71218_a(World.field_234920_i_);
        EntityReindeer reindeer = new EntityType<>(EntityReindeer::new).func_220342_a(end, null, null, null, new BlockPos(0, 64, 0), SpawnReason.NATURAL, true, false);
        Game.post(new EntityEvent.EnteringChunk(reindeer, 0, 0, 0, 0));
        // Spawned in a world with no biome set, the reindeer gets the effect at level 3 on
        // entering a chunk.
        assertEquals(3, reindeer.func_70660_b(Effects.field_76437_t).func_76458_c());
        end.biome = new Biome().setRegistryName(Game.id("minecraft:snowy_tundra"));
        BiomeDictionary.addTypes(new RegistryKey<>(Game.id("minecraft:snowy_tundra")), BiomeDictionary.Type.COLD);
        Game.post(new EntityEvent.EnteringChunk(reindeer, 0, 0, 0, 0));
        // Once the biome carries the COLD tag, entering again removes the effect, so the handler
        // clears it as well as adding it.
        assertNull(reindeer.func_70660_b(Effects.field_76437_t));
    }

    // a new player entering the chunk at that position
    static ServerPlayerEntity enter(String name, int x, int y, int z) {
        ServerPlayerEntity player = Game.player(name);
        // The player stands at the block's centre. The chunk coordinates are x >> 4 and z >> 4,
        // e.g. 990 gives 61, 1010 gives 63 and -990 gives -62.
        player.func_70107_b(x + 0.5, y, z + 0.5);
        Game.post(new EntityEvent.EnteringChunk(player, x >> 4, z >> 4, 0, 0));
        return player;
    }

    @Test
    void nearAStructureAnAmbushIsScheduledThenItsMobsWalkToThePlayer() {
        // Nothing sets debug back, so it stays on for the rest of this JVM.
        Config.GENERAL.DEBUG.set(true);
        Structure<?> igloo = new Structure<>().setRegistryName(Game.id("repurposed_structures:igloo_stone"));
        ForgeRegistries.STRUCTURE_FEATURES.register(igloo);
        WORLD.structures.put(new BlockPos(64, 64, 64), ModStructureFeatures.CASTLE.field_236268_b_);
        WORLD.structures.put(new BlockPos(1000, 64, 1000), igloo);
        // Three structures: a castle near the origin, a stone igloo at +1000 and the vanilla
        // structure at -1000 on x.
        WORLD.structures.put(new BlockPos(-1000, 64, 1000), Structure.field_236374_j_);
        // The raid type name comes from the structure found, here stoneigloo for the igloo id.
        assertEquals("stoneigloo", enter("Guest", 990, 70, 1010).getPersistentData().func_74779_i("MAMTRaidType"));
        assertEquals("swamphut", enter("Witcher", -990, 70, 990).getPersistentData().func_74779_i("MAMTRaidType"));
        // Miner stands over the same spot as Knight but at y 40, and Far is in a chunk 4 away from
        // the castle's on each axis against Knight's 2. Both keep empty data, so height and
        // distance can each rule an ambush out.
        assertEquals("{}{}", enter("Miner", 40, 40, 40).getPersistentData() + "" + enter("Far", 130, 70, 130).getPersistentData());
        ServerPlayerEntity player = enter("Knight", 40, 70, 40);
        CompoundNBT nbt = player.getPersistentData();
        // A scheduled ambush writes four keys: raid type, a 140-tick wait, a delay of 600 and the
        // isInRaid flag.
        assertEquals("{MAMTRaidType=castle, beforeRaidDelay=140, delay=600, isInRaid=1}", nbt.toString());
        Game.tick(player, 139);
        assertEquals(0, WORLD.entities.size());
        Game.tick(player, 1);
        // Tick 139 spawns nothing and tick 140 spawns the wave, a PossessedArmorEntity first and 7
        // to 9 entities in all.
        assertTrue(WORLD.entities.get(0) instanceof PossessedArmorEntity && WORLD.entities.size() >= 7 && WORLD.entities.size() <= 9);
        for (Entity mob : WORLD.entities) {
            // The cast fails if RaidGoal is not each mob's first goal.
            RaidGoal goal = (RaidGoal) ((MobEntity) mob).field_70714_bg.goals.get(0);
            assertTrue(goal.func_75250_a());
            goal.func_75249_e();
            // Starting the goal aims the mob at Knight's position from enter, 40.5, 70, 40.5.
            // Stopping it clears the target.
            assertArrayEquals(new double[] {40.5, 70, 40.5}, ((MobEntity) mob).func_70661_as().target);
            goal.func_75251_c();
            assertNull(((MobEntity) mob).func_70661_as().target);
            mob.func_70107_b(42, 70, 40);
            // At 42, 70, 40 the mob is about 1.6 blocks from the player, and the goal no longer
            // applies.
            assertFalse(goal.func_75250_a());
        }
        // The text includes its formatting codes, so the comparison is exact.
        assertEquals("\u00a7c\u00a7lAn Ambush!", player.messages.get(0).func_150261_e());
    }

    static Event.Result checkSpawn(MobEntity mob, SpawnReason reason) {
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(mob, WORLD, reason);
        Game.post(event);
        // Forge events start at DEFAULT, so DEFAULT means no handler changed the result.
        return event.getResult();
    }

    @Test
    void listedMobsSpawnWhateverTheLight() {
        // A Manhunter by structure and a creeper by event are allowed. A natural creeper and a
        // plain MobEntity by event stay DEFAULT, so both the mob class and the reason matter.
        assertEquals("ALLOW ALLOW DEFAULT DEFAULT", checkSpawn(new ManhunterEntity(), SpawnReason.STRUCTURE) + " " + checkSpawn(new CreeperEntity(), SpawnReason.EVENT)
                + " " + checkSpawn(new CreeperEntity(), SpawnReason.NATURAL) + " " + checkSpawn(new MobEntity(), SpawnReason.EVENT));
    }
}
