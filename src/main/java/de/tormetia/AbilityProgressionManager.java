package de.tormetia;

/** Ability-Fortschritt je Charakter, noch leer. */
public class AbilityProgressionManager {

    public void unloadAbilities(int characterId) {}
}
