package com.mojang.brigadier.tree;

// Stand-in for Brigadier's LiteralCommandNode.
public class LiteralCommandNode<S> {
}
