package net.minecraft;

import java.util.HashMap;
import java.util.function.Function;

// Stand-in for Minecraft's SimpleRegistry.
public class class_2370<T> extends HashMap<class_2960, T> implements class_2378<T> {
    private final Function<class_2960, T> loader;

    class_2370(Function<class_2960, T> loader) { this.loader = loader; }

    /**
     * Entries load on their first lookup here, while Minecraft's registries are filled before any
     * lookup.
     */
    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        T entry = computeIfAbsent(key.value(), loader);
        if (entry == null)
            throw new IllegalStateException("Missing key " + key.value());
        return new class_6880.class_6883<>(key, entry);
    }

    public class_2960 method_10221(T entry) { return keySet().stream().filter(id -> get(id) == entry).findFirst().orElse(null); }
}
