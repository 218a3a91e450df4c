/*
 * Sends the player one chat line per loaded level, giving its dimension id and player count. The
 * word "players" follows even a count of one.
 */
package de.tormetia.gui;

import de.tormetia.TormeTia;
import de.tormetia.platform.Text;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Admin-Menü: jede geladene Welt mit ihrer Spielerzahl. */
public final class AdminGUI {

    public static void openMain(TormeTia core, ServerPlayer player) {
        for (ServerLevel level : core.getWorldManager().getLoadedLevels()) {
            player.sendSystemMessage(Text.parse("§6[TormeTia] §f" + level.dimension().location() + " §7" + level.players().size() + " players"));
        }
    }
}
