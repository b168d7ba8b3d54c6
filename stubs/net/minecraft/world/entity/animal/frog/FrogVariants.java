// Stand-in for Minecraft's FrogVariants.
package net.minecraft.world.entity.animal.frog;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class FrogVariants {
    private FrogVariants() {}

    public static final ResourceKey<FrogVariant> TEMPERATE = key("temperate");
    public static final ResourceKey<FrogVariant> WARM = key("warm");
    public static final ResourceKey<FrogVariant> COLD = key("cold");

    private static ResourceKey<FrogVariant> key(String name) {
        return ResourceKey.create(Registries.FROG_VARIANT, Identifier.withDefaultNamespace(name));
    }

    /** A level's frog variant registry, as the game loads it from its data. */
    public static Registry<FrogVariant> bootstrap() {
        Registry<FrogVariant> registry = new Registry<>(Registries.FROG_VARIANT);
        for (ResourceKey<FrogVariant> key : List.of(TEMPERATE, WARM, COLD)) {
            Registry.register(registry, key.identifier(), new FrogVariant());
        }
        return registry;
    }
}
