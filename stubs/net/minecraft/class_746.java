package net.minecraft;

// Stand-in for Minecraft's ClientPlayerEntity.
public class class_746 extends class_1657 {
    public class_744 field_3913 = new class_744();
    final class_3222 server;

    class_746(class_3222 server) {
        super(server.type, server.name, null, server.x, server.y, server.z);
        this.server = server;
        uuid = server.uuid;
    }

    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
        field_6259 = field_6241;
        method_6007();
    }

    /**
     * Moves the server player directly, 0.2 blocks forward per tick, while Minecraft moves the
     * client entity and sends movement packets.
     */
    public void method_6007() {
        var keys = class_310.method_1551().keys;
        field_3913.field_3905 = keys.contains("forward") ? 1.0F : 0.0F;
        field_3913.field_3904 = keys.contains("jump");
        field_3913.field_3903 = keys.contains("sneak");
        if (field_3913.field_3904)
            method_6043();
        double radians = Math.toRadians(yaw), step = 0.2 * field_3913.field_3905;
        server.method_5859(x - Math.sin(radians) * step, y, z + Math.cos(radians) * step);
    }
}
