package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity.
public class class_1297 {
    public final String name;
    final class_1299 type;
    final class_1937 world;
    UUID uuid = UUID.randomUUID();
    double x, y, z;
    public float yaw, pitch;
    class_243 velocity = class_243.field_1353;
    public float field_5982, field_6004;
    public boolean field_6007;
    public int field_6008;

    class_1297(class_1299 type, String name, class_1937 world, double x, double y, double z) {
        this.type = type;
        this.name = name;
        this.world = world;
        method_5859(x, y, z);
    }

    /**
     * Every entity is 1.8 tall here, while Minecraft takes the height from the entity's
     * dimensions.
     */
    public final float method_17682() { return 1.8F; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23320() { return y + method_17682() * 0.85; }
    public double method_23321() { return z; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public float method_5739(class_1297 other) { return (float) Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z)); }
    public boolean method_5805() { return world.entities.contains(this); }
    public class_1299 method_5864() { return type; }
    public class_2561 method_5477() { return () -> name; }
    public UUID method_5667() { return uuid; }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + method_17682(), z + 0.3); }

    /**
     * Moves the entity by its velocity, damped by 0.6 each tick; Minecraft's base entity tick
     * makes no such move.
     */
    public void method_5773() {
        method_5859(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
        velocity = velocity.method_18805(0.6, 0.6, 0.6);
    }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Pitch is not clamped to -90..90 as it is in Minecraft.
     */
    public void method_5872(double dx, double dy) {
        yaw += (float) dx * 0.15F;
        pitch += (float) dy * 0.15F;
    }

    public String toString() { return String.format("%s at %.2f %.2f %.2f", name, x, y, z); }
}
