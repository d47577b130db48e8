package ms55.mamt.common.utils;

import net.minecraft.util.math.BlockPos;

public class Utils {

    // "ARES" -> "Ares", so names match keys such as FavorSkillAres
    public static String makeNameUpperCase(String name) {
        return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
    }

    // Squared horizontal distance between the chunks that hold the two positions
    public static int distanceSq(BlockPos a, BlockPos b) {
        int dx = (a.func_177958_n() >> 4) - (b.func_177958_n() >> 4);
        int dz = (a.func_177952_p() >> 4) - (b.func_177952_p() >> 4);
        return dx * dx + dz * dz;
    }
}
