/*
 * Builds the common Forge config spec with one boolean, general.debug, which defaults to false.
 * The static fields must run in this order: BUILDER exists before GENERAL defines the value, and
 * COMMON_SPEC is built last.
 */
package ms55.mamt.client;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final General GENERAL = new General(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static class General {
        public final ForgeConfigSpec.BooleanValue DEBUG;

        General(ForgeConfigSpec.Builder builder) {
            builder.push("general");
            DEBUG = builder.comment("Shortens the favor and ambush timers and makes every ambush roll succeed.").define("debug", false);
            builder.pop();
        }
    }
}
