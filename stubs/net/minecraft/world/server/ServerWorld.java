// Stand-in for Minecraft.
package net.minecraft.world.server;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.Structure;

public class ServerWorld extends World {
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Structure<?>> structures = new HashMap<>();

    public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) { super(server, dimension); }
    public boolean func_217376_c(Entity entity) { return entities.add(entity); }
    /**
     * Height is fixed at 64 for every column in this stub.
     */
    public int func_201676_a(Heightmap.Type type, int x, int z) { return 64; }

    /**
     * Searches only the structures map and ignores skipExistingChunks.
     */
    public BlockPos func_241117_a_(Structure<?> structure, BlockPos pos, int radius, boolean skipExistingChunks) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        return structures.keySet().stream().filter(at -> structures.get(at) == structure && Math.abs((at.func_177958_n() >> 4) - (x >> 4)) <= radius
                && Math.abs((at.func_177952_p() >> 4) - (z >> 4)) <= radius).min(Comparator.comparingDouble(at -> Math.hypot(at.func_177958_n() - x, at.func_177952_p() - z))).orElse(null);
    }
}
