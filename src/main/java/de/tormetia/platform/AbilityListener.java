package de.tormetia.platform;

import de.tormetia.TormeTia;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.HitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Löst Class-Abilities aus, wenn der Spieler per Rechtsklick in die Luft klickt.
 * RightClickItem wird nur ausgewertet, wenn kein Block im Blickfeld steht (= Luft-Klick).
 */
public final class AbilityListener {

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // RightClickItem fires once per hand; reacting to the main hand only keeps one click from
        // triggering an ability twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        // Nur wenn kein Block im Blickfeld (reiner Luft-Klick)
        if (!isAirRightClick(player)) return;

        TormeTia core = TormeTia.getInstance();
        if (core == null) return;

        if (core.getAbilityManager().tryUseAbility(player)) {
            // Event konsumieren → verhindert Standard-Item-Nutzung
            event.setCanceled(true);
        }
    }

    private static boolean isAirRightClick(ServerPlayer player) {
        // Reach is 5.0 and fluids are ignored; any block hit within reach makes this a block click
        // rather than an air click.
        HitResult hit = player.pick(5.0, 1.0f, false);
        return hit.getType() == HitResult.Type.MISS;
    }
}
