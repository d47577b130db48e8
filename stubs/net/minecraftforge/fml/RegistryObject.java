// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    public RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }

    @Override
    public T get() {
        // Builds the value on first get here, while Forge throws before registration.
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
