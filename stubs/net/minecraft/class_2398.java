package net.minecraft;

// Stand-in for Minecraft's ParticleTypes.
public class class_2398 {
    public static final class_2400 field_11239 = new class_2400("lava");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_27783 = new class_2400("small_flame");
}
