// Stand-in for Minecraft's living entity.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * The entity is removed at once and drops no loot, unlike the game's death handling.
     */
    public void method_6078(class_1282 damageSource) {
        if (method_37908() instanceof class_3218) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, damageSource);
        }
        method_31472();
    }
}
