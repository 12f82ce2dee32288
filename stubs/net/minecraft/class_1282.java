package net.minecraft;

// Stand-in for Minecraft's DamageSource.
public record class_1282(class_6880<class_8110> type, class_1297 method_5529) {
    public class_1282(class_6880<class_8110> type) { this(type, null); }

    public boolean method_49708(class_5321<class_8110> key) { return type.key().equals(key); }
}
