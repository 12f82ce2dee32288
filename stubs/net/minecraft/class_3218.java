package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

// Stand-in for Minecraft's ServerWorld; a new one starts a new client.
public class class_3218 extends class_1937 {
    final MinecraftServer server;
    public final Map<String, Integer> particles = new TreeMap<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
        if (class_310.instance != null)
            ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, class_310.instance));
        class_310.instance = new class_310();
    }

    public class_1297 method_14190(UUID uuid) { return entities.stream().filter(e -> e.uuid.equals(uuid)).findFirst().orElse(null); }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns the count, where Minecraft returns how many players the particles were sent to.
        particles.merge(particle.toString(), count, Integer::sum);
        return count;
    }

    public class_3222 join(String name, double x, double y, double z, boolean op) {
        class_3222 player = new class_3222(this, name, x, y, z, op ? 4 : 0);
        entities.add(player);
        server.method_3760().method_14571().add(player);
        if (class_310.instance.field_1724 == null)
            class_310.instance.field_1724 = new class_746(player);
        return player;
    }

    public class_1297 summon(String type, String name, double x, double y, double z) {
        class_1297 entity = type.matches("zombie|villager") ? new class_1308(new class_1299(type), name, this, x, y, z)
                : new class_1297(new class_1299(type), name, this, x, y, z);
        entities.add(entity);
        return entity;
    }
}
