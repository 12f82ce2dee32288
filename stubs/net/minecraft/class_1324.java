package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's EntityAttributeInstance of movement speed.
public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new HashMap<>();

    public void method_6200(UUID id) { modifiers.remove(id); }
    public void method_26837(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
    /**
     * Every modifier multiplies a fixed base of 0.1 here, while Minecraft uses the attribute's own
     * base and three kinds of operation.
     */
    public double getValue() { return modifiers.values().stream().mapToDouble(m -> 1.0 + m.value()).reduce(0.1, (a, b) -> a * b); }
}
