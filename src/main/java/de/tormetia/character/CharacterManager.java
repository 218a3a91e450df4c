package de.tormetia.character;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

/** Charaktere der Spieler, noch leer. */
public class CharacterManager {

    public int getCharacterCount(UUID uuid) { return 0; }

    public boolean canCreateCharacter(UUID uuid) { return false; }

    public GameCharacter loadActiveCharacter(UUID uuid) { return null; }

    public void loadAndApplyToPlayer(ServerPlayer player, GameCharacter character) {}

    public GameCharacter getActiveCharacter(UUID uuid) { return null; }

    public void capturePlayerState(ServerPlayer player, GameCharacter character) {}

    public void unloadCharacter(UUID uuid) {}
}
