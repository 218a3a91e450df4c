/*
 * Shows the era choices as one chat line built from WorldEra.values(), e.g. [ANTIQUITY, MEDIEVAL,
 * MODERN], so new eras appear without changes here. cleanupSetup does nothing.
 */
package de.tormetia.gui;

import de.tormetia.TormeTia;
import de.tormetia.WorldManager;
import de.tormetia.platform.Text;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

/** Charaktererstellung: zeigt die Epochen zur Wahl. */
public final class CharacterGUI {

    public static void openEraSelect(TormeTia core, ServerPlayer player) {
        player.sendSystemMessage(Text.parse("§6[TormeTia] §7Eras: §f" + Arrays.toString(WorldManager.WorldEra.values())));
    }

    public static void cleanupSetup(UUID uuid) {}
}
