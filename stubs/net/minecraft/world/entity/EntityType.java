// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.frog.Frog;

public final class EntityType<T extends Entity> {
    /**
     * Carries no properties, unlike Minecraft's entity types.
     */
    public static final EntityType<Frog> FROG = new EntityType<>();
}
