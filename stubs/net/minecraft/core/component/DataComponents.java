// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.animal.frog.FrogVariant;

public final class DataComponents {
    private DataComponents() {}

    /**
     * Built without a codec, unlike Minecraft's.
     */
    public static final DataComponentType<Holder<FrogVariant>> FROG_VARIANT = DataComponentType.<Holder<FrogVariant>>builder().build();
}
