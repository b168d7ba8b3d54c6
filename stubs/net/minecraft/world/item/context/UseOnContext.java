// Stand-in for Minecraft's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record UseOnContext(Player getPlayer, InteractionHand getHand, ItemStack getItemInHand, BlockPos getClickedPos,
        Direction getClickedFace) {
    public Level getLevel() {
        return getPlayer.level();
    }
}
