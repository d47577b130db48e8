// Stand-in for Minecraft.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag {
        MOVE
    }

    public abstract boolean func_75250_a();

    public void func_75249_e() {}
    public void func_75251_c() {}
    /**
     * Flags are discarded here, unlike Minecraft.
     */
    public void func_220684_a(EnumSet<Flag> flagSet) {}
}
