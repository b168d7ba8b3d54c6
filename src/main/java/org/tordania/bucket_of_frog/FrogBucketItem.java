package org.tordania.bucket_of_frog;

import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.frog.FrogVariants;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class FrogBucketItem extends Item {
    public FrogBucketItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        if (world.isClientSide()) return InteractionResult.PASS;

        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());

        // The client side already returned above, so this cast only runs on the server world.
        ServerLevel serverWorld = (ServerLevel) world;
        Frog frog = new Frog(EntityType.FROG, serverWorld);

        // --- Determine variant from component (if any) ---
        String variantStr = stack.has(ModComponents.FROG_VARIANT) ? stack.get(ModComponents.FROG_VARIANT) : "temperate";

        // Build a registry-backed Holder for the variant.
        var registry = serverWorld.registryAccess().lookupOrThrow(Registries.FROG_VARIANT);
        Holder<?> variantHolder;
        switch (variantStr) {
            case "warm" -> variantHolder = registry.getOrThrow(FrogVariants.WARM);
            case "cold" -> variantHolder = registry.getOrThrow(FrogVariants.COLD);
            case "temperate" -> variantHolder = registry.getOrThrow(FrogVariants.TEMPERATE);
            // Unknown strings get the same registry entry as "temperate", so the spawned frog
            // always has a registry-backed variant holder.
            default -> variantHolder = registry.getOrThrow(FrogVariants.TEMPERATE);
        }

        // --- Try to set variant reflectively (cross-mapping safe) ---
        boolean variantSet = false;
        // 1) Prefer a setter that accepts a Holder
        try {
            Method setVariant = null;
            // Takes the first declared method of exactly one parameter whose type is Holder or
            // a subtype. Methods inherited from superclasses are not searched, and the match
            // depends on the order reflection returns declared methods.
            for (Method m : Frog.class.getDeclaredMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length == 1 && Holder.class.isAssignableFrom(params[0])) {
                    setVariant = m;
                    break;
                }
            }
            if (setVariant != null) {
                setVariant.setAccessible(true);
                setVariant.invoke(frog, variantHolder);
                variantSet = true;
            }
        } catch (Throwable t) {
            System.err.println("[bucket_of_frog] Failed to setVariant reflectively:");
            t.printStackTrace();
        }

        // 2) If not set, try setApplicableComponent
        if (!variantSet) {
            try {
                Method setApplicable = Frog.class.getDeclaredMethod(
                        "setApplicableComponent",
                        DataComponentType.class,
                        Object.class
                );
                setApplicable.setAccessible(true);
                setApplicable.invoke(frog, DataComponents.FROG_VARIANT, variantHolder);
                variantSet = true;
            } catch (Throwable ignored) {
                // ignore; a warning is logged below
            }
        }

        // 3) If still not set, log a warning (we continue, but variant will be default)
        if (!variantSet) {
            System.err.println("[bucket_of_frog] WARNING: failed to set frog variant reflectively. Variant will be default.");
        }

        // --- Restore custom name (if present) safely ---
        try {
            String nameStr = stack.get(ModComponents.FROG_CUSTOM_NAME);
            if (nameStr != null && !nameStr.isEmpty()) {
                try {
                    frog.setCustomName(Component.literal(nameStr));
                } catch (Throwable t) {
                    System.err.println("[bucket_of_frog] Failed to set frog custom name:");
                    t.printStackTrace();
                }
            }

            // --- UUID restore (robust) ---
            String uuidStr = stack.get(ModComponents.FROG_UUID);
            // Empty or absent UUID strings skip the restore, so the frog keeps the UUID it was
            // given at construction. A malformed string makes UUID.fromString throw, and that is
            // caught just below.
            if (uuidStr != null && !uuidStr.isEmpty()) {
                try {
                    UUID uuid = UUID.fromString(uuidStr);
                    boolean ok = restoreEntityUuid(frog, uuid, stack);
                    if (!ok) {
                        System.err.println("[bucket_of_frog] Could not restore UUID for spawned entity");
                    }
                } catch (Throwable t) {
                    System.err.println("[bucket_of_frog] Failed to parse/apply UUID:");
                    t.printStackTrace();
                }
            }
        } catch (Throwable ignored) {}

        // --- Spawn and consume ---
        frog.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, world.random.nextFloat() * 360.0f, 0.0f);
        serverWorld.addFreshEntity(frog);

        world.playSound(null, pos, SoundEvents.FROG_AMBIENT, SoundSource.NEUTRAL, 1.0f, 1.0f);

        Player player = context.getPlayer();
        // In creative mode the held stack is left as it is. Otherwise the held item is replaced
        // with a new stack of the item in Items.BUCKET.
        if (player != null && !player.isCreative()) {
            player.setItemInHand(context.getHand(), new ItemStack(Items.BUCKET));
        }

        return InteractionResult.CONSUME;
    }

    // Reflection helper to set/restore UUIDs
    private static boolean restoreEntityUuid(Entity spawned, UUID uuid, ItemStack sourceStack) {
        // A false return only makes the caller log a message; the spawn carries on either way.
        if (spawned == null || uuid == null) return false;

        // Try a public setUuid(UUID) setter first
        try {
            Method m = spawned.getClass().getMethod("setUuid", UUID.class);
            m.setAccessible(true);
            m.invoke(spawned, uuid);
            System.err.println("[bucket_of_frog] Restored UUID via public setUuid(UUID)");
            return true;
        } catch (NoSuchMethodException ignored) {
            // try other names next
        } catch (Throwable t) {
            System.err.println("[bucket_of_frog] Failed calling public setUuid: " + t);
        }

        // Try to find declared setter methods with a single UUID param (handles different mapped names)
        try {
            for (Class<?> c = spawned.getClass(); c != null; c = c.getSuperclass()) {
                for (Method mm : c.getDeclaredMethods()) {
                    if (mm.getParameterCount() == 1 && mm.getParameterTypes()[0].equals(UUID.class)) {
                        try {
                            mm.setAccessible(true);
                            mm.invoke(spawned, uuid);
                            System.err.println("[bucket_of_frog] Restored UUID via declared method: " + mm);
                            return true;
                        } catch (Throwable ex) {
                            // try next
                        }
                    }
                }
            }
        } catch (Throwable t) {
            System.err.println("[bucket_of_frog] Error searching declared methods for UUID: " + t);
        }

        System.err.println("[bucket_of_frog] Could not set UUID on entity (no suitable method/field found).");
        return false;
    }
}
