// Stand-in for Greek Fantasy.
package greekfantasy.proxy;

import greekfantasy.deity.*;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class Proxy {
    public final DeityManager DEITY = new DeityManager();

    public static class DeityManager {
        private final Map<ResourceLocation, IDeity> deities = new HashMap<>();

        DeityManager() {
            for (String name : "aphrodite apollo ares artemis athena demeter dionysus hades hephaestus hera hermes poseidon zeus".split(" ")) {
                ResourceLocation id = new ResourceLocation("greekfantasy", name);
                deities.put(id, new Deity(id));
            }
        }

        public Optional<IDeity> get(ResourceLocation id) { return Optional.ofNullable(deities.get(id)); }
    }
}
