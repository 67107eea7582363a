// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    // Follows the words of the input down the literal nodes and runs the command of the last one.
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.trim().split(" +")) {
            node = node == null ? null : node.getChild(word);
        }
        if (node == null || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
