package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric API's ClientPlayConnectionEvents.
public interface ClientPlayConnectionEvents {
    Event<Disconnect> DISCONNECT = new Event<>();

    interface Disconnect {
        void onPlayDisconnect(class_634 handler, class_310 client);
    }
}
