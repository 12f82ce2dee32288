package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.*;

// Stand-in for Brigadier's CommandDispatcher.
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    /**
     * Returns a new empty node, where Brigadier returns the node just built and added to the root.
     */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return new LiteralCommandNode<>();
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        for (String word : input.trim().split(" +")) {
            node = node.arguments.stream().filter(child -> child.requirement.test(source) && child.parser.apply(word) != null).findFirst().orElseThrow(() -> unknown);
            arguments.put(node.name, node.parser.apply(word));
        }
        return Optional.ofNullable(node.command).orElseThrow(() -> unknown).run(new CommandContext<>(source, arguments));
    }
}
