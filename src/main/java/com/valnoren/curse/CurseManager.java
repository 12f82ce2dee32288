/*
 * Binds a cursed living entity to the entity that cursed it, keyed by the cursed entity's UUID in
 * two static maps that isCursed also reads for the mixins. applyCurse records the caster's UUID
 * and an expiry time. tick, given the server, walks every record and drops it when the caster is
 * missing or fails method_5805, when the time has passed, or when method_5739 exceeds 10.0.
 * Otherwise it turns the entity toward the caster, pulls it in, and makes it strike on a
 * countdown. Players get a PROVOKE_PACKET carrying true on apply and false on removal.
 */
package com.valnoren.curse;

import com.valnoren.network.ProvokePacket;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class CurseManager {
    /**
     * Keyed by the cursed entity's UUID. Because this is a ConcurrentHashMap, tick can call
     * removeCurse while iterating entrySet without a ConcurrentModificationException.
     */
    private static final Map<UUID, CurseData> activeCurses = new ConcurrentHashMap<>();
    /**
     * Counts updateCursedEntity calls left before the next strike. A missing entry reads as 0, so
     * the first call in range strikes at once.
     */
    private static final Map<UUID, Integer> attackCooldown = new ConcurrentHashMap<>();
    
    private static class CurseData {
        final UUID casterId;
        /**
         * Absolute wall-clock milliseconds from System.currentTimeMillis, not game ticks.
         */
        final long endTime;
        
        CurseData(UUID casterId, long endTime) {
            this.casterId = casterId;
            this.endTime = endTime;
        }
    }
    
    /**
     * A second call for the same target replaces the earlier record, so the latest caster and
     * duration win, while any existing attack countdown is kept.
     */
    public static void applyCurse(class_1309 target, class_1309 caster, int durationSeconds) {
        // The 1000L literal makes the product a long, so large durations can't overflow int; 30
        // seconds gives now + 30000.
        long endTime = System.currentTimeMillis() + (durationSeconds * 1000L);
        activeCurses.put(target.method_5667(), new CurseData(caster.method_5667(), endTime));
        
        if (target instanceof class_3222 player) {
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.writeBoolean(true);
            player.field_13987.method_14364(new class_2658(ProvokePacket.PROVOKE_PACKET, buf));
        }
    }
    
    /**
     * Also clears the countdown so a later curse strikes immediately. Players get the false packet
     * even if they were not cursed.
     */
    public static void removeCurse(class_1309 target) {
        activeCurses.remove(target.method_5667());
        attackCooldown.remove(target.method_5667());
        
        if (target instanceof class_3222 player) {
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.writeBoolean(false);
            player.field_13987.method_14364(new class_2658(ProvokePacket.PROVOKE_PACKET, buf));
        }
    }
    
    public static boolean isCursed(class_1309 entity) {
        return activeCurses.containsKey(entity.method_5667());
    }
    
    public static void onEntityDeath(class_1309 entity) {
        if (isCursed(entity)) {
            removeCurse(entity);
            System.out.println("[Provoke] Removed curse from dead entity: " + entity.method_5477().getString());
        }
    }
    
    /**
     * One timestamp serves the whole pass, so every record is compared against the same moment.
     */
    public static void tick(net.minecraft.server.MinecraftServer server) {
        long now = System.currentTimeMillis();
        
        for (Map.Entry<UUID, CurseData> entry : activeCurses.entrySet()) {
            // Either lookup may return null when getEntityByUUID finds nothing of type class_1309.
            class_1309 cursed = getEntityByUUID(server, entry.getKey());
            class_1309 caster = getEntityByUUID(server, entry.getValue().casterId);
            
            if (cursed != null && cursed.method_5805()) {
                // Checks run in order (caster, expiry, distance), and each removal skips the
                // update with continue.
                if (caster == null || !caster.method_5805()) {
                    removeCurse(cursed);
                    System.out.println("[Provoke] Caster died, removing curse from: " + cursed.method_5477().getString());
                    continue;
                }
                
                if (now >= entry.getValue().endTime) {
                    removeCurse(cursed);
                    continue;
                }
                
                // Only a distance strictly above 10.0 ends the curse; exactly 10.0 keeps it.
                if (cursed.method_5739(caster) > 10.0) {
                    removeCurse(cursed);
                    System.out.println("[Provoke] Caster too far (" + cursed.method_5739(caster) + " blocks), removing curse");
                    continue;
                }
                
                updateCursedEntity(cursed, caster);
            } else if (cursed != null) {
                removeCurse(cursed);
            }
        }
    }
    
    /**
     * Beyond 2.0 the entity is pulled at speed 0.35 and the countdown is left as is. Within 2.0 it
     * stops and strikes every seventh call: a strike sets 6, and the following calls count
     * 6,5,4,3,2,1,0 before striking again.
     */
    private static void updateCursedEntity(class_1309 cursed, class_1309 caster) {
        lookAt(cursed, caster);
        
        double distance = cursed.method_5739(caster);
        if (distance > 2.0) {
            moveTowards(cursed, caster, 0.35);
        } else {
            cursed.method_18799(class_243.field_1353);
            
            if (cursed instanceof class_1308 mob) {
                mob.method_5942().method_6340();
            }
            
            // Reading 0 here means a strike is due.
            int cd = attackCooldown.getOrDefault(cursed.method_5667(), 0);
            if (cd <= 0) {
                // Players always qualify. class_1308 mobs qualify unless the lowercased
                // method_5864 string contains "villager", and anything else never strikes.
                boolean canAttack = cursed instanceof class_3222 || 
                    (cursed instanceof class_1308 mob && 
                     !mob.method_5864().toString().toLowerCase().contains("villager"));
                
                if (canAttack) {
                    if (cursed instanceof class_3222 player) {
                        player.method_7324(caster);
                        player.method_6104(class_1268.field_5808);
                    } else if (cursed instanceof class_1308 mob) {
                        mob.method_6104(class_1268.field_5808);
                        // Mobs deal a fixed 4.0 to the caster directly, with a source built from
                        // the mob.
                        caster.method_5643(caster.method_48923().method_48812(mob), 4.0F);
                    }
                }
                // Reset even when canAttack is false, so the countdown keeps its rhythm.
                attackCooldown.put(cursed.method_5667(), 6);
            } else {
                attackCooldown.put(cursed.method_5667(), cd - 1);
            }
        }
    }
    
    private static void lookAt(class_1309 entity, class_1309 target) {
        double dx = target.method_23317() - entity.method_23317();
        double dz = target.method_23321() - entity.method_23321();
        double dy = target.method_23320() - entity.method_23320();
        
        // Example: a target offset only along +z gives atan2(1,0)=90 degrees, so yaw becomes 0. A
        // level target gives pitch 0, and pitch is clamped to the range -60 to 60.
        float yaw = (float)(Math.toDegrees(Math.atan2(dz, dx))) - 90.0F;
        float pitch = (float)(Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        pitch = Math.min(60.0F, Math.max(-60.0F, pitch));
        
        entity.method_36456(yaw);
        entity.method_36457(pitch);
        // The same yaw goes into field_6241, and for mobs into field_6283, so all these values
        // agree.
        entity.field_6241 = yaw;
        
        if (entity instanceof class_1308 mob) {
            mob.field_6283 = yaw;
            mob.method_5988().method_6226(target, 360.0F, 360.0F);
        }
    }
    
    /**
     * Players are moved by setting their position directly, adding direction times 0.35 to X and Z
     * while keeping method_23318 as Y, and then their velocity is overwritten. Mobs get a velocity
     * with a zero Y multiplier plus a method_6337 order toward the target.
     */
    private static void moveTowards(class_1309 entity, class_1309 target, double speed) {
        if (entity instanceof class_3222 player) {
            class_243 direction = target.method_19538().method_1020(player.method_19538()).method_1029();
            double newX = player.method_23317() + direction.field_1352 * speed;
            double newZ = player.method_23321() + direction.field_1350 * speed;
            player.method_5859(newX, player.method_23318(), newZ);
            player.method_18799(class_243.field_1353);
        } else if (entity instanceof class_1308 mob) {
            class_243 direction = target.method_19538().method_1020(mob.method_19538()).method_1029();
            class_243 velocity = direction.method_18805(speed, 0.0, speed);
            mob.method_18799(velocity);
            mob.field_6007 = true;
            mob.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), speed);
        }
    }
    
    /**
     * Online players from method_3760 are checked first. Otherwise each world from method_3738 is
     * searched in turn, and the first hit that is a class_1309 is returned, or null if there is
     * none.
     */
    private static class_1309 getEntityByUUID(net.minecraft.server.MinecraftServer server, UUID uuid) {
        class_3222 player = server.method_3760().method_14602(uuid);
        if (player != null) return player;
        
        for (net.minecraft.class_3218 world : server.method_3738()) {
            class_1297 entity = world.method_14190(uuid);
            if (entity instanceof class_1309 living) return living;
        }
        return null;
    }
}
