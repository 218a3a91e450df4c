/*
 * Opening character selection does nothing: open has an empty body.
 */
package de.tormetia.gui;

import de.tormetia.TormeTia;

import net.minecraft.server.level.ServerPlayer;

/** Charakterauswahl, noch leer. */
public final class CharacterSelectGUI {

    public static void open(TormeTia core, ServerPlayer player) {}
}
