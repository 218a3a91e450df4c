// Stand-in for Minecraft's Commands builders.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;

/**
 * argument returns LiteralArgumentBuilder; Minecraft's returns RequiredArgumentBuilder.
 */
public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name, null); }
    public static LiteralArgumentBuilder<CommandSourceStack> argument(String name, StringArgumentType type) { return new LiteralArgumentBuilder<>(name, type); }
}
