package net.minecraft;

// Stand-in for Minecraft's DefaultParticleType.
public record class_2400(String name) implements class_2394 {
    public String toString() { return name; }
}
