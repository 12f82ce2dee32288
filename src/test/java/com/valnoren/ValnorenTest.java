/*
 * Drives the Valnoren mod through the stub server, world and client, and checks its curse, provoke
 * and battle-hunger behaviour by printed output, positions, health and effects. JUnit builds a
 * fresh instance for each test, so every test starts with a new server, a non-operator Alex at x 1
 * and an operator Steve at the origin. tick(n) runs one server tick and then one client tick, n
 * times, and returns only what was printed during those ticks.
 */
package com.valnoren;

import static com.valnoren.client.ProvokeClientHandler.isClientProvoked;
import static com.valnoren.curse.CurseManager.isCursed;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ValnorenTest {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    MinecraftServer server = new MinecraftServer();
    /**
     * Alex must join first, because the world gives its client a player only on the first join,
     * and the client tests expect that player to be Alex.
     */
    class_3222 alex = server.world.join("Alex", 1, 64, 0, false), steve = server.world.join("Steve", 0, 64, 0, true);
    class_310 client = class_310.method_1551();
    class_1291 hunger = ValnorenMod.BATTLE_HUNGER_EFFECT;

    {
        // Runs after the field initializers, so output from starting the server and joining the
        // players never reaches printed.
        System.setOut(new PrintStream(printed));
    }

    class_1309 summon(String type, double x) {
        return (class_1309) server.world.summon(type, type, x, 64, 1);
    }

    String tick(int ticks) {
        printed.reset();
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
        return printed.toString();
    }

    class_1282 bite(class_1309 attacker) {
        return attacker.method_48923().method_48812(attacker);
    }

    double speed(class_1309 entity) {
        return entity.method_5996(class_5134.field_23719).getValue();
    }

    @Test
    void modStartsAndOpsCurseWhoIsNear() throws Exception {
        assertEquals("valnoren:battle_hunger", class_7923.field_41174.method_10221(hunger).toString());
        assertThrows(CommandSyntaxException.class, () -> alex.command("curse provoke"));
        assertThrows(CommandSyntaxException.class, () -> alex.command("battlehunger Steve"));
        assertEquals(0, server.dispatcher.execute("curse provoke", new class_2168(null, 4, server)));
        class_1309 bob = server.world.join("Bob", 9, 64, 0, false), zombie = summon("zombie", 2), far = summon("villager", 5);
        // Steve's distances are Alex 1, zombie √5 ≈ 2.24, villager √26 ≈ 5.10 and Bob 9, so a
        // count of 2 means only Alex and the zombie are in reach.
        assertEquals(2, steve.command("curse provoke"));
        assertTrue(isCursed(alex) && isCursed(zombie) && !isCursed(bob) && !isCursed(far) && !isCursed(steve));
        assertEquals(1, steve.command("curse remove"));
        assertFalse(isCursed(alex));
    }

    @Test
    void cursedOnesArePulledAndAttack() throws Exception {
        alex.method_5859(2.9, 64, 0);
        class_1309 villager = summon("villager", -2.5);
        // Alex at 2.9 and the villager at √7.25 ≈ 2.69 are in reach; after one tick Alex has moved
        // 0.35 toward Steve and faces yaw 90, which is negative x.
        steve.command("curse provoke");
        tick(1);
        assertTrue(alex.method_23317() == 2.55 && alex.yaw == 90);
        tick(40);
        assertTrue(steve.health < 20 && villager.method_23317() > -2.5);
        alex.method_5859(20, 64, 0);
        steve.health = 20;
        tick(40);
        assertEquals(20, steve.health);
        summon("zombie", 2);
        steve.command("curse provoke");
        tick(10);
        assertEquals(16, steve.health);
    }

    @Test
    void cursedOnesCannotUseTargetOrJumpUntilTimeDistanceOrDeathEndsIt() throws Exception {
        class_1309 zombie = summon("zombie", 2);
        steve.command("curse provoke");
        assertEquals("FAIL", new class_1792().method_7836(server.world, alex, class_1268.field_5808).result());
        assertFalse(zombie.method_18395(steve));
        printed.reset();
        zombie.method_6043();
        assertEquals("", printed.toString());
        zombie.method_5643(bite(zombie), 100);
        assertFalse(isCursed(zombie));
        // The test expects the curse to run out within four seconds of real time, which is checked
        // on the next tick.
        Thread.sleep(4000);
        tick(1);
        assertFalse(isCursed(alex));
        steve.command("curse provoke");
        steve.method_5859(12, 64, 0);
        tick(1);
        assertFalse(isCursed(alex));
        steve.method_5859(0, 64, 0);
        steve.command("curse provoke");
        steve.method_5643(bite(alex), 100);
        tick(1);
        assertFalse(isCursed(alex));
    }

    @Test
    void provokedClientIsFrozenUntilRemoved() throws Exception {
        steve.command("curse provoke");
        client.keys.addAll(List.of("forward", "jump", "use", "pick", "inventory", "power"));
        assertEquals("Alex's powers synced\n", tick(3).replaceAll(".*(Steve takes|swings|Provoke).*\n", ""));
        // The stub adds 40 × 0.15 = 6 to yaw, yet yaw stays 0 while provoked, and a yaw that is
        // set directly is reset within one tick.
        client.field_1724.method_5872(40, 0);
        assertEquals(0, client.field_1724.yaw);
        client.field_1724.method_36456(40);
        tick(1);
        assertTrue(client.field_1724.method_23321() == 0 && client.field_1724.yaw == 0);
        steve.command("curse remove");
        client.keys.add("power");
        // Once the curse is removed, the queued look change gives yaw 6; six pieces means five
        // matches, which is what one each of the five actions would give.
        client.execute(() -> client.field_1724.method_5872(40, 0));
        assertEquals(6, tick(1).split("jumps|item: PASS|picks|inventory|uses power origins:launch").length);
        assertTrue(client.field_1724.yaw == 6 && alex.method_23321() != 0);
        steve.command("curse provoke");
        tick(1);
        // A new server brings a new world, whose constructor fires the client disconnect event;
        // after that, Alex must no longer count as provoked.
        new MinecraftServer();
        assertFalse(isClientProvoked(alex.method_5667()));
    }

    @Test
    void battleHungerRisesUpTo255() throws Exception {
        class_1309 zombie = summon("zombie", 4);
        server.world.summon("item", "stick", 3, 64, 0);
        zombie.method_6092(new class_1293(hunger, 200, 254, false, true, true));
        steve.command("battlehunger zombie");
        assertEquals(254, zombie.method_6112(hunger).method_5578());
        // Of Alex, Steve, the zombie and the stick, only the stick is skipped, which leaves three.
        assertEquals(3, steve.command("battlehunger @e"));
        assertThrows(CommandSyntaxException.class, () -> steve.command("battlehunger Nobody"));
    }

    @Test
    void battleHungerHurtsSlowsAndEnds() throws Exception {
        class_1309 zombie = summon("zombie", 20);
        zombie.resistance = 1;
        steve.command("battlehunger zombie");
        steve.command("battlehunger zombie");
        assertEquals(0.08, speed(zombie), 1e-6);
        assertTrue(zombie.method_5643(bite(zombie), 5) && !zombie.method_5643(bite(zombie), 5));
        // Health falls from 20 to 16 from the 5-point bite reduced by resistance 1 (5 × 0.8), then
        // to 15.32 after 20 ticks, and to 14.32 one tick later.
        tick(20);
        assertEquals(15.32, zombie.health, 1e-4);
        tick(1);
        assertEquals(14.32, zombie.health, 1e-4);
        assertEquals(12, server.world.particles.get("flame"));
        zombie.method_6092(new class_1293(hunger, 200, 20, false, true, true));
        assertEquals(0.01, speed(zombie), 1e-6);
        zombie.method_6092(new class_1293(hunger, 200, 0, false, true, true));
        tick(200);
        assertTrue(!zombie.method_6059(hunger) && speed(zombie) == 0.1);
        steve.command("battlehunger zombie");
        // Here the zombie kills Alex, and that also ends its battle hunger.
        alex.method_5643(bite(zombie), 100);
        assertTrue(!zombie.method_6059(hunger) && speed(zombie) == 0.1);
    }
}
