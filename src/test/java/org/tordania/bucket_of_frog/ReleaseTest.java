/*
 * Tests letting a frog out of a bucket: FrogExample.release calls the held item's useOn for a face
 * of BLOCK, and the bucket's components decide the new frog's variant, name and UUID. The client
 * side, creative use, an unknown variant and an unparsable UUID each get a case.
 */
package org.tordania.bucket_of_frog;

import static example.FrogExample.release;
import static org.junit.jupiter.api.Assertions.*;

import example.FrogExample;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

class ReleaseTest {
    private static final BlockPos BLOCK = new BlockPos(3, 63, 5);

    @BeforeAll
    static void load() throws Exception {
        FrogExample.load();
    }

    private static Player holdingBucket(Level level, boolean creative, String variant, String uuid) {
        // The item is always the cold bucket; the variant component, not the item, picks the frog.
        ItemStack bucket = new ItemStack(ModItems.FROG_BUCKET_COLD.get());
        bucket.set(ModComponents.FROG_VARIANT, variant);
        bucket.set(ModComponents.FROG_CUSTOM_NAME, "Croaky");
        bucket.set(ModComponents.FROG_UUID, uuid);
        return FrogExample.player(level, creative, false, bucket);
    }

    @Test
    void theBucketReleasesItsFrogBesideTheBlock() {
        ServerLevel level = new ServerLevel();
        UUID uuid = UUID.randomUUID();
        Player player = holdingBucket(level, false, "cold", uuid.toString());

        // EAST steps x by 1, so the frog goes on block (4, 63, 5), centred in x and z: 4.5, 63.0,
        // 5.5.
        assertEquals(InteractionResult.CONSUME, release(player, BLOCK, Direction.EAST));
        assertEquals(1, level.getAllEntities().size());
        Frog frog = (Frog) level.getAllEntities().get(0);
        assertEquals(List.of("cold", "Croaky", uuid), List.of(FrogExample.variant(frog), frog.getCustomName().getString(), frog.getUUID()));
        assertEquals(List.of(4.5, 63.0, 5.5), List.of(frog.getX(), frog.getY(), frog.getZ()));
        ItemStack left = player.getItemInHand(InteractionHand.MAIN_HAND);
        // Used outside creative, the frog bucket turns into a plain empty bucket without the
        // variant component.
        assertTrue(left.is(Items.BUCKET) && !left.has(ModComponents.FROG_VARIANT));
    }

    @Test
    void theClientACreativePlayerAnUnlistedVariantAndABadUuid() {
        Level client = new Level(true);
        assertEquals(InteractionResult.PASS, release(holdingBucket(client, false, "cold", ""), BLOCK, Direction.UP));
        assertTrue(client.getAllEntities().isEmpty());

        ServerLevel level = new ServerLevel();
        // The empty UUID string still lets a frog out; it becomes entity 0 below.
        Player creative = holdingBucket(level, true, "cold", "");
        ItemStack held = creative.getItemInHand(InteractionHand.MAIN_HAND);
        release(creative, BLOCK, Direction.UP);
        assertSame(held, creative.getItemInHand(InteractionHand.MAIN_HAND));

        // pink is not a listed variant and not-a-uuid does not parse, yet a frog is still added,
        // second after the creative one, with the temperate variant.
        release(holdingBucket(level, false, "pink", "not-a-uuid"), BLOCK, Direction.UP);
        assertEquals(2, level.getAllEntities().size());
        Frog frog = (Frog) level.getAllEntities().get(1);
        assertEquals("temperate", FrogExample.variant(frog));
    }
}
