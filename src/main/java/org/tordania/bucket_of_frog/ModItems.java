/*
 * Registers three frog bucket items, one per vanilla frog variant, through a deferred register on
 * the mod bus. It also adds them to the Tools and Utilities creative tab. Each item is a
 * FrogBucketItem limited to a stack size of one and is built lazily by its register supplier. Tab
 * stacks come preset with their variant component so their tooltip shows the variant.
 */
package org.tordania.bucket_of_frog;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    private ModItems() {}

    /**
     * Entries are created only when the deferred register fires on the mod bus, so calling get on
     * the registry objects before then fails.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, BucketofFrogMain.MODID);

    public static final RegistryObject<Item> FROG_BUCKET_TEMPERATE = ITEMS.register("frog_bucket_temperate",
            () -> createFrogBucket("frog_bucket_temperate"));
    public static final RegistryObject<Item> FROG_BUCKET_WARM = ITEMS.register("frog_bucket_warm",
            () -> createFrogBucket("frog_bucket_warm"));
    public static final RegistryObject<Item> FROG_BUCKET_COLD = ITEMS.register("frog_bucket_cold",
            () -> createFrogBucket("frog_bucket_cold"));

    private static Item createFrogBucket(String name) {
        // The id must equal the name given to ITEMS.register, because the item properties need the
        // item's own key; "frog_bucket_warm" becomes bucket_of_frog:frog_bucket_warm.
        Identifier id = Identifier.tryParse(BucketofFrogMain.MODID + ":" + name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // A stack size of one keeps each caught frog's components on its own stack.
        return new FrogBucketItem(new Item.Properties().setId(key).stacksTo(1));
    }

    public static void register(BusGroup modBusGroup) {
        ITEMS.register(modBusGroup);

        // The creative tab event is listened to on its own bus, not on the mod bus group.
        BuildCreativeModeTabContentsEvent.BUS.addListener(ModItems::onBuildCreativeContents);
    }

    /**
     * A null variant returns a bare stack; any exception while setting the component is swallowed
     * and the stack is returned without it.
     */
    private static ItemStack createFrogBucketStack(RegistryObject<Item> itemRo, String variant) {
        ItemStack stack = new ItemStack(itemRo.get());
        try {
            if (variant != null) {
                stack.set(ModComponents.FROG_VARIANT, variant);
            }
        } catch (Throwable ignored) {}
        return stack;
    }

    private static void onBuildCreativeContents(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left unchanged.
        if (event.getTabKey() != CreativeModeTabs.TOOLS_AND_UTILITIES) return;

        ItemStack tadpoleBucket = new ItemStack(Items.TADPOLE_BUCKET);
        ItemStack temperate = createFrogBucketStack(ModItems.FROG_BUCKET_TEMPERATE, "temperate");
        ItemStack warm = createFrogBucketStack(ModItems.FROG_BUCKET_WARM, "warm");
        ItemStack cold = createFrogBucketStack(ModItems.FROG_BUCKET_COLD, "cold");

        // Frog buckets are listed right after the tadpole bucket
        event.getEntries().putAfter(tadpoleBucket, temperate, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        // Each insertion is anchored on the stack inserted before it, giving the order tadpole,
        // temperate, warm, cold.
        event.getEntries().putAfter(temperate, warm, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        event.getEntries().putAfter(warm, cold, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }
}
