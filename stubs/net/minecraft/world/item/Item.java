// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    private final ResourceKey<Item> key;

    public Item(Properties properties) {
        this.key = Objects.requireNonNull(properties.id, "Item id not set");
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return key.identifier().toString();
    }

    public static class Properties {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        // The stand-in's inventory merges no stacks, so the size is not kept.
        public Properties stacksTo(int maxStackSize) {
            return this;
        }
    }
}
