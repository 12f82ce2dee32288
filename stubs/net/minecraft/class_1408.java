package net.minecraft;

// Stand-in for Minecraft's EntityNavigation: the stand-in's mobs move by their velocity, so it has no paths.
public class class_1408 {
    public boolean method_6337(double x, double y, double z, double speed) { return true; }
    public void method_6340() {}
}
