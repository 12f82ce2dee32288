package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.valnoren.client.ProvokeClientHandler;
import com.valnoren.curse.CurseManager;

import java.util.List;
import java.util.Scanner;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

// Stand-in for Minecraft's integrated server; main runs it and the client from standard input.
public class MinecraftServer {
    public final class_3218 world = new class_3218(this);
    private final class_3324 playerManager = new class_3324();
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Commands register once, with the INTEGRATED environment and a null registry access, while
     * Fabric passes a real registry access.
     */
    public MinecraftServer() { CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.INTEGRATED)); }

    public Iterable<class_3218> method_3738() { return List.of(world); }

    public class_3324 method_3760() { return playerManager; }

    /**
     * Only END_SERVER_TICK fires here, while Fabric also fires START_SERVER_TICK before each tick.
     */
    public void tick() {
        for (class_1297 entity : List.copyOf(world.entities)) {
            if (entity.method_5805())
                entity.method_5773();
        }
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
    }

    /**
     * Unlike Minecraft's main, this one reads scripted lines from standard input and ticks the
     * server and the client together, at 20 ticks per waited second.
     */
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        class_310 client = class_310.method_1551();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] command = line.split(": /", 2), w = line.trim().split("\\s+");
            try {
                switch (command.length == 2 ? "command" : w[0]) {
                    case "command" -> System.out.println(server.method_3760().method_14571().stream()
                            .filter(player -> player.name.equals(command[0].trim())).findFirst().orElseThrow().command(command[1]));
                    case "join" -> System.out.println(server.world.join(w[1], d(w[2]), d(w[3]), d(w[4]), line.endsWith(" op")).name + " joined");
                    case "summon" -> System.out.println(server.world.summon(w[1], w[2], d(w[3]), d(w[4]), d(w[5])).name + " summoned");
                    case "press" -> client.keys.add(w[1]);
                    case "look" -> client.execute(() -> client.field_1724.method_5872(d(w[1]), d(w[2])));
                    case "wait" -> {
                        for (long tick = Math.round(d(w[1]) * 20); tick > 0; tick--) {
                            server.tick();
                            client.tick();
                            Thread.sleep(50);
                        }
                        client.keys.clear();
                        for (class_1297 entity : server.world.entities)
                            System.out.println(entity + (entity instanceof class_1309 living && CurseManager.isCursed(living) ? " cursed" : ""));
                        class_746 player = client.field_1724;
                        System.out.printf("client: %s provoked %b yaw %.1f pitch %.1f%nparticles %s%n", player.name,
                                ProvokeClientHandler.isClientProvoked(player.method_5667()), player.yaw, player.pitch, server.world.particles);
                    }
                    default -> System.out.println("unknown: " + line);
                }
            } catch (Exception e) { System.out.println("error: " + e.getMessage()); }
        }
    }

    private static double d(String number) { return Double.parseDouble(number); }
}
