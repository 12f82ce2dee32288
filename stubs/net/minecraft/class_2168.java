package net.minecraft;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerCommandSource.
public record class_2168(class_1297 method_9228, int level, MinecraftServer server) {
    public boolean method_9259(int level) { return this.level >= level; }
}
