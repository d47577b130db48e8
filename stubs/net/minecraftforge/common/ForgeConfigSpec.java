// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.*;

public class ForgeConfigSpec {
    private final List<BooleanValue> values = new ArrayList<>();

    public void setConfig(CommentedConfig config) {
        for (BooleanValue value : values) {
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
            value.config = config;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section = "";
        private String comment;

        public Builder push(String name) {
            section += name + ".";
            return this;
        }

        public Builder pop() {
            section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
            return this;
        }

        public Builder comment(String text) {
            comment = text;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.path = section + name;
            value.defaultValue = defaultValue;
            // The last comment carries over to later defines here, while Forge clears it after
            // each define.
            value.comment = comment;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class BooleanValue {
        private String path;
        private boolean defaultValue;
        private String comment;
        private CommentedConfig config;

        public Boolean get() { return config == null ? defaultValue : config.<Boolean>get(path); }
        public void set(Boolean value) { config.set(path, value); }
    }
}
