package net.minecraft;

// Stand-in for Minecraft's Vec3d.
public class class_243 {
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1020(class_243 v) { return new class_243(field_1352 - v.field_1352, field_1351 - v.field_1351, field_1350 - v.field_1350); }
    public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }

    public class_243 method_1029() {
        double length = Math.hypot(field_1352, Math.hypot(field_1351, field_1350));
        return length < 1.0E-4 ? field_1353 : method_18805(1.0 / length, 1.0 / length, 1.0 / length);
    }
}
