package net.minecraft;

import io.github.apace100.apoli.networking.ModPacketsC2S;
import io.netty.buffer.Unpooled;

import java.util.*;

// Stand-in for Minecraft's MinecraftClient.
public class class_310 {
    static class_310 instance;
    public class_746 field_1724;
    public final Set<String> keys = new HashSet<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 method_1551() { return instance; }

    public void execute(Runnable task) { tasks.add(task); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; )
            task.run();
        field_1724.method_5773();
        method_1508();
        // The power key calls Apoli's handler directly on the server player, while Minecraft sends
        // a packet.
        if (keys.remove("power")) {
            class_3222 player = field_1724.server;
            byte[] power = "origins:launch".getBytes();
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.writeInt(1).writeInt(power.length).writeBytes(power);
            ModPacketsC2S.useActivePowers(player.field_13995, player, player.field_13987, buf, null);
        }
    }

    private void method_1508() {
        if (keys.remove("attack"))
            method_1536();
        if (keys.remove("use"))
            method_1583();
        if (keys.remove("pick"))
            method_1511();
        if (keys.remove("inventory"))
            System.out.println(field_1724.name + "'s inventory key handled");
    }

    /**
     * Hits the nearest living entity within 3 blocks without a ray cast, while Minecraft attacks
     * only the entity under the crosshair.
     */
    private boolean method_1536() {
        class_3222 player = field_1724.server;
        return player.world.entities.stream().filter(e -> e != player && e instanceof class_1309 && player.method_5739(e) <= 3.0F)
                .min(Comparator.comparingDouble(player::method_5739)).map(target -> { player.method_7324(target); return true; }).orElse(false);
    }

    private void method_1583() {
        class_3222 player = field_1724.server;
        System.out.println(player.name + " uses the item: "
                + player.mainHand.item().method_7836(player.world, player, class_1268.field_5808).result());
    }

    private void method_1511() { System.out.println(field_1724.name + " picks a block"); }
}
