/*
 * Adds monsters to the spawn lists of chosen structures and runs a per-player ambush system
 * through Forge event handlers. gen extends the spawn lists. spawnRaid runs when a player enters a
 * chunk: it looks for a supported structure nearby and either schedules an ambush or starts a
 * cooldown. That state lives in the player's persistent NBT (isInRaid, delay, beforeRaidDelay,
 * MAMTRaidType), and onPlayerTick counts it down until spawnRaidMobs picks the matching add...Mobs
 * method. Spawned mobs get a RaidGoal aimed at the player's position, ignoreLightLevel lets listed
 * mob types pass spawn checks for structure and event spawns, and nerfReindeer applies or removes
 * an effect on reindeer by biome.
 */
package ms55.mamt.common.world;

import com.baguchan.enchantwithmob.registry.ModEntities;
import com.danny.dannys_expansion.common.Entities.living.GhoulEntity;
import com.danny.dannys_expansion.common.Entities.living.ManhunterEntity;
import com.danny.dannys_expansion.common.Entities.living.MummyEntity;
import com.danny.dannys_expansion.common.Entities.living.PossessedArmorEntity;
import com.danny.dannys_expansion.core.Registries.ModEntityTypes;
import com.infamous.dungeons_mobs.entities.illagers.ArmoredVindicatorEntity;
import com.infamous.dungeons_mobs.entities.illagers.GeomancerEntity;
import com.infamous.dungeons_mobs.entities.illagers.WindcallerEntity;
import com.infamous.dungeons_mobs.entities.undead.ArmoredSkeletonEntity;
import com.infamous.dungeons_mobs.entities.undead.ArmoredZombieEntity;
import com.stal111.valhelsia_structures.init.ModStructureFeatures;

import its_meow.betteranimalsplus.common.entity.EntityReindeer;

import java.util.Random;

import ms55.mamt.client.Config;
import ms55.mamt.common.goal.RaidGoal;
import ms55.mamt.common.utils.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IllusionerEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.StructureSpawnListGatherEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All handlers are instance methods, so an instance of this class must be registered on the event
 * bus for any of them to run; the random source below is static and shared by all instances.
 */
public class StructureEventsHandler {

    /**
     * Drives spawn counts, spawn offsets and the randomizeXZ coin flips; the ambush rolls in
     * spawnRaid use Math.random instead.
     */
    public static final Random rand = new Random();

    /**
     * Structure checks are separate ifs, not an else-if chain, and each matching block calls
     * setInsideOnly and appends its entries to the list being gathered.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void gen(StructureSpawnListGatherEvent event) {
        Structure<?> structure = event.getStructure();
        // Spawners takes type, weight, min and max group size, so the pyramid gets mummies in
        // groups of exactly one; setInsideOnly(true) keeps these spawns inside the structure's
        // pieces.
        if (structure == Structure.field_236370_f_ /*Pyramid*/) {
            event.setInsideOnly(true);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.MUMMY.get(), 100, 1, 1));
        }
        // Both castle kinds share six entries with weights summing to 117, so among these alone
        // ARMORED_ZOMBIE is picked 20 times in 117, about 17%, in groups of 1 to 3.
        if (structure == ModStructureFeatures.CASTLE.field_236268_b_/*Castle*/ || structure == ModStructureFeatures.CASTLE_RUIN.field_236268_b_/*Castle ruin*/) {
            event.setInsideOnly(true);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.MANHUNTER.get(), 16, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.GHOUL.get(), 14, 1, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 12, 1, 5));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 20, 1, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 30, 1, 6));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.POSSESSED_ARMOR.get(), 25, 1, 2));
        }
        // The three building types share one list and allow spawns outside the pieces as well;
        // ARMORED_SKELETON has the largest share, 40 of 107, but only in groups of 1 to 2.
        if (structure == ModStructureFeatures.DESERT_HOUSE.field_236268_b_/*Desert House*/ || structure == ModStructureFeatures.FORGE.field_236268_b_/*Forge*/ || structure == ModStructureFeatures.TOWER_RUIN.field_236268_b_/*Tower ruin*/) {
            event.setInsideOnly(false);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.MANHUNTER.get(), 10, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.GHOUL.get(), 30, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 40, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 12, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 15, 1, 2));
        }
        // ARMORED_ZOMBIE groups start at 2 and the field_200797_k entry at 3, so those two entries
        // never yield a single mob.
        if (structure == com.silverminer.shrines.init.ModStructureFeatures.PLAYER_HOUSE.field_236268_b_/*Shrines player house*/) {
            event.setInsideOnly(false);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.MANHUNTER.get(), 5, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(ModEntityTypes.GHOUL.get(), 40, 1, 4));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 10, 1, 5));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 19, 2, 4));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 30, 3, 4));
        }
        // The four temples share one list of five entries totalling weight 85; field_220350_aJ
        // comes in the largest groups, 5 to 8.
        if (structure == com.silverminer.shrines.init.ModStructureFeatures.SMALL_TEMPEL.field_236268_b_/*Shrines small tempel*/
                || structure == com.silverminer.shrines.init.ModStructureFeatures.HIGH_TEMPEL.field_236268_b_/*Shrines high tempel*/
                || structure == com.silverminer.shrines.init.ModStructureFeatures.MINERAL_TEMPLE.field_236268_b_/*Shrines mineral tempel*/
                || structure == com.silverminer.shrines.init.ModStructureFeatures.FLOODED_TEMPLE.field_236268_b_/*Shrines flooded tempel*/) {
            event.setInsideOnly(false);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_220350_aJ, 10, 5, 8));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 25, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.GEOMANCER.get(), 15, 1, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.WINDCALLER.get(), 10, 2, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_VINDICATOR.get(), 25, 1, 3));
        }
        // Holds the same five entries as the temple block above, so the two lists have to be
        // edited together to stay alike.
        if (structure == Structure.field_236366_b_ /*Pillager outpost*/) {
            event.setInsideOnly(false);
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_220350_aJ, 10, 5, 8));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200764_D, 25, 1, 2));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.GEOMANCER.get(), 15, 1, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.WINDCALLER.get(), 10, 2, 3));
            event.addEntitySpawn(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_VINDICATOR.get(), 25, 1, 3));
        }
    }

    // Reindeer outside cold biomes get a long-lasting weakness effect; inside cold biomes it is removed.
    @SubscribeEvent
    public void nerfReindeer(EntityEvent.EnteringChunk event) {
        if (event.getEntity() instanceof EntityReindeer) {
            // World is taken from the entity so the biome lookup below uses the reindeer's own
            // dimension.
            World world = event.getEntity().func_130014_f_();
            // Works only when func_201670_d() is false, the same test spawnRaid makes before
            // casting the world to ServerWorld.
            if (!world.func_201670_d()) {
                EntityReindeer reindeer = (EntityReindeer) event.getEntity();
                // Copies the entity's position into a new BlockPos through its three coordinate
                // getters.
                BlockPos middleChunk = new BlockPos(event.getEntity().func_233580_cy_().func_177958_n(), event.getEntity().func_233580_cy_().func_177956_o(), event.getEntity().func_233580_cy_().func_177952_p());
                // The biome's registry name becomes a string so it can be compared by text with
                // the COLD dictionary keys.
                String biome = world.func_226691_t_(middleChunk).getRegistryName().toString();
                boolean isInColdBiome = false;
                // Linear scan over every biome tagged COLD, stopping at the first case-insensitive
                // name match.
                for (RegistryKey<Biome> biomeKey : BiomeDictionary.getBiomes(BiomeDictionary.Type.COLD)) {
                    String biomeName = biomeKey.func_240901_a_().toString();
                    if (biome.equalsIgnoreCase(biomeName)) {
                        isInColdBiome = true;
                        break;
                    }
                }
                if (!isInColdBiome) {
                    // Duration 1000000 ticks and amplifier 3, both flags false; since it runs on
                    // every chunk entry outside a cold biome, the effect is refreshed as the
                    // reindeer moves.
                    reindeer.func_195064_c(new EffectInstance(Effects.field_76437_t, 1000000, 3, false, false));
                } else {
                    reindeer.func_195063_d(Effects.field_76437_t);
                }
            }
        }
    }

    // When a player enters a chunk near a supported structure, roll whether an ambush is scheduled.
    @SubscribeEvent
    public void spawnRaid(EntityEvent.EnteringChunk event) {
        // Only players, and only when func_201670_d() is false, because the code below casts the
        // world to ServerWorld and spawning later casts the player to ServerPlayerEntity.
        if (event.getEntity() instanceof PlayerEntity && !event.getEntity().func_130014_f_().func_201670_d()) {
            // A roll happens only when the func_226278_cu_ value lies strictly between 55 and 100
            // and isInRaid is false; isInRaid stays true through both the post-ambush delay and
            // the failed-roll cooldown, so a player gets at most one roll per cooldown.
            if (event.getEntity().func_226278_cu_() > 55 && event.getEntity().func_226278_cu_() < 100 && !event.getEntity().getPersistentData().func_74767_n("isInRaid")) {
                ServerWorld serverworld = (ServerWorld) event.getEntity().func_130014_f_();
                PlayerEntity player = (PlayerEntity) event.getEntity();
                // The search origin keeps the player's two horizontal coordinates and puts the
                // third at 0.
                BlockPos middleChunk = new BlockPos(event.getEntity().func_233580_cy_().func_177958_n(), 0, event.getEntity().func_233580_cy_().func_177952_p());
                // Structures are tried in a fixed order; the first one found within
                // Utils.distanceSq range 15 decides the outcome and the method returns, and a null
                // result means the search found none of that type.
                BlockPos structure = serverworld.func_241117_a_(ModStructureFeatures.CASTLE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    // Math.random() <= 0.6 gives about a 60% chance, and DEBUG always schedules; a
                    // failed roll still sets isInRaid through startRaidCooldown, blocking new
                    // rolls for 2000 ticks.
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "castle");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(ModStructureFeatures.CASTLE_RUIN.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "castle");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(com.silverminer.shrines.init.ModStructureFeatures.PLAYER_HOUSE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "playerhouse");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(com.silverminer.shrines.init.ModStructureFeatures.SMALL_TEMPEL.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "shrines");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                // High tempel gets its own type string so addShrinesMobs adds its extra entries;
                // the other three temples share "shrines".
                structure = serverworld.func_241117_a_(com.silverminer.shrines.init.ModStructureFeatures.HIGH_TEMPEL.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "shrineshightempel");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(com.silverminer.shrines.init.ModStructureFeatures.MINERAL_TEMPLE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "shrines");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(com.silverminer.shrines.init.ModStructureFeatures.FLOODED_TEMPLE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "shrines");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(Structure.field_236374_j_ /*Swamp hut*/, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    // Swamp hut has the lowest chance, 10%, so about nine of ten entries near one
                    // only start the cooldown.
                    if (Math.random() <= 0.1 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "swamphut");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(ModStructureFeatures.DESERT_HOUSE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    // Desert house ambushes at about 70%.
                    if (Math.random() <= 0.7 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "deserthouse");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                structure = serverworld.func_241117_a_(ModStructureFeatures.FORGE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    // Forge ambushes at about 40%, the same wave type as the house checked next.
                    if (Math.random() <= 0.4 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "forgeorhouse");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                // This PLAYER_HOUSE comes from the same feature class as CASTLE, not the shrines
                // one checked earlier, and maps to "forgeorhouse" with a 60% chance.
                structure = serverworld.func_241117_a_(ModStructureFeatures.PLAYER_HOUSE.field_236268_b_, middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.6 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "forgeorhouse");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
                // The stone igloo feature is looked up by registry name on each call and passed
                // straight to the search; its chance is the highest, 80%.
                structure = serverworld.func_241117_a_(ForgeRegistries.STRUCTURE_FEATURES.getValue(new ResourceLocation("repurposed_structures", "igloo_stone")), middleChunk, 8, false);
                if (structure != null && Utils.distanceSq(middleChunk, structure) <= 15) {
                    if (Math.random() <= 0.8 || Config.GENERAL.DEBUG.get()) {
                        scheduleRaid(player, "stoneigloo");
                    } else {
                        startRaidCooldown(player);
                    }
                    return;
                }
            }
        }
    }

    /**
     * With chance set, each (count, minCount) pair yields count - minCount possible totals:
     * POSSESSED_ARMOR (3, 2) always 2, ARMORED_ZOMBIE (5, 3) 3 or 4, ARMORED_SKELETON (4, 2) 2 or
     * 3.
     */
    private void addCastleMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, ModEntityTypes.POSSESSED_ARMOR.get(), 3, 2, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 5, 3, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 4, 2, true, player);
        sendTextToPlayer(player, "An Ambush!");
    }

    /**
     * MANHUNTER (5, 3) gives 3 or 4, and the armored zombie and skeleton entries (4, 2) give 2 or
     * 3 each.
     */
    private void addPlayerHouseMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, ModEntityTypes.MANHUNTER.get(), 5, 3, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 4, 2, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 4, 2, true, player);
        sendTextToPlayer(player, "It's a Trap!");
    }

    /**
     * Entries with chance false spawn exactly count, so ARMORED_PILLAGER and ARMORED_VINDICATOR
     * give 2 each, while each (2, 1) entry with chance true gives exactly 1; the high tempel adds
     * one field_200764_D and two more ARMORED_PILLAGER, four in all.
     */
    private void addShrinesMobs(ServerWorld world, PlayerEntity player, boolean isHighTempel) {
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_PILLAGER.get(), 2, 1, false, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_VINDICATOR.get(), 2, 1, false, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.WINDCALLER.get(), 2, 1, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.GEOMANCER.get(), 2, 1, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ICEOLOGER.get(), 2, 1, true, player);
        addMonsterToWorld(world, ModEntities.ENCHANTER, 2, 1, true, player);
        if (isHighTempel) {
            addMonsterToWorld(world, EntityType.field_200764_D, 1, 1, false, player);
            addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_PILLAGER.get(), 2, 1, false, player);
        }
        sendTextToPlayer(player, "An Ambush!");
    }

    /**
     * Chance is false, so exactly five field_200759_ay spawn and the minCount 4 is ignored.
     */
    private void addSwampHutMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, EntityType.field_200759_ay, 5, 4, false, player);
        sendTextToPlayer(player, "It's a Party!");
    }

    /**
     * MUMMY gives exactly 2, MANHUNTER (3, 2) always 2, ARMORED_ZOMBIE (3, 1) 1 or 2.
     */
    private void addDesertHouseMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, ModEntityTypes.MUMMY.get(), 2, 1, false, player);
        addMonsterToWorld(world, ModEntityTypes.MANHUNTER.get(), 3, 2, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 3, 1, true, player);
        sendTextToPlayer(player, "It's a Trap!");
    }

    /**
     * All three entries have chance false, so this wave is exactly four mobs: two MANHUNTER, one
     * ARMORED_ZOMBIE, one ARMORED_SKELETON.
     */
    private void addForgeOrHouseMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, ModEntityTypes.MANHUNTER.get(), 2, 1, false, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_ZOMBIE.get(), 1, 1, false, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_SKELETON.get(), 1, 1, false, player);
        sendTextToPlayer(player, "It's a Trap!");
    }

    /**
     * MOUNTAINEER (4, 3) always gives 3, plus exactly one ARMORED_MOUNTAINEER.
     */
    private void addStoneIglooMobs(ServerWorld world, PlayerEntity player) {
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.MOUNTAINEER.get(), 4, 3, true, player);
        addMonsterToWorld(world, com.infamous.dungeons_mobs.mod.ModEntityTypes.ARMORED_MOUNTAINEER.get(), 1, 1, false, player);
        sendTextToPlayer(player, "Wrong Neighborhood!");
    }

    /**
     * The formatting codes plus the text form the translation key itself, so the message shows as
     * that literal string in bold red unless a translation exists for the key; the cast needs a
     * server-side player.
     */
    private void sendTextToPlayer(PlayerEntity player, String string) {
        ((ServerPlayerEntity) player).func_146105_b(new TranslationTextComponent(TextFormatting.RED + "" + TextFormatting.BOLD + string), false);
    }

    // With chance set, the spawn count is random in [minCount, count).
    private void addMonsterToWorld(ServerWorld world, EntityType<?> entity, int count, int minCount, boolean chance, PlayerEntity player) {
        // With chance false, count is used as is and minCount plays no part.
        int spawnCount = count;
        // All mobs of one call start from a single position chosen by getBlockPos and held as a
        // mutable copy.
        BlockPos.Mutable pos = getBlockPos(world, player).func_239590_i_();
        if (chance) {
            // nextInt needs a positive bound, so count must exceed minCount and count itself is
            // never reached: count 5, minCount 3 gives nextInt(2) + 3, i.e. 3 or 4.
            spawnCount = rand.nextInt(count - minCount) + minCount;
        }
        for (int i = 0; i < spawnCount; i++) {
            // Each spawn uses the pos as randomizeXZ leaves it and passes SpawnReason.EVENT, one
            // of the two reasons ignoreLightLevel accepts.
            Entity spawnedEntity = entity.func_220342_a(world, null, null, null, randomizeXZ(pos), SpawnReason.EVENT, true, true);
            // Every spawned entity is passed on, so func_220342_a must return a MobEntity here for
            // the cast in addGoalToMonster to hold.
            addGoalToMonster(spawnedEntity, player);
        }
    }

    private void addGoalToMonster(Entity entity, PlayerEntity player) {
        MobEntity mob = (MobEntity) entity;
        // Goal priority 9; the target is the player's position captured at spawn time, not
        // followed afterwards, and 1.25, 90 and 3 go to RaidGoal as given.
        mob.field_70714_bg.func_75776_a(9, new RaidGoal(mob, player.func_233580_cy_(), 1.25, 90, 3));
    }

    /**
     * Mutates the caller's pos in place and returns the same object, so offsets pile up across a
     * spawn loop: the n-th mob stands n one-block steps from the start, split at random between
     * the func_177958_n and func_177952_p coordinates.
     */
    private BlockPos.Mutable randomizeXZ(BlockPos.Mutable pos) {
        boolean x = rand.nextBoolean();
        if (x) {
            pos.func_223471_o(pos.func_177958_n() + 1);
        } else {
            pos.func_223472_q(pos.func_177952_p() + 1);
        }
        return pos;
    }

    private BlockPos getBlockPos(ServerWorld world, PlayerEntity player) {
        // The (int) casts truncate toward zero, so -3.7 becomes -3 and 3.7 becomes 3.
        int plrx = (int) player.func_226277_ct_();
        int plrz = (int) player.func_226281_cx_();
        // Each bound difference is 2, so every nextInt(2) gives 0 or 1: with plrx 100, xp is 104
        // or 105 and xm 94 or 95; zp and zm follow the same rule.
        int xp = rand.nextInt((plrx + 6) - (plrx + 4)) + (plrx + 4);
        int xm = rand.nextInt((plrx - 4) - (plrx - 6)) + (plrx - 6);
        int zp = rand.nextInt((plrz + 6) - (plrz + 4)) + (plrz + 4);
        int zm = rand.nextInt((plrz - 4) - (plrz - 6)) + (plrz - 6);
        // Separate coin flips pick a side on each axis, so the start lands 4 to 5 blocks off on
        // both axes, near one of four diagonal corners.
        int x = rand.nextBoolean() ? xp : xm;
        int z = rand.nextBoolean() ? zp : zm;
        // y is the MOTION_BLOCKING_NO_LEAVES heightmap value at (x, z), so the start sits on the
        // surface whatever the player's height.
        int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, x, z);
        return new BlockPos(x, y, z);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the START phase runs. The three branches form a ladder (cooldown countdown, then
        // pre-ambush countdown, then gorgonDelay countdown) and at most one runs per tick.
        if (event.phase == TickEvent.Phase.START) {
            PlayerEntity player = event.player;
            // Cooldown branch: delay drops by one per tick and the tick after it reaches 0 clears
            // isInRaid, so a delay of 18000 blocks rolls for 18001 ticks.
            if (player.getPersistentData().func_74767_n("isInRaid") && player.getPersistentData().func_74762_e("beforeRaidDelay") <= 0) {
                CompoundNBT nbt = player.getPersistentData();
                int delay = nbt.func_74762_e("delay");
                if (delay > 0) {
                    nbt.func_74768_a("delay", delay - 1);
                } else {
                    nbt.func_74757_a("isInRaid", false);
                }
            } else if (player.getPersistentData().func_74762_e("beforeRaidDelay") > 0) {
                CompoundNBT nbt = player.getPersistentData();
                int delay = nbt.func_74762_e("beforeRaidDelay");
                if (delay > 1) {
                    nbt.func_74768_a("beforeRaidDelay", delay - 1);
                } else if (delay == 1) {
                    nbt.func_74768_a("beforeRaidDelay", 0);
                    // delay is not touched here, so the cooldown countdown begins on the next tick
                    // through the first branch.
                    spawnRaidMobs(player, nbt.func_74779_i("MAMTRaidType"));
                }
            } else if (player.getPersistentData().func_74767_n("startgDelay")) {
                CompoundNBT nbt = player.getPersistentData();
                int delay = nbt.func_74762_e("gorgonDelay");
                // Same shape as the cooldown: on reaching 0 it sets gDelayDone and clears
                // startgDelay, which stops this branch from running again.
                if (delay > 0) {
                    nbt.func_74768_a("gorgonDelay", delay - 1);
                } else {
                    nbt.func_74757_a("gDelayDone", true);
                    nbt.func_74757_a("startgDelay", false);
                }
            }
        }
    }

    /**
     * beforeRaidDelay 140 routes ticks to the pre-ambush branch first; delay (600 with DEBUG, else
     * 18000) becomes the cooldown after the spawn, and MAMTRaidType selects the wave.
     */
    private void scheduleRaid(PlayerEntity player, String type) {
        CompoundNBT nbt = player.getPersistentData();
        nbt.func_74768_a("delay", Config.GENERAL.DEBUG.get() ? 600 : 18000);
        nbt.func_74757_a("isInRaid", true);
        nbt.func_74778_a("MAMTRaidType", type);
        nbt.func_74768_a("beforeRaidDelay", 140);
    }

    /**
     * Sets only delay and isInRaid, with no type or beforeRaidDelay, so it just blocks new rolls
     * for 2000 ticks.
     */
    private void startRaidCooldown(PlayerEntity player) {
        CompoundNBT nbt = player.getPersistentData();
        nbt.func_74768_a("delay", 2000);
        nbt.func_74757_a("isInRaid", true);
    }

    private void spawnRaidMobs(PlayerEntity player, String raid) {
        // When func_70613_aW() is false the wave is dropped, since the caller has already set
        // beforeRaidDelay to 0.
        if (player.func_70613_aW()) {
            ServerWorld world = (ServerWorld) player.field_70170_p;
            // Matching is case-insensitive on the strings spawnRaid stores; an unrecognised type
            // spawns nothing.
            if (raid.equalsIgnoreCase("castle")) {
                addCastleMobs(world, player);
            } else if (raid.equalsIgnoreCase("playerhouse")) {
                addPlayerHouseMobs(world, player);
            } else if (raid.equalsIgnoreCase("shrines")) {
                addShrinesMobs(world, player, false);
            } else if (raid.equalsIgnoreCase("shrineshightempel")) {
                addShrinesMobs(world, player, true);
            } else if (raid.equalsIgnoreCase("swamphut")) {
                addSwampHutMobs(world, player);
            } else if (raid.equalsIgnoreCase("deserthouse")) {
                addDesertHouseMobs(world, player);
            } else if (raid.equalsIgnoreCase("forgeorhouse")) {
                addForgeOrHouseMobs(world, player);
            } else if (raid.equalsIgnoreCase("stoneigloo")) {
                addStoneIglooMobs(world, player);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntity();
            CompoundNBT nbt = player.getPersistentData();
            // Death ends the cooldown at once so the respawned player can roll again;
            // beforeRaidDelay and MAMTRaidType are left as they are, so a pre-ambush countdown
            // already running carries on in onPlayerTick.
            if (nbt.func_74767_n("isInRaid")) {
                nbt.func_74757_a("isInRaid", false);
                nbt.func_74768_a("delay", 0);
            }
        }
    }

    @SubscribeEvent
    public void ignoreLightLevel(LivingSpawnEvent.CheckSpawn event) {
        IWorld world = event.getWorld();
        Entity entity = event.getEntity();
        // Only STRUCTURE spawns, which gen's lists feed, and EVENT spawns, the reason
        // addMonsterToWorld passes, are considered, and only when func_201670_d() is false.
        if (!world.func_201670_d() && (event.getSpawnReason().equals(SpawnReason.STRUCTURE) || event.getSpawnReason().equals(SpawnReason.EVENT))) {
            if (entity instanceof ManhunterEntity || entity instanceof GhoulEntity ||
                    entity instanceof ArmoredSkeletonEntity || entity instanceof ArmoredZombieEntity ||
                    entity instanceof PossessedArmorEntity || entity instanceof CreeperEntity ||
                    entity instanceof MummyEntity || entity instanceof PillagerEntity ||
                    entity instanceof IllusionerEntity || entity instanceof GeomancerEntity ||
                    entity instanceof WindcallerEntity || entity instanceof ArmoredVindicatorEntity) {
                // ALLOW makes the spawn check pass for these types; other entities and spawn
                // reasons keep the default result.
                event.setResult(Event.Result.ALLOW);
            }
        }
    }
}
