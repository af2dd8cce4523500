// Stand-in for Fabric's loot table events.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_60;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) ->
            listeners.forEach(listener -> listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source)));

    public interface Modify {
        /**
         * The resource manager and source are typed as Object here, unlike Fabric's
         * ResourceManager and LootTableSource parameters.
         */
        void modifyLootTable(Object resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
    }
}
