package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public int armor, resistance;
    final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    final class_5131 attributes = new class_5131();
    class_1799 mainHand = new class_1799(new class_1792());
    public int field_6235;
    public float field_6241, field_6259, field_6283;

    class_1309(class_1299 type, String name, class_1937 world, double x, double y, double z) { super(type, name, world, x, y, z); }

    public void method_5773() {
        super.method_5773();
        field_6008 = Math.max(0, field_6008 - 1);
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (effect.type.method_5552(effect.duration, effect.amplifier))
                effect.type.method_5572(this, effect.amplifier);
            if (--effect.duration <= 0)
                method_6016(effect.type);
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        // A hit in the second half of the cooldown is dropped whole, while Minecraft still deals
        // any amount above the last hit's.
        if (!method_5805() || field_6008 > 10)
            return false;
        float dealt = method_6036(source, method_6132(source, amount));
        health = Math.max(0.0F, health - dealt);
        field_6008 = 20;
        System.out.printf("%s takes %.2f %s damage%s, health %.2f%n", name, dealt, source.type().key().value(),
                source.method_5529() == null ? "" : " from " + source.method_5529().name, health);
        if (health == 0.0F) {
            world.entities.remove(this);
            ServerLivingEntityEvents.AFTER_DEATH.forEach(listener -> listener.afterDeath(this, source));
        }
        return true;
    }

    /**
     * Always true here, while Minecraft refuses targets that cannot take damage.
     */
    public boolean method_18395(class_1309 target) { return true; }
    public class_1324 method_5996(class_1320 attribute) { return attribute == class_5134.field_23719 ? attributes.speed : null; }
    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public boolean method_6016(class_1291 effect) {
        class_1293 removed = effects.remove(effect);
        if (removed != null)
            effect.method_5562(this, attributes, removed.amplifier);
        return removed != null;
    }

    public final boolean method_6092(class_1293 effect) {
        // The new effect replaces the old one outright, while Minecraft merges them and keeps the
        // higher amplifier or the longer duration.
        class_1293 replaced = effects.put(effect.type, effect);
        if (replaced != null)
            effect.type.method_5562(this, attributes, replaced.amplifier);
        effect.type.method_5555(this, attributes, effect.amplifier);
        return true;
    }

    protected float method_6036(class_1282 source, float amount) { return Math.max(amount * (1.0F - resistance * 0.2F), 0.0F); }
    protected float method_6132(class_1282 source, float amount) { return amount * (1.0F - armor / 25.0F); }
    public void method_6043() { System.out.println(name + " jumps"); }
    public class_5819 method_6051() { return Math::random; }
    public void method_6104(class_1268 hand) { System.out.println(name + " swings"); }

    public String toString() {
        return super.toString() + String.format(" health %.2f speed %.3f effects %s", health, attributes.speed.getValue(), effects.values());
    }
}
