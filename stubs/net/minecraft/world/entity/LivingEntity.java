// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float maxHealth = 10.0f;
    private float health = maxHealth;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0f, Math.min(health, maxHealth));
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    // The game sets this through the max health attribute; the stand-in has no attributes.
    public void setMaxHealth(float maxHealth) {
        this.maxHealth = maxHealth;
    }
}
