package net.minecraft;

// Stand-in for Minecraft's EntityType, by its id.
public record class_1299(String id) {
}
