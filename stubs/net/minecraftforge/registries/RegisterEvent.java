// Stand-in for Forge's RegisterEvent, posted once for each registry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record RegisterEvent(ResourceKey<? extends Registry<?>> getRegistryKey) {
    public static EventBus<RegisterEvent> getBus(BusGroup group) {
        return EventBus.create(group, RegisterEvent.class);
    }
}
