/*
 * Counts a player's characters from characters.properties, read again on each call, and caps
 * creation at three. The other methods are empty or return null.
 */
package de.tormetia.character;

import de.tormetia.ConfigManager;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** Charaktere der Spieler aus characters.properties; Laden und Speichern noch leer. */
public class CharacterManager {

    private static final int MAX_CHARACTERS = 3;

    public int getCharacterCount(UUID uuid) {
        // Counts values that start with the UUID and a semicolon, whatever their keys. With two
        // matches canCreateCharacter is true, and with three it is false.
        return (int) ConfigManager.load("characters.properties").values().stream().filter(value -> value.toString().startsWith(uuid + ";")).count();
    }

    public boolean canCreateCharacter(UUID uuid) { return getCharacterCount(uuid) < MAX_CHARACTERS; }

    public GameCharacter loadActiveCharacter(UUID uuid) { return null; }

    public void loadAndApplyToPlayer(ServerPlayer player, GameCharacter character) {}

    public GameCharacter getActiveCharacter(UUID uuid) { return null; }

    public void capturePlayerState(ServerPlayer player, GameCharacter character) {}

    public void unloadCharacter(UUID uuid) {}
}
