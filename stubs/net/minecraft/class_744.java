package net.minecraft;

// Stand-in for Minecraft's Input.
public class class_744 {
    public float field_3905, field_3907;
    public boolean field_3904, field_3903;
}
