package net.minecraft;

import java.util.Comparator;

// Stand-in for Minecraft's MobEntity.
public class class_1308 extends class_1309 {
    private final boolean zombie = type.id().equals("zombie");
    private int attackCooldown;

    class_1308(class_1299 type, String name, class_1937 world, double x, double y, double z) {
        super(type, name, world, x, y, z);
        armor = zombie ? 2 : 0;
    }

    public class_1408 method_5942() { return new class_1408(); }
    public class_1333 method_5988() { return new class_1333(); }

    /**
     * Only zombies act here: they chase the nearest visible player within 8 blocks, while
     * Minecraft drives mobs through goal selectors.
     */
    public void method_5773() {
        super.method_5773();
        class_1657 target = world.method_8390(class_1657.class, method_5829().method_1014(8), player -> zombie && method_5805()
                && method_5739(player) <= 8.0F && method_18395(player)).stream().min(Comparator.comparingDouble(this::method_5739)).orElse(null);
        if (target != null && method_5739(target) > 2.0F) {
            double speed = attributes.speed.getValue();
            method_18799(new class_243(target.x - x, 0, target.z - z).method_1029().method_18805(speed, 0, speed));
        } else if (target != null && --attackCooldown <= 0) {
            target.method_5643(method_48923().method_48812(this), 3.0F);
            attackCooldown = 20;
        }
    }
}
