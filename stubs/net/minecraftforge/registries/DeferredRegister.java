// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public final class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * A repeated name is accepted here, unlike Forge, which throws on a duplicate registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new Identifier(modid, name), supplier);
        entries.add(entry);
        return entry;
    }

    public void register(BusGroup group) {
        RegisterEvent.getBus(group).addListener(event -> {
            if (event.getRegistryKey() == registry.key()) entries.forEach(this::fill);
        });
    }

    private <I extends T> void fill(RegistryObject<I> entry) {
        entry.value = Registry.register(registry, entry.id, entry.supplier.get());
    }
}
