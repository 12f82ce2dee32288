package net.minecraft;

// Stand-in for Minecraft's DynamicRegistryManager.
@SuppressWarnings("rawtypes")
public interface class_5455 {
    class_2378 method_30530(class_5321 key);
}
