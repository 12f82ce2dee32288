package net.minecraft;

// Stand-in for Minecraft's AttributeContainer.
public class class_5131 {
    final class_1324 speed = new class_1324();
}
