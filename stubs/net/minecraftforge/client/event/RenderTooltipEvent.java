// Stand-in for Forge's RenderTooltipEvent.
package net.minecraftforge.client.event;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.bus.EventBus;

public final class RenderTooltipEvent {
    private RenderTooltipEvent() {}

    public record GatherComponents(ItemStack getItemStack, List<Either<FormattedText, TooltipComponent>> getTooltipElements) {
        public static final EventBus<GatherComponents> BUS = EventBus.create(GatherComponents.class);
    }
}
