// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.function.Consumer;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) { this.value = value; }
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }
    /**
     * Runs the consumer even for null, unlike Forge, which skips absent values.
     */
    public void ifPresent(Consumer<? super T> consumer) { consumer.accept(value); }
}
