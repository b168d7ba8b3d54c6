// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public final class RegistryObject<T> {
    final Identifier id;
    final Supplier<? extends T> supplier;
    T value;

    RegistryObject(Identifier id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    public T get() {
        // Forge throws a NullPointerException here instead.
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return value;
    }
}
