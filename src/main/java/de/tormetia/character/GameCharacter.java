package de.tormetia.character;

/** Ein Charakter, noch leer. */
public class GameCharacter {

    public int getId() { return 0; }
}
