package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

// Stand-in for Minecraft's ServerPlayNetworkHandler.
public class class_3244 {
    private final class_3222 player;

    class_3244(class_3222 player) { this.player = player; }

    /**
     * Only custom payloads reach the client here, delivered directly; all other packets are
     * dropped.
     */
    public void method_14364(class_2596 packet) {
        class_310 client = class_310.instance;
        if (packet instanceof class_2658 payload && client.field_1724.server == player)
            ClientPlayNetworking.RECEIVERS.get(payload.channel()).receive(client, null, payload.data(), null);
    }
}
