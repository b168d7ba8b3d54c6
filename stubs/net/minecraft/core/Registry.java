// Stand-in for Minecraft's Registry: values by id.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Registration is never frozen here, unlike Minecraft's registries, which refuse new entries
     * once frozen.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Holder.Reference<T> getOrThrow(ResourceKey<T> valueKey) {
        T value = byId.get(valueKey.identifier());
        if (value == null) throw new IllegalStateException("Missing key in " + key.identifier() + ": " + valueKey);
        return new Holder.Reference<>(valueKey, value);
    }
}
