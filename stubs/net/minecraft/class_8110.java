package net.minecraft;

// Stand-in for Minecraft's DamageType, from data/<namespace>/damage_type/<path>.json.
public record class_8110(class_2960 id) {
    static class_8110 load(class_2960 id) {
        return class_8110.class.getResource("/data/" + id.namespace() + "/damage_type/" + id.path() + ".json") == null ? null : new class_8110(id);
    }
}
