// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    private ForgeRegistries() {}

    public static final Registry<Item> ITEMS = new Registry<>(Registries.ITEM);
}
