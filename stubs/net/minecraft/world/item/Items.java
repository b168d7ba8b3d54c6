// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    private Items() {}

    public static final Item BUCKET = item("bucket");
    public static final Item WATER_BUCKET = item("water_bucket");
    public static final Item TADPOLE_BUCKET = item("tadpole_bucket");
    public static final Item LAVA_BUCKET = item("lava_bucket");

    /**
     * These items are never registered here, unlike the game's registered items.
     */
    private static Item item(String name) {
        return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name))));
    }
}
