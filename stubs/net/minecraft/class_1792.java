package net.minecraft;

// Stand-in for Minecraft's Item.
public class class_1792 {
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return new class_1271<>("PASS", user.method_5998(hand)); }
}
