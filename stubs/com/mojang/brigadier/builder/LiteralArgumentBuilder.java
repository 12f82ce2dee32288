package com.mojang.brigadier.builder;

// Stand-in for Brigadier's LiteralArgumentBuilder.
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public LiteralArgumentBuilder(String literal) { super(literal, word -> word.equals(literal) ? word : null); }
}
