package com.example;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_52;
import net.minecraft.class_8567;

/**
 * Ends the cursed event. A player killed by a marked mob fails it; the death of the last marked
 * mob wins it.
 */
public class CursedDeathHandler {
    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {

            // --- CASE 1: PLAYER DEATH (Event Fail) ---
            if (entity instanceof class_3222) {
                class_1297 source = damageSource.method_5529();
                // Only deaths credited to a marked mob end the event. Other player deaths leave it
                // running.
                if (source != null && source.method_5752().contains("cursed_box_mob")) {
                    // Use the SAVED WORLD, not the player's current one
                    class_3218 world = CursedBoxManager.LAST_CURSED_WORLD;
                    // This is null until a cursed box has been opened, because only RandomBoxBlock
                    // sets it.
                    if (world == null) return; // Safety

                    // 0. KILL ALL GHOSTS (Global in that dimension)
                    for (class_1297 worldEntity : world.method_27909()) {
                        // Removes every marked mob in the saved world, not just those near the
                        // box.
                        if (worldEntity.method_5752().contains("cursed_box_mob")) {
                            worldEntity.method_31472();
                        }
                    }

                    // 1. Destroy Chest
                    if (CursedBoxManager.LAST_CURSED_BOX_POS != null) {
                        // The position is always saved together with the world, so it refers to a
                        // block in that world.
                        world.method_8501(CursedBoxManager.LAST_CURSED_BOX_POS, class_2246.field_10124.method_9564());
                    }
                    // 2. Tell every player in that world
                    world.method_18456().forEach(p -> {
                        p.method_7353(class_2561.method_43470("§8The cursed box vanished from the world..."), false);
                    });

                    // Clearing the flag lets a cursed box be opened again.
                    CursedBoxManager.CURSED_EVENT_ACTIVE = false;
                }
            }

            // --- CASE 2: SPAWNED MOB DEATH (Event Success) ---
            if (entity instanceof class_1308 mob) {
                if (mob.method_5752().contains("cursed_box_mob")) {
                    // Use the SAVED WORLD, where the box stands, unless no box was opened
                    class_3218 world = CursedBoxManager.LAST_CURSED_WORLD != null ? CursedBoxManager.LAST_CURSED_WORLD : (class_3218) mob.method_37908();

                    // Check if this is the LAST mob in that world; a mob dying in another
                    // world counts itself
                    int count = mob.method_37908() == world ? 0 : 1;
                    // Counts marked mobs across the whole world, not only around the box.
                    for (class_1297 e : world.method_27909()) {
                        if (e.method_5752().contains("cursed_box_mob")) {
                            count++;
                        }
                    }

                    // The dying mob is still counted, so 1 means it was the last one
                    if (count <= 1) {

                        // REWARD: Refill the Box at the saved position
                        world.method_18456().forEach(p -> p.method_7353(class_2561.method_43470("§aYou survived the curse. The reward is now yours."), false));

                        if (CursedBoxManager.LAST_CURSED_BOX_POS != null) {
                            // Regenerate loot
                            class_2960 id = new class_2960(RandomBox.MOD_ID, "cursed_box");
                            // Rolls the same table, with the same parameters, as
                            // RandomBoxBlock.generateLoot does for "cursed_box".
                            class_52 lootTable = world.method_8503().method_3857().getLootTable(id);
                            class_8567 params = new class_8567.class_8568(world)
                                    .method_51874(class_181.field_24424, CursedBoxManager.LAST_CURSED_BOX_POS.method_46558())
                                    .method_51875(class_173.field_1179);
                            List<class_1799> loot = lootTable.method_51878(params);

                            // Place Chest again
                            class_2680 state = class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11043);
                            world.method_8501(CursedBoxManager.LAST_CURSED_BOX_POS, state);
                            class_2586 be = world.method_8321(CursedBoxManager.LAST_CURSED_BOX_POS);
                            // If the block entity is not a chest, the rolled loot is discarded.
                            if (be instanceof class_2595 chest) {
                                Random random = new Random();

                                // Fill Chest - Loop through all loot items
                                for (class_1799 lootStack : loot) {
                                    boolean merged = false;
                                    // Try to stack with existing items in the chest
                                    for(int i=0; i<chest.method_5439(); i++) {
                                        class_1799 existingStack = chest.method_5438(i);
                                        // Check if slot is not empty, items can stack, and slot isn't full
                                        if (!existingStack.method_7960() && class_1799.method_31577(existingStack, lootStack) && existingStack.method_7947() < existingStack.method_7914()) {
                                            // Moves what fits; the rest goes on to the next
                                            // matching stack or an empty slot.
                                            int moved = Math.min(lootStack.method_7947(), existingStack.method_7914() - existingStack.method_7947());
                                            existingStack.method_7933(moved);
                                            lootStack.method_7934(moved);
                                            merged = lootStack.method_7960();
                                            if (merged) break;
                                        }
                                    }

                                    // If we could not stack all of it, find a random empty slot for the rest
                                    if (!merged) {
                                        // Try up to 100 times to find an empty slot to avoid infinite loops if chest gets full
                                        for(int tries=0; tries<100; tries++) {
                                            int slot = random.nextInt(chest.method_5439());
                                            if (chest.method_5438(slot).method_7960()) {
                                                chest.method_5447(slot, lootStack);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Cleared even when no position was saved, so the event always ends with
                        // the last mob.
                        CursedBoxManager.CURSED_EVENT_ACTIVE = false;
                    }
                }
            }
        });
    }
}
