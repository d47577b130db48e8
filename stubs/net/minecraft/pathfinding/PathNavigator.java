// Stand-in for Minecraft.
package net.minecraft.pathfinding;

public class PathNavigator {
    public double[] target;

    /**
     * Always succeeds here, and no path is computed.
     */
    public boolean func_75492_a(double x, double y, double z, double speedIn) {
        target = new double[] {x, y, z};
        return true;
    }

    public void func_75499_g() { target = null; }
}
