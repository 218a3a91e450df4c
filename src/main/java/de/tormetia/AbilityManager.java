/*
 * Ability use always fails: tryUseAbility returns false for every player.
 */
package de.tormetia;

import net.minecraft.server.level.ServerPlayer;

/** Class-Abilities, noch leer. */
public class AbilityManager {

    public boolean tryUseAbility(ServerPlayer player) { return false; }
}
