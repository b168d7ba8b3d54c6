package org.tordania.bucket_of_frog;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10689;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7102;
import net.minecraft.class_7924;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

public class FrogBucketItem extends class_1792 {
    public FrogBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.method_8608()) return class_1269.field_5811;

        class_1799 stack = context.method_8041();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());

        // The client side already returned above, so this cast only runs on the server world.
        class_3218 serverWorld = (class_3218) world;
        class_7102 frog = new class_7102(class_1299.field_37419, serverWorld);

        // --- Determine variant from component (if any) ---
        String variantStr = stack.method_57826(ModComponents.FROG_VARIANT) ? stack.method_58694(ModComponents.FROG_VARIANT) : "temperate";

        // Build a RegistryEntry (registry-backed) for the variant.
        var registry = serverWorld.method_30349().method_30530(class_7924.field_41272);
        class_6880<?> variantHolder;
        switch (variantStr) {
            case "warm" -> variantHolder = registry.method_46747(class_10689.field_56279);
            case "cold" -> variantHolder = registry.method_46747(class_10689.field_56280);
            case "temperate" -> variantHolder = registry.method_46747(class_10689.field_56278);
            // Unknown strings get the same registry entry as "temperate", so the spawned frog
            // always has a registry-backed variant holder.
            default -> variantHolder = registry.method_46747(class_10689.field_56278);
        }

        // --- Try to set variant reflectively (cross-mapping safe) ---
        boolean variantSet = false;
        // 1) Prefer a setter that accepts class_6880/RegistryEntry
        try {
            java.lang.reflect.Method setVariant = null;
            // Takes the first declared method of exactly one parameter whose type is class_6880 or
            // a subtype. Methods inherited from superclasses are not searched, and the match
            // depends on the order reflection returns declared methods.
            for (java.lang.reflect.Method m : class_7102.class.getDeclaredMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length == 1 && class_6880.class.isAssignableFrom(params[0])) {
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
                Method setApplicable = class_7102.class.getDeclaredMethod(
                        "setApplicableComponent",
                        class_9331.class,
                        Object.class
                );
                setApplicable.setAccessible(true);
                setApplicable.invoke(frog, class_9334.field_56136, variantHolder);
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
            String nameStr = stack.method_58694(ModComponents.FROG_CUSTOM_NAME);
            if (nameStr != null && !nameStr.isEmpty()) {
                try {
                    frog.method_5665(class_2561.method_43470(nameStr)); // setCustomName
                } catch (Throwable t) {
                    System.err.println("[bucket_of_frog] Failed to set frog custom name:");
                    t.printStackTrace();
                }
            }

            // --- UUID restore (robust) ---
            String uuidStr = stack.method_58694(ModComponents.FROG_UUID);
            // Empty or absent UUID strings skip the restore, so the frog keeps the UUID it was
            // given at construction. A malformed string makes UUID.fromString throw, and that is
            // caught just below.
            if (uuidStr != null && !uuidStr.isEmpty()) {
                try {
                    UUID uuid = UUID.fromString(uuidStr);
                    boolean ok = restoreEntityUuid(frog, uuid, stack);
                    if (!ok) {
                        System.err.println("[bucket_of_nautilus] Could not restore UUID for spawned entity");
                    }
                } catch (Throwable t) {
                    System.err.println("[bucket_of_nautilus] Failed to parse/apply UUID:");
                    t.printStackTrace();
                }
            }
        } catch (Throwable ignored) {}

        // --- Spawn and consume ---
        frog.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0f, 0.0f);
        serverWorld.method_8649(frog);

        world.method_8396(null, pos, class_3417.field_37313, class_3419.field_15254, 1.0f, 1.0f);

        class_1657 player = context.method_8036();
        // In creative mode the held stack is left as it is. Otherwise the held item is replaced
        // with a new stack of the item in class_1802.field_8550.
        if (player != null && !player.method_68878()) {
            player.method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }

        return class_1269.field_21466;
    }

    // Reflection helper to set/restore UUIDs
    private static boolean restoreEntityUuid(class_1297 spawned, UUID uuid, class_1799 sourceStack) {
        // A false return only makes the caller log a message; the spawn carries on either way.
        if (spawned == null || uuid == null) return false;

        // Try a public setUuid(UUID) setter first
        try {
            java.lang.reflect.Method m = spawned.getClass().getMethod("setUuid", UUID.class);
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
                for (java.lang.reflect.Method mm : c.getDeclaredMethods()) {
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

    // --- Tooltip ---
    @Environment(EnvType.CLIENT)
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> textConsumer, class_1836 type) {
        if (stack.method_57826(ModComponents.FROG_VARIANT)) {
            String v = stack.method_58694(ModComponents.FROG_VARIANT);
            // A null value falls to the default branch, which shows "Unknown". Any other
            // unrecognised string is shown as it is.
            String pretty = switch (v) {
                case "warm" -> "Warm (tropical)";
                case "cold" -> "Cold (taiga)";
                case "temperate" -> "Temperate (swamp)";
                default -> (v == null ? "Unknown" : v);
            };
            textConsumer.accept(class_2561.method_43470("Frog: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(pretty).method_27692(class_124.field_1060)));
        }
        String nameStr = stack.method_58694(ModComponents.FROG_CUSTOM_NAME);
        if (nameStr != null && !nameStr.isEmpty()) {
            textConsumer.accept(class_2561.method_43470("Name: ").method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(nameStr).method_27692(class_124.field_1054)));
        }
        // The custom lines are added before the superclass tooltip lines.
        super.method_67187(stack, context, tooltipDisplay, textConsumer, type);
    }
}
