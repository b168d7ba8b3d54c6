// Stand-in for Minecraft's FrogVariant.
package net.minecraft.world.entity.animal.frog;

public final class FrogVariant {}
