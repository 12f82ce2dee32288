package com.mojang.brigadier.tree;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

// Stand-in for Brigadier's LiteralCommandNode.
public record LiteralCommandNode<S>(LiteralArgumentBuilder<S> builder) {
}
