package io.github.apace100.apoli.networking;

import java.nio.charset.StandardCharsets;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Stand-in for Apoli's server packet handlers.
public class ModPacketsC2S {
    /**
     * Only prints each power id, while Apoli's handler uses the player's matching active powers.
     */
    public static void useActivePowers(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender sender) {
        for (int count = buf.readInt(); count > 0; count--)
            System.out.println(player.name + " uses power " + buf.readCharSequence(buf.readInt(), StandardCharsets.US_ASCII));
    }
}
