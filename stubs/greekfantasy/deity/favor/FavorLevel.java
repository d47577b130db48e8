// Stand-in for Greek Fantasy.
package greekfantasy.deity.favor;

import greekfantasy.deity.IDeity;
import greekfantasy.event.FavorChangedEvent;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;

public class FavorLevel {
    private long favor;

    public static int calculateLevel(long favor) { return (int) Math.max(-10, Math.min(10, favor / 100)); }
    public long getFavor() { return favor; }

    public long setFavor(PlayerEntity player, IDeity deity, long amount, FavorChangedEvent.Source source) {
        long old = favor;
        favor = amount;
        MinecraftForge.EVENT_BUS.post(new FavorChangedEvent(player, deity, old, amount, source));
        return favor;
    }
}
