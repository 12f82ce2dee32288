package net.minecraft;

// Stand-in for Minecraft's DamageSources.
public class class_8109 {
    public class_1282 method_48812(class_1309 attacker) { return create("mob_attack", attacker); }

    class_1282 create(String type, class_1297 attacker) {
        return new class_1282(attacker.world.method_30349().method_30530(class_7924.field_42534)
                .method_40290(class_5321.method_29179(class_7924.field_42534, new class_2960("minecraft", type))), attacker);
    }
}
