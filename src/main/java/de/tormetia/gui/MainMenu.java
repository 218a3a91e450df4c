/*
 * Tells the player their current dimension id and its era, e.g. minecraft:overworld (MEDIEVAL)
 * when config.properties sets no era for it.
 */
package de.tormetia.gui;

import de.tormetia.TormeTia;
import de.tormetia.platform.Text;

import net.minecraft.server.level.ServerPlayer;

/** Hauptmenü: die Welt des Spielers und ihre Epoche. */
public final class MainMenu {

    public static void open(TormeTia core, ServerPlayer player) {
        String world = player.serverLevel().dimension().location().toString();
        player.sendSystemMessage(Text.parse("§6[TormeTia] §7Menu §f" + world + " §7(" + core.getWorldManager().getWorldEra(world) + ")"));
    }
}
