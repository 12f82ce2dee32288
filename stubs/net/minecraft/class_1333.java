package net.minecraft;

// Stand-in for Minecraft's LookControl: the stand-in game shows no heads.
public class class_1333 {
    public void method_6226(class_1297 target, float maxYawChange, float maxPitchChange) {}
}
