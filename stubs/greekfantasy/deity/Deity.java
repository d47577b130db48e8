// Stand-in for Greek Fantasy.
package greekfantasy.deity;

import net.minecraft.util.ResourceLocation;

public class Deity implements IDeity {
    public static final IDeity EMPTY = new Deity(new ResourceLocation("greekfantasy", "empty"));
    private final ResourceLocation name;

    public Deity(ResourceLocation name) { this.name = name; }

    @Override
    public ResourceLocation getName() { return name; }
}
