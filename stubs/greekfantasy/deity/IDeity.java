// Stand-in for Greek Fantasy.
package greekfantasy.deity;

import net.minecraft.util.ResourceLocation;

public interface IDeity {
    ResourceLocation getName();
}
