/*
 * Client-only listener that adds up to three lines to an item tooltip from the frog components on
 * the stack: variant, custom name and health. Nothing is added unless the stack has a variant or a
 * custom name. Each section has its own try block, so a failure in one does not stop the others.
 */
package org.tordania.bucket_of_frog;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = BucketofFrogMain.MODID,
        bus = Mod.EventBusSubscriber.Bus.FORGE,
        value = Dist.CLIENT
)
public final class ClientTooltipHandler {
    private ClientTooltipHandler() {}

    @SubscribeEvent
    public static void onGatherTooltip(RenderTooltipEvent.GatherComponents event) {
        ItemStack stack = event.getItemStack();
        if (stack == null || stack.isEmpty()) return;

        boolean hasVariant = false;
        boolean hasName = false;
        boolean hasHealth = false;
        boolean hasMaxHealth = false;
        // If a probe throws, the flags after it stay false, and the lines that depend on them are
        // skipped.
        try {
            hasVariant = stack.has(ModComponents.FROG_VARIANT);
            hasName = stack.has(ModComponents.FROG_CUSTOM_NAME);
            hasHealth = stack.has(ModComponents.FROG_HEALTH);
            hasMaxHealth = stack.has(ModComponents.FROG_MAX_HEALTH);
        } catch (Throwable ignored) {}

        // Health alone never produces output, so a stack with only health components shows an
        // unchanged tooltip.
        if (!hasVariant && !hasName) return;

        List<Either<FormattedText, TooltipComponent>> elems = event.getTooltipElements();


        try {
            if (hasVariant) {
                String v = stack.get(ModComponents.FROG_VARIANT);
                // The three vanilla paths get a readable label; any other variant path is shown as
                // stored.
                String pretty = switch (v) {
                    case "temperate" -> "Temperate (swamp)";
                    case "warm" -> "Warm (tropical)";
                    case "cold" -> "Cold (taiga)";
                    default -> v == null ? "Unknown" : v;
                };
                Component line = Component.literal("Frog: ").withStyle(ChatFormatting.GRAY)
                        .append(Component.literal(pretty).withStyle(ChatFormatting.GREEN));
                elems.add(Either.left(line));
            }
        } catch (Throwable ignored) {}


        try {
            if (hasName) {
                String name = stack.get(ModComponents.FROG_CUSTOM_NAME);
                // An empty stored name is treated the same as no name.
                if (name != null && !name.isEmpty()) {
                    Component line = Component.literal("Name: ").withStyle(ChatFormatting.GRAY)
                            .append(Component.literal(name).withStyle(ChatFormatting.YELLOW));
                    elems.add(Either.left(line));
                }
            }
        } catch (Throwable ignored) {}


        // Health is only shown for a frog that is not at full health
        if (hasHealth || hasMaxHealth) {
        try {
            // Both values are unboxed, so if either component is missing the null unboxing throws,
            // the catch swallows it and no health line appears.
            float currentHealth = stack.get(ModComponents.FROG_HEALTH);
            float maxHealth = stack.get(ModComponents.FROG_MAX_HEALTH);
            // For example, 4.5 of 10 shows "Health: 4.5 ❤", while 10 of 10 shows nothing.
            if (currentHealth < maxHealth) {
            Component line = Component.literal("Health: ").withStyle(ChatFormatting.GRAY)
                    .append(Component.literal(currentHealth + " \u2764").withStyle(ChatFormatting.RED));
            elems.add(Either.left(line));
            }
        } catch (Throwable ignored) {}
        }
    }
}
