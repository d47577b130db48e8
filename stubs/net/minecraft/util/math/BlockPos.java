// Stand-in for Minecraft.
package net.minecraft.util.math;

/**
 * Without equals or hashCode, positions compare by identity here, while Minecraft's compare by
 * coordinates.
 */
public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public Mutable func_239590_i_() { return new Mutable(x, y, z); }

    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) { super(x, y, z); }

        public Mutable func_223471_o(int xIn) {
            x = xIn;
            return this;
        }

        public Mutable func_223472_q(int zIn) {
            z = zIn;
            return this;
        }
    }
}
