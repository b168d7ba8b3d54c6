// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.bus.EventBus;

public record BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> getTabKey, Entries getEntries) {
    public static final EventBus<BuildCreativeModeTabContentsEvent> BUS = EventBus.create(BuildCreativeModeTabContentsEvent.class);

    /** The tab's stacks in order; a stack is found by its item and components, not its count. */
    public static final class Entries {
        public final List<ItemStack> stacks = new ArrayList<>();

        /**
         * The visibility is ignored here, unlike Forge, which keeps it with the entry.
         */
        public void putAfter(ItemStack after, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
            for (int i = 0; i < stacks.size(); i++) {
                if (ItemStack.isSameItemSameComponents(stacks.get(i), after)) {
                    stacks.add(i + 1, stack);
                    return;
                }
            }
            throw new IllegalArgumentException("No entry " + after.getItem() + " to put " + stack.getItem() + " after");
        }
    }
}
