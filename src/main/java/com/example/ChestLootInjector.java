/*
 * Hooks Fabric's loot table modification event so that nine vanilla chest tables each gain one of
 * this mod's boxes: three get the wooden box, three the iron box and three the diamond box.
 * register should be called once at startup, because each call attaches another listener.
 */
package com.example;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ChestLootInjector {

    public static void register() {
        // The callback runs for every table id. The three id groups share no entry, so a table
        // matches at most one branch, and any other table is left as built.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {

            // 1. Village Houses & Mineshafts & Shipwrecks -> WOODEN BOXES
            if (id.equals(new class_2960("minecraft", "chests/village/village_plains_house")) ||
                    id.equals(new class_2960("minecraft", "chests/abandoned_mineshaft")) ||
                    id.equals(new class_2960("minecraft", "chests/shipwreck_supply"))) {

                // A new addition built by class_55.method_347, carrying the box entry, is handed
                // to tableBuilder. The iron and diamond branches repeat this with only the block
                // changed.
                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(ModBlocks.WOODEN_BOX)));
            }

            // 2. Stronghold Corridors & Buried Treasure & Portals -> IRON BOXES
            if (id.equals(new class_2960("minecraft", "chests/stronghold_corridor")) ||
                    id.equals(new class_2960("minecraft", "chests/buried_treasure")) ||
                    id.equals(new class_2960("minecraft", "chests/ruined_portal"))) {

                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(ModBlocks.IRON_BOX)));
            }

            // 3. High Treasure (Ancient City, Bastion, Mansion) -> DIAMOND BOXES
            if (id.equals(new class_2960("minecraft", "chests/ancient_city")) ||
                    id.equals(new class_2960("minecraft", "chests/bastion_treasure")) ||
                    id.equals(new class_2960("minecraft", "chests/woodland_mansion"))) {

                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(ModBlocks.DIAMOND_BOX)));
            }
        });
    }
}
