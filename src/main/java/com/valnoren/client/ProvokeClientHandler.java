/*
 * Keeps the client's copy of provoke state. Each ProvokePacket carries a single boolean that adds
 * or removes the local UUID from a shared set, and isClientProvoked reads that set. The set is
 * emptied on disconnect so state does not carry into the next session.
 */
package com.valnoren.client;

import com.valnoren.network.ProvokePacket;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ProvokeClientHandler implements ClientModInitializer {

    /**
     * Changed only inside client.execute tasks and by the disconnect listener.
     */
    public static final Set<UUID> CLIENT_PROVOKED_ENTITIES = new HashSet<>();

    @Override
    public void onInitializeClient() {
        System.out.println("[Provoke] Client initialized");

        ClientPlayNetworking.registerGlobalReceiver(ProvokePacket.PROVOKE_PACKET,
                (client, handler, buf, responseSender) -> {
                    // The boolean is read before the task is scheduled, so the task captures only
                    // this value and never touches the buffer.
                    boolean provoked = buf.readBoolean();

                    client.execute(() -> {
                        // When field_1724 is null, the update is dropped rather than queued, so
                        // the set can miss a change sent at that moment.
                        if (client.field_1724 != null) {
                            if (provoked) {
                                CLIENT_PROVOKED_ENTITIES.add(client.field_1724.method_5667());
                                System.out.println("[Provoke] Client: PROVOKED");
                            } else {
                                CLIENT_PROVOKED_ENTITIES.remove(client.field_1724.method_5667());
                                System.out.println("[Provoke] Client: NOT PROVOKED");
                            }
                        }
                    });
                });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> CLIENT_PROVOKED_ENTITIES.clear());
    }

    /**
     * Returns false for any UUID not added by a provoked=true packet since the last disconnect.
     */
    public static boolean isClientProvoked(java.util.UUID uuid) {
        return CLIENT_PROVOKED_ENTITIES.contains(uuid);
    }
}
