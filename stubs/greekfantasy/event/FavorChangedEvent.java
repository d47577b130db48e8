// Stand-in for Greek Fantasy.
package greekfantasy.event;

import greekfantasy.deity.IDeity;
import greekfantasy.deity.favor.FavorLevel;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class FavorChangedEvent extends PlayerEvent {
    public enum Source {
        OTHER
    }

    private final IDeity deity;
    private final long oldFavor;
    private final long newFavor;

    public FavorChangedEvent(PlayerEntity player, IDeity deity, long oldFavor, long newFavor, Source source) {
        super(player);
        this.deity = deity;
        this.oldFavor = oldFavor;
        this.newFavor = newFavor;
    }

    public IDeity getDeity() { return deity; }
    public long getNewFavor() { return newFavor; }
    public boolean isLevelChange() { return FavorLevel.calculateLevel(oldFavor) != FavorLevel.calculateLevel(newFavor); }
}
