// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;

public final class BuiltInRegistries {
    private BuiltInRegistries() {}

    /**
     * Only this registry here; Minecraft's class holds many.
     */
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE);
}
