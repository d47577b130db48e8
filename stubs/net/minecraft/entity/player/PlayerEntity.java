// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.CooldownTracker;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    private final CooldownTracker cooldowns = new CooldownTracker();

    public CooldownTracker func_184811_cZ() { return cooldowns; }
}
