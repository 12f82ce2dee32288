package net.minecraft;

// Stand-in for Minecraft's EntityNavigation: mobs here move by their velocity.
public class class_1408 {
    public boolean method_6337(double x, double y, double z, double speed) { return true; }
    public void method_6340() {}
}
