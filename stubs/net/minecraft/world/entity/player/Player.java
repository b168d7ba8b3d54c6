// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<ItemStack> dropped = new ArrayList<>();
    private final boolean creative;
    private final boolean spectator;
    private final Inventory inventory = new Inventory();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    /**
     * Creative and spectator are fixed at construction here, unlike the game, where they follow
     * the player's game mode.
     */
    public Player(Level level, boolean creative, boolean spectator) {
        super(null, level);
        this.creative = creative;
        this.spectator = spectator;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    // The stand-in has no item entities, so a dropped stack is kept in the list above.
    public void drop(ItemStack stack, boolean throwRandomly) {
        dropped.add(stack);
    }
}
