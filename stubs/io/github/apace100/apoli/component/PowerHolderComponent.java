package io.github.apace100.apoli.component;

import net.minecraft.class_1297;

// Stand-in for Apoli's PowerHolderComponent.
public interface PowerHolderComponent {
    /**
     * Only prints a line here, while Apoli sends the entity's power data to clients.
     */
    static void sync(class_1297 entity) { System.out.println(entity.name + "'s powers synced"); }
}
