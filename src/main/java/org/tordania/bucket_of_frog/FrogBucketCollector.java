/*
 * Server-side handler that turns using an empty bucket on a frog into a filled frog bucket. It
 * copies the frog's variant path, UUID, custom name and health into components on a new stack,
 * removes the frog and plays a sound. It then places the bucket in the player's hand, inventory or
 * on the ground. register attaches the listener and is called from common setup.
 */
package org.tordania.bucket_of_frog;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.frog.FrogVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class FrogBucketCollector {

    public static void register() {
        PlayerInteractEvent.EntityInteractSpecific.BUS.addListener(FrogBucketCollector::onEntityInteract);
    }

    private static void onEntityInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Level level = event.getLevel();
        // On the client the event is passed through; the frog removal and item changes happen only
        // on the logical server.
        if (level.isClientSide()) {
            event.setCancellationResult(InteractionResult.PASS);
            return;
        }

        Entity target = event.getTarget();
        if (!(target instanceof Frog frog)) return;

        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack held = player.getItemInHand(hand);
        // Any item other than the vanilla empty bucket returns without setting a result.
        if (!held.is(Items.BUCKET)) return;

        if (player.isSpectator()) return;

        // The variant is the path of the frog's registry key, so a key ending in "warm" yields
        // "warm".
        String variant = extractVariantFromHolder(frog);

        // An unrecognised variant still gets the temperate item, but the raw variant string is
        // stored on the stack.
        Item bucketItem = itemForVariant(variant);

        ItemStack frogBucket = new ItemStack(bucketItem);

        frogBucket.set(ModComponents.FROG_VARIANT, variant);


        try {
            UUID uuid = frog.getUUID();
            if (uuid != null) frogBucket.set(ModComponents.FROG_UUID, uuid.toString());
        } catch (Throwable ignored) {}

        try {
            if (frog.hasCustomName()) {
                Component customName = frog.getCustomName();
                if (customName != null) {
                    frogBucket.set(ModComponents.FROG_CUSTOM_NAME, customName.getString());
                }
            }
        } catch (Throwable ignored) {}

        // Health and max health are stored together because the tooltip compares them to decide
        // whether to show health.
        try {
            if (target instanceof Mob mob) {
                float health = mob.getHealth();
                float maxHealth = mob.getMaxHealth();

                frogBucket.set(ModComponents.FROG_HEALTH, health);
                frogBucket.set(ModComponents.FROG_MAX_HEALTH, maxHealth);
                System.err.println("[bucket_of_frog] Saved current health =" + health + " and max health =" + maxHealth +" for frog");
            }
        } catch (Throwable t) {
            System.err.println("[bucket_of_frog] Failed to save health: "+ t);
            t.printStackTrace();
        }

        // The frog is removed before the bucket is handed out; discard removes it without a death.
        frog.discard();

        level.playSound(null, player.blockPosition(), SoundEvents.FROG_AMBIENT, player.getSoundSource(), 1.0f, 1.0f);

        // Creative players keep their empty bucket.
        if (!player.isCreative()) {
            // With a single bucket in hand the hand empties, so the filled bucket replaces it
            // below; with a stack of three, two remain and the filled bucket goes to the
            // inventory.
            held.shrink(1);
        }

        // Put the filled bucket in the hand if it is now empty, else into the inventory or drop it
        if (player.getItemInHand(hand).isEmpty()) {
            player.setItemInHand(hand, frogBucket);
        } else {
            if (!player.getInventory().add(frogBucket)) {
                player.drop(frogBucket, false);
            }
        }

        // SUCCESS is set only on this full path; the early returns leave the result as it was.
        event.setCancellationResult(InteractionResult.SUCCESS);
    }


    /**
     * Falls back to "temperate" when the holder has no key, the identifier is null, or any step
     * throws.
     */
    private static String extractVariantFromHolder(Frog frog) {
        try {
            Holder<FrogVariant> entry = frog.getVariant();
            Optional<ResourceKey<FrogVariant>> keyOpt = entry.unwrapKey();
            if (keyOpt.isPresent()) {
                Identifier id = keyOpt.get().identifier();
                if (id != null) return id.getPath();
            }
        } catch (Throwable ignored) {}

        return "temperate";
    }

    /**
     * Matches the variant strings produced by extractVariantFromHolder; any other value maps to
     * the temperate item.
     */
    private static Item itemForVariant(String variant) {
        return switch (variant) {
            case "temperate" -> ModItems.FROG_BUCKET_TEMPERATE.get();
            case "warm" -> ModItems.FROG_BUCKET_WARM.get();
            case "cold" -> ModItems.FROG_BUCKET_COLD.get();
            default -> ModItems.FROG_BUCKET_TEMPERATE.get();
        };
    }
}
