// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.bus.EventBus;

public final class PlayerInteractEvent {
    private PlayerInteractEvent() {}

    /**
     * Holds no local hit position, unlike Forge's event, which also gives where on the target was
     * clicked.
     */
    public static final class EntityInteractSpecific {
        public static final EventBus<EntityInteractSpecific> BUS = EventBus.create(EntityInteractSpecific.class);

        private final Player player;
        private final InteractionHand hand;
        private final Entity target;
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return player.level();
        }

        public InteractionHand getHand() {
            return hand;
        }

        public Entity getTarget() {
            return target;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult result) {
            this.cancellationResult = result;
        }
    }
}
