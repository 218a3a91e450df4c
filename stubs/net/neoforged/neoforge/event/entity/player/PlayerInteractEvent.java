// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final InteractionHand hand;

    protected PlayerInteractEvent(ServerPlayer player, InteractionHand hand) { super(player); this.hand = hand; }
    public InteractionHand getHand() { return hand; }
    /**
     * Casts to ServerPlayer, whereas NeoForge's getLevel returns the player's Level uncast.
     */
    public ServerLevel getLevel() { return ((ServerPlayer) getEntity()).serverLevel(); }

    public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
        public RightClickItem(ServerPlayer player, InteractionHand hand) { super(player, hand); }
    }
}
