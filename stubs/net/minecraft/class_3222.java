package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerPlayerEntity.
public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    public final MinecraftServer field_13995;
    private final int permissionLevel;

    class_3222(class_3218 world, String name, double x, double y, double z, int permissionLevel) {
        super(new class_1299("player"), name, world, x, y, z);
        field_13995 = world.server;
        this.permissionLevel = permissionLevel;
    }

    /**
     * Moves the client player in the same call, while Minecraft syncs positions through packets.
     */
    public void method_5859(double x, double y, double z) {
        super.method_5859(x, y, z);
        if (class_310.instance.field_1724 != null && class_310.instance.field_1724.server == this)
            class_310.instance.field_1724.method_5859(x, y, z);
    }

    public int command(String command) throws CommandSyntaxException {
        return field_13995.dispatcher.execute(command, new class_2168(this, permissionLevel, field_13995));
    }
}
