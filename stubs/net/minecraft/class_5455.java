package net.minecraft;

// Stand-in for Minecraft's DynamicRegistryManager.
public interface class_5455 {
    class_2378 method_30530(class_5321 key);
}
