// Stand-in for Forge's LazyOptional: not the real code; only what evmover calls.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T value;
    private boolean valid;
    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; valid = supplier != null; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private T get() { if (valid && value == null) value = supplier.get(); return valid ? value : null; }
    public void ifPresent(Consumer<? super T> consumer) { T v = get(); if (v != null) consumer.accept(v); }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) { T v = get(); return v == null ? empty() : of(() -> mapper.apply(v)); }
    public T orElse(T other) { T v = get(); return v != null ? v : other; }
    /**
     * Only marks this optional invalid; unlike Forge's, it has no invalidation listeners to
     * notify.
     */
    public void invalidate() { valid = false; }
}
