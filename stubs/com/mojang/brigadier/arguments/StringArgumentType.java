// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record StringArgumentType(boolean quotable) {
    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static StringArgumentType string() { return new StringArgumentType(true); }
    /**
     * A missing argument gives null here, where Brigadier's getString throws.
     */
    public static String getString(CommandContext<?> context, String name) { return context.arguments().get(name); }

    public String parse(String word) {
        if (quotable && word.matches("\".*\"")) return word.substring(1, word.length() - 1);
        return word.matches("[A-Za-z0-9_.+-]+") ? word : null;
    }
}
