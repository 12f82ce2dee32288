package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

// Stand-in for Minecraft's World.
public class class_1937 {
    /**
     * Holds one registry, filled on demand, while Minecraft's world holds many registries.
     */
    private static final Map<class_5321<?>, class_2378<?>> REGISTRIES =
            Map.of(class_7924.field_42534, new class_2370<>(class_8110::load));
    public final List<class_1297> entities = new ArrayList<>();
    public boolean field_9236;

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public class_5455 method_30349() { return REGISTRIES::get; }
}
