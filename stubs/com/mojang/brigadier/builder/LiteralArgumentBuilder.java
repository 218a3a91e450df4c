// Stand-in for Brigadier's argument builders: one class serves literal and argument nodes.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public final String name;
    public final StringArgumentType type;
    public final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;

    public LiteralArgumentBuilder(String name, StringArgumentType type) { this.name = name; this.type = type; }
    /**
     * Adds duplicates as separate children, whereas Brigadier merges a child whose name is already
     * registered.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

    public String accept(String word) { return type != null ? type.parse(word) : word.equals(name) ? word : null; }
}
