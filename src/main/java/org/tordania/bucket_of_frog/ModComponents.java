/*
 * Declares and registers five persistent item data components that hold a caught frog's state on a
 * bucket stack. register only adds a listener; the static fields stay null until the RegisterEvent
 * for the data component registry fires. Code that reads them must therefore run after
 * registration.
 */
package org.tordania.bucket_of_frog;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.RegisterEvent;

public final class ModComponents {
    private ModComponents() {}

    /**
     * These fields are not final because onRegister assigns them during the registry event.
     */
    public static DataComponentType<String> FROG_VARIANT;
    public static DataComponentType<String> FROG_UUID;
    public static DataComponentType<String> FROG_CUSTOM_NAME;
    public static DataComponentType<Float> FROG_HEALTH;
    public static DataComponentType<Float> FROG_MAX_HEALTH;

    public static void register(BusGroup modBusGroup) {
        RegisterEvent.getBus(modBusGroup)
                .addListener(ModComponents::onRegister);
    }

    private static void onRegister(RegisterEvent event) {
        // RegisterEvent fires once for each registry, so every event except the data component one
        // is ignored.
        if (event.getRegistryKey() != Registries.DATA_COMPONENT_TYPE) {
            return;
        }
        // Each id sits in the mod's namespace, for example "bucket_of_frog:frog_variant".
        Identifier idVariant = Identifier.tryParse(BucketofFrogMain.MODID + ":frog_variant");
        Identifier idUuid = Identifier.tryParse(BucketofFrogMain.MODID + ":frog_uuid");
        Identifier idName = Identifier.tryParse(BucketofFrogMain.MODID + ":frog_custom_name");
        Identifier idHealth = Identifier.tryParse(BucketofFrogMain.MODID + ":frog_health");
        Identifier idMaxHealth = Identifier.tryParse(BucketofFrogMain.MODID + ":frog_max_health");

        // persistent with a codec means the value is saved with the item stack and survives saving
        // and reloading.
        FROG_VARIANT = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                idVariant,
                DataComponentType.<String>builder()
                        .persistent(Codec.STRING)
                        .build()
        );

        FROG_UUID = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                idUuid,
                DataComponentType.<String>builder()
                        .persistent(Codec.STRING)
                        .build()
        );

        FROG_CUSTOM_NAME = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                idName,
                DataComponentType.<String>builder()
                        .persistent(Codec.STRING)
                        .build()
        );

        // Health values are stored as Float to match the float returned by the mob's getHealth and
        // getMaxHealth.
        FROG_HEALTH = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                idHealth,
                DataComponentType.<Float>builder().persistent(Codec.FLOAT).build()
        );

        FROG_MAX_HEALTH = Registry.register(
                BuiltInRegistries.DATA_COMPONENT_TYPE,
                idMaxHealth,
                DataComponentType.<Float>builder().persistent(Codec.FLOAT).build()
        );
    }

    /**
     * Has no body; calling it only triggers loading of this class.
     */
    public static void init() {}
}
