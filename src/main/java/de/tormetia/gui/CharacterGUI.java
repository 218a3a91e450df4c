package de.tormetia.gui;

import de.tormetia.TormeTia;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** Charaktererstellung, noch leer. */
public final class CharacterGUI {

    public static void openEraSelect(TormeTia core, ServerPlayer player) {}

    public static void cleanupSetup(UUID uuid) {}
}
