// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    private SoundEvents() {}

    public static final SoundEvent FROG_AMBIENT = new SoundEvent(Identifier.withDefaultNamespace("entity.frog.ambient"));
}
