// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private Component customName;
    private boolean removed;
    private double x;
    private double y;
    private double z;

    /**
     * The type is ignored, unlike Minecraft's Entity, which keeps it.
     */
    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public Component getCustomName() {
        return customName;
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    public void discard() {
        removed = true;
        level.getAllEntities().remove(this);
    }

    public boolean isRemoved() {
        return removed;
    }

    // The rotation is not kept: nothing here faces anywhere.
    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
