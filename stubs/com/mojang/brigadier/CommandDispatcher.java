// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.regex.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Matcher words = Pattern.compile("\"[^\"]*\"|\\S+").matcher(input);
        Map<String, String> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = root;
        while (node != null && words.find()) {
            String word = words.group();
            // The first matching child wins, even an argument over a literal; Brigadier prefers a
            // matching literal.
            node = node.children.stream().filter(child -> child.accept(word) != null && child.requirement.test(source)).findFirst().orElse(null);
            if (node != null && node.type != null) arguments.put(node.name, node.accept(word));
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
