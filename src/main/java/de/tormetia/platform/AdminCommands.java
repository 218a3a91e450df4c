/*
 * append receives an admin command builder and adds no subcommands, leaving it unchanged.
 */
package de.tormetia.platform;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;

/** Weitere /prommoadmin-Befehle; bisher keine. */
public final class AdminCommands {

    public static void append(LiteralArgumentBuilder<CommandSourceStack> admin) {}
}
