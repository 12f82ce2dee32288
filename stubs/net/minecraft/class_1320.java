package net.minecraft;

// Stand-in for Minecraft's EntityAttribute.
public class class_1320 {
}
