// Stand-in for Forge.
package net.minecraftforge.common.capabilities;

import java.util.function.Supplier;

public class Capability<T> {
    private final Supplier<T> factory;

    public Capability(Supplier<T> factory) { this.factory = factory; }
    public T getDefaultInstance() { return factory.get(); }
}
