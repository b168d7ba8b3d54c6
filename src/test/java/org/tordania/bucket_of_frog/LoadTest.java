/*
 * Checks when each part of the mod appears: registering during construction yields three frog
 * bucket items and five component types under the mod id, while the capture listener only exists
 * after common setup. The same frog and player are captured before and after setup, so the change
 * shows where the listener came from.
 */
package org.tordania.bucket_of_frog;

import static org.junit.jupiter.api.Assertions.*;

import example.FrogExample;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Ids of the mod's objects live in its own namespace.
     */
    private static Identifier id(String path) {
        return new Identifier(BucketofFrogMain.MODID, path);
    }

    @Test
    void registersBucketsAndComponentsThenAttachesTheFrogListenerAtCommonSetup() throws Exception {
        // Posts the registry events for component types, then items, and keeps the mod bus group
        // for the later setup.
        BusGroup modBusGroup = FrogExample.construct();
        for (String variant : new String[] {"temperate", "warm", "cold"}) {
            assertInstanceOf(FrogBucketItem.class, ForgeRegistries.ITEMS.getValue(id("frog_bucket_" + variant)));
        }
        Map.of("frog_variant", ModComponents.FROG_VARIANT, "frog_uuid", ModComponents.FROG_UUID,
                "frog_custom_name", ModComponents.FROG_CUSTOM_NAME, "frog_health", ModComponents.FROG_HEALTH,
                "frog_max_health", ModComponents.FROG_MAX_HEALTH)
                .forEach((path, type) -> assertSame(type, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(id(path))));

        ServerLevel level = new ServerLevel();
        Frog frog = FrogExample.frog(level, "warm", "", 10, 10);
        Player player = FrogExample.player(level, false, false, new ItemStack(Items.BUCKET));
        FrogExample.capture(player, frog);
        // Before setup nothing listens, so the frog stays.
        assertFalse(frog.isRemoved());

        FrogExample.setup(modBusGroup);
        assertEquals(InteractionResult.SUCCESS, FrogExample.capture(player, frog));
        assertTrue(frog.isRemoved());
    }
}
