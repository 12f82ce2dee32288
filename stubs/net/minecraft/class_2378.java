package net.minecraft;

// Stand-in for Minecraft's Registry.
public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).put(id, entry);
        return entry;
    }

    class_6880.class_6883<T> method_40290(class_5321<T> key);

    class_2960 method_10221(T entry);
}
