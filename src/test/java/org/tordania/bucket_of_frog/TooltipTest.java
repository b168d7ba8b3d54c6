/*
 * Tests the lines the mod appends to a frog bucket's tooltip after the first line, the item id,
 * from the bucket's components.
 */
package org.tordania.bucket_of_frog;

import static org.junit.jupiter.api.Assertions.*;

import example.FrogExample;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest {
    @BeforeAll
    static void load() throws Exception {
        FrogExample.load();
    }

    private static ItemStack bucket(String variant, String name, Float health, Float maxHealth) {
        ItemStack stack = new ItemStack(ModItems.FROG_BUCKET_WARM.get());
        stack.set(ModComponents.FROG_VARIANT, variant);
        stack.set(ModComponents.FROG_CUSTOM_NAME, name);
        stack.set(ModComponents.FROG_HEALTH, health);
        stack.set(ModComponents.FROG_MAX_HEALTH, maxHealth);
        return stack;
    }

    @Test
    void showsTheVariantNameAndHealthAfterTheExistingLine() {
        assertEquals(List.of("bucket_of_frog:frog_bucket_warm", "Frog: Warm (tropical)", "Name: Hoppy", "Health: 7.5 \u2764"),
                FrogExample.tooltip(bucket("warm", "Hoppy", 7.5f, 10f)));
    }

    @Test
    void linesLeftOut() {
        String item = "bucket_of_frog:frog_bucket_warm";
        // At full health, 10 of 10, the health line is left out.
        assertEquals(List.of(item, "Frog: Cold (taiga)", "Name: Hoppy"), FrogExample.tooltip(bucket("cold", "Hoppy", 10f, 10f)));
        // An unknown variant is shown as is, with no description, and an empty name adds no line.
        assertEquals(List.of(item, "Frog: pink"), FrogExample.tooltip(bucket("pink", "", 10f, 10f)));
        // Without a variant no line is added at all, not even the health line.
        assertEquals(List.of(item), FrogExample.tooltip(bucket(null, null, 7.5f, 10f)));
        assertEquals(1, FrogExample.tooltip(ItemStack.EMPTY).size());
    }
}
