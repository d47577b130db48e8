// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223606_i = new RuleKey<>();
    public static final RuleKey<BooleanValue> field_223611_n = new RuleKey<>();
    private final Map<RuleKey<?>, BooleanValue> rules = new HashMap<>();

    public <T> T func_223585_a(RuleKey<T> key) { return (T) rules.computeIfAbsent(key, k -> new BooleanValue()); }
    public boolean func_223586_b(RuleKey<BooleanValue> key) { return func_223585_a(key).func_223572_a(); }

    public static class RuleKey<T> {
    }

    public static class BooleanValue {
        /**
         * Every rule starts true here, while Minecraft gives each rule its own default.
         */
        private boolean value = true;

        public boolean func_223572_a() { return value; }
        public void func_223570_a(boolean valueIn, MinecraftServer server) { value = valueIn; }
    }
}
