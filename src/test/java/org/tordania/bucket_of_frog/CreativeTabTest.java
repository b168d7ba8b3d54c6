/*
 * Checks that building a tab places the three frog buckets, each carrying its variant, right after
 * the tadpole bucket in Tools & Utilities and nowhere in Combat.
 */
package org.tordania.bucket_of_frog;

import static org.junit.jupiter.api.Assertions.*;

import example.FrogExample;
import java.util.List;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class CreativeTabTest {
    @Test
    void theBucketsFollowTheTadpoleBucketInToolsAndUtilitiesOnly() throws Exception {
        FrogExample.load();
        List<ItemStack> tab = FrogExample.tab(CreativeModeTabs.TOOLS_AND_UTILITIES);
        // The tab starts as bucket, water, tadpole, lava; inserting three after tadpole pushes
        // lava from index 3 to 6.
        assertEquals(List.of(Items.BUCKET, Items.WATER_BUCKET, Items.TADPOLE_BUCKET, ModItems.FROG_BUCKET_TEMPERATE.get(),
                ModItems.FROG_BUCKET_WARM.get(), ModItems.FROG_BUCKET_COLD.get(), Items.LAVA_BUCKET),
                tab.stream().map(ItemStack::getItem).toList());
        assertEquals(List.of("temperate", "warm", "cold"),
                tab.subList(3, 6).stream().map(stack -> stack.get(ModComponents.FROG_VARIANT)).toList());
        // Four means Combat got nothing added.
        assertEquals(4, FrogExample.tab(CreativeModeTabs.COMBAT).size());
    }
}
