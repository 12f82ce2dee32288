package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric API's ServerLivingEntityEvents.
public interface ServerLivingEntityEvents {
    Event<AfterDeath> AFTER_DEATH = new Event<>();

    interface AfterDeath {
        void afterDeath(class_1309 entity, class_1282 damageSource);
    }
}
