package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {
    class_1657(class_1299 type, String name, class_1937 world, double x, double y, double z) { super(type, name, world, x, y, z); }

    /**
     * Always deals 1 damage, while Minecraft uses the attack damage attribute, the cooldown and
     * critical hits.
     */
    public void method_7324(class_1297 target) { target.method_5643(method_48923().create("player_attack", this), 1.0F); }
}
