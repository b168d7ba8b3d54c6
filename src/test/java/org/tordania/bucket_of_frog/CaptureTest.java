/*
 * Tests catching a frog through FrogExample.capture, which posts the entity-interaction event to
 * the listener attached at load. Each test captures with a chosen main-hand stack, then checks the
 * result, whether the frog left the level and where the frog bucket went: hand, inventory or
 * dropped list.
 */
package org.tordania.bucket_of_frog;

import static example.FrogExample.capture;
import static example.FrogExample.frog;
import static example.FrogExample.player;
import static org.junit.jupiter.api.Assertions.*;

import example.FrogExample;
import java.util.Optional;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaptureTest {
    /**
     * JUnit makes a new instance per test by default, so each test gets a fresh server-side level.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        FrogExample.load();
    }

    /**
     * With a count of 1 the frog bucket can replace the held stack; with more it has to go
     * elsewhere.
     */
    private Player holdingBuckets(boolean creative, int count) {
        return player(level, creative, false, new ItemStack(Items.BUCKET, count));
    }

    private static ItemStack inHand(Player player) {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    @Test
    void anEmptyBucketCapturesTheFrogWithItsData() {
        // Each of these values, warm, Hoppy, 7.5 and 10, should come back as a bucket component.
        Frog frog = frog(level, "warm", "Hoppy", 7.5f, 10);
        Player player = holdingBuckets(false, 1);

        assertEquals(InteractionResult.SUCCESS, capture(player, frog));
        assertTrue(frog.isRemoved());
        ItemStack bucket = inHand(player);
        assertSame(ModItems.FROG_BUCKET_WARM.get(), bucket.getItem());
        assertEquals("warm", bucket.get(ModComponents.FROG_VARIANT));
        assertEquals(frog.getUUID().toString(), bucket.get(ModComponents.FROG_UUID));
        assertEquals("Hoppy", bucket.get(ModComponents.FROG_CUSTOM_NAME));
        assertEquals(7.5f, bucket.get(ModComponents.FROG_HEALTH));
        assertEquals(10.0f, bucket.get(ModComponents.FROG_MAX_HEALTH));
    }

    @Test
    void theClientAnotherItemOrASpectatorChangeNothing() {
        Level client = new Level(true);
        Frog clientFrog = frog(client, "warm", "", 10, 10);
        assertEquals(InteractionResult.PASS, capture(player(client, false, false, new ItemStack(Items.BUCKET)), clientFrog));
        assertFalse(clientFrog.isRemoved());

        Frog frog = frog(level, "warm", "", 10, 10);
        Player holdingWater = player(level, false, false, new ItemStack(Items.WATER_BUCKET));
        Player spectator = player(level, false, true, new ItemStack(Items.BUCKET));
        // A water bucket is not an empty bucket and a spectator may not capture, so both calls
        // leave the frog in place.
        capture(holdingWater, frog);
        capture(spectator, frog);
        assertFalse(frog.isRemoved());
        assertTrue(inHand(holdingWater).is(Items.WATER_BUCKET) && inHand(spectator).is(Items.BUCKET));
    }

    @Test
    void aFrogBucketThatCannotGoInTheHandGoesToTheInventoryOrIsDropped() {
        Player creative = holdingBuckets(true, 1);
        Player stacked = holdingBuckets(false, 3);
        Player full = holdingBuckets(false, 2);
        // With every slot taken by lava buckets, the frog bucket has to be dropped.
        for (int slot = 0; slot < 36; slot++) full.getInventory().add(new ItemStack(Items.LAVA_BUCKET));
        for (Player player : new Player[] {creative, stacked, full}) capture(player, frog(level, "cold", "", 10, 10));

        // Creative use keeps the 1 bucket; the stack of 3 gives up the one used, leaving 2.
        assertEquals(1, inHand(creative).getCount());
        assertEquals(2, inHand(stacked).getCount());
        assertTrue(creative.getInventory().getItem(0).is(ModItems.FROG_BUCKET_COLD.get()));
        assertTrue(stacked.getInventory().getItem(0).is(ModItems.FROG_BUCKET_COLD.get()));
        assertTrue(full.dropped.get(0).is(ModItems.FROG_BUCKET_COLD.get()));
    }

    @Test
    void aVariantWithoutAKeyGivesTheTemperateBucket() {
        Frog frog = frog(level, "warm", "", 10, 10);
        // A holder with no key gives a variant with no id, so capture falls back to temperate for
        // both the item and the component.
        frog.setVariant(Optional::empty);
        Player player = holdingBuckets(false, 1);
        capture(player, frog);
        assertSame(ModItems.FROG_BUCKET_TEMPERATE.get(), inHand(player).getItem());
        assertEquals("temperate", inHand(player).get(ModComponents.FROG_VARIANT));
    }
}
