/*
 * Implements the use behavior of the four box blocks, branching on the name string given at
 * construction. The wooden, iron and diamond names roll the mod's loot table of that name, play
 * effects, and turn the box into a slot container filled with that loot. The cursed name instead
 * records the box position and world in CursedBoxManager, raises its global flag and spawns a
 * tagged group of mobs. CursedDeathHandler watches those mobs' deaths to refill the spot or end
 * the event.
 */
package com.example;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1545;
import net.minecraft.class_1593;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_8567;

public class RandomBoxBlock extends class_2248 {
    /**
     * Serves both as the behavior selector and, for standard boxes, as the loot table path. A name
     * matching none of the four makes use do nothing but return field_5812.
     */
    private final String lootTableName;

    public RandomBoxBlock(class_4970.class_2251 settings, String lootTableName) {
        super(settings);
        this.lootTableName = lootTableName;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // All work sits behind this check. When field_9236 is true, nothing happens and field_5812
        // is still returned.
        if (!world.field_9236) {
            class_3218 serverWorld = (class_3218) world;

            // --- STANDARD BOXES (Wooden, Iron, Diamond) ---
            if (lootTableName.equals("wooden_box")) {
                // Each standard tier runs the same steps: roll loot, emit particles, play a sound
                // and replace the box with a container. The tiers differ only in particle type,
                // the numbers after the coordinates (20, 25 or 40 first), and the sound values.
                List<class_1799> loot = generateLoot(serverWorld, pos);
                // Effects are placed at x+0.5, y+1, z+0.5, so a box at (10, 64, -3) emits from
                // (10.5, 65, -2.5).
                serverWorld.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 20, 0.3, 0.3, 0.3, 0.05);
                world.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 1.0f, 1.0f);
                createLootChest(world, pos, player, loot);
                return class_1269.field_5812;
            }

            if (lootTableName.equals("iron_box")) {
                List<class_1799> loot = generateLoot(serverWorld, pos);
                serverWorld.method_14199(class_2398.field_11205, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 25, 0.4, 0.4, 0.4, 0.1);
                world.method_8396(null, pos, class_3417.field_14785, class_3419.field_15245, 0.7f, 1.2f);
                createLootChest(world, pos, player, loot);
                return class_1269.field_5812;
            }

            if (lootTableName.equals("diamond_box")) {
                List<class_1799> loot = generateLoot(serverWorld, pos);
                serverWorld.method_14199(class_2398.field_11215, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 40, 0.5, 0.5, 0.5, 0.2);
                world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1.0f, 1.0f);
                createLootChest(world, pos, player, loot);
                return class_1269.field_5812;
            }

            // --- CURSED BOX ---
            if (lootTableName.equals("cursed_box")) {

                // 0. GLOBAL BLOCKER
                if (CursedBoxManager.CURSED_EVENT_ACTIVE) {
                    // While any cursed event runs, in any world, another cursed box refuses to
                    // start and returns field_5814. The flag is global because CursedBoxManager
                    // keeps it in one static field.
                    player.method_7353(class_2561.method_43470("§4The curse is already active..."), true);
                    return class_1269.field_5814;
                }

                // 1. Setup State
                CursedBoxManager.LAST_CURSED_BOX_POS = pos;
                // The position and world are stored before spawning so that CursedDeathHandler can
                // later act on this exact spot, using the saved world rather than whichever world
                // a player or mob dies in.
                CursedBoxManager.LAST_CURSED_WORLD = serverWorld;
                // The flag stays true until CursedDeathHandler clears it. That happens when a
                // player dies to a tagged mob, or when a tagged mob dies and no other tagged mob
                // remains in the saved world.
                CursedBoxManager.CURSED_EVENT_ACTIVE = true;

                Random randomEvent = new Random();
                // The value is read once and reused for both the message and the choice of mob
                // set, so the two always agree.
                boolean isNight = serverWorld.method_23886();

                // 2. Determine Time of Day
                if (isNight) {
                    player.method_7353(class_2561.method_43470("§5The night curse has awakened..."), false);
                } else {
                    player.method_7353(class_2561.method_43470("§cThe cursed box reacts to daylight..."), false);
                }

                // 3. Visual Effects
                serverWorld.method_14199(class_2398.field_23114, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 50, 0.5, 0.5, 0.5, 0.05);
                serverWorld.method_14199(class_2398.field_11214, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 40, 0.5, 0.5, 0.5, 0.03);
                world.method_8396(null, pos, class_3417.field_14865, class_3419.field_15245, 0.5f, 1.5f);

                if (isNight) {
                    // ==========================================
                    // NIGHT CURSE: UNDEAD
                    // ==========================================

                    // Pick a random night attack (0-2)
                    int event = randomEvent.nextInt(3);

                    // nextInt(3) yields 0, 1 or 2, each selecting exactly one branch with equal
                    // odds; the day set works the same way.
                    if (event == 0) {
                        // 4 Zombies
                        for (int i = 0; i < 4; i++) {
                            // method_5883 may return null, in which case that mob is skipped and
                            // fewer than four spawn.
                            class_1642 zombie = class_1299.field_6051.method_5883(serverWorld);
                            if (zombie != null) {
                                // nextInt(5) - 2 gives an offset of -2 to 2 on each horizontal
                                // axis, so with the box at x=10 a zombie lands on x 8 to 12, one
                                // block above the box. Several mobs may share a spot.
                                zombie.method_5808(pos.method_10263() + randomEvent.nextInt(5) - 2, pos.method_10264() + 1, pos.method_10260() + randomEvent.nextInt(5) - 2, 0, 0);
                                // This must be exactly the string CursedDeathHandler looks for in
                                // method_5752. Without it, this death would not count toward
                                // finishing the curse, and a player kill by this mob would not end
                                // it.
                                zombie.method_5780("cursed_box_mob");
                                serverWorld.method_8649(zombie);
                            }
                        }
                    }
                    if (event == 1) {
                        // 3 Skeletons
                        for (int i = 0; i < 3; i++) {
                            class_1613 skel = class_1299.field_6137.method_5883(serverWorld);
                            if (skel != null) {
                                skel.method_5808(pos.method_10263() + randomEvent.nextInt(5) - 2, pos.method_10264() + 1, pos.method_10260() + randomEvent.nextInt(5) - 2, 0, 0);
                                skel.method_5780("cursed_box_mob");
                                serverWorld.method_8649(skel);
                            }
                        }
                    }
                    if (event == 2) {
                        // Phantom, spawned high above the box
                        class_1593 phantom = class_1299.field_6078.method_5883(serverWorld);
                        if (phantom != null) {
                            // This single mob spawns straight above the box at y+8, with no random
                            // offset.
                            phantom.method_5808(pos.method_10263(), pos.method_10264() + 8, pos.method_10260(), 0, 0);
                            phantom.method_5780("cursed_box_mob");
                            serverWorld.method_8649(phantom);
                        }
                    }

                } else {
                    // ==========================================
                    // DAY CURSE
                    // ==========================================

                    int event = randomEvent.nextInt(3);

                    if (event == 0) {
                        // 4 Spiders
                        for (int i = 0; i < 4; i++) {
                            class_1628 spider = class_1299.field_6079.method_5883(serverWorld);
                            if (spider != null) {
                                spider.method_5808(pos.method_10263() + randomEvent.nextInt(5) - 2, pos.method_10264() + 1, pos.method_10260() + randomEvent.nextInt(5) - 2, 0, 0);
                                spider.method_5780("cursed_box_mob");
                                serverWorld.method_8649(spider);
                            }
                        }
                    }
                    if (event == 1) {
                        // Witch
                        class_1640 witch = class_1299.field_6145.method_5883(serverWorld);
                        if (witch != null) {
                            // The single day mobs use the box's own column: the witch at y+1 and
                            // the blaze at y+2.
                            witch.method_5808(pos.method_10263(), pos.method_10264() + 1, pos.method_10260(), 0, 0);
                            witch.method_5780("cursed_box_mob");
                            serverWorld.method_8649(witch);
                        }
                    }
                    if (event == 2) {
                        // Blaze
                        class_1545 blaze = class_1299.field_6099.method_5883(serverWorld);
                        if (blaze != null) {
                            blaze.method_5808(pos.method_10263(), pos.method_10264() + 2, pos.method_10260(), 0, 0);
                            blaze.method_5780("cursed_box_mob");
                            serverWorld.method_8649(blaze);
                        }
                    }
                }

                // The cursed box stays in place here. CursedDeathHandler later replaces it, either
                // with a container of randombox:cursed_box loot or with another block.
                return class_1269.field_5812;
            }
        }
        // Reached when field_9236 is true or when lootTableName matches none of the four names.
        return class_1269.field_5812;
    }
    /**
     * Looks up randombox:<lootTableName> on the server, so iron_box reads randombox:iron_box. It
     * rolls the table with pos passed under class_181.field_24424 and class_173.field_1179 as the
     * context.
     */
    private List<class_1799> generateLoot(class_3218 serverWorld, class_2338 pos) {
        class_2960 id = new class_2960(RandomBox.MOD_ID, lootTableName);
        class_52 lootTable = serverWorld.method_8503().method_3857().getLootTable(id);

        class_8567 params = new class_8567.class_8568(serverWorld)
                .method_51874(class_181.field_24424, pos.method_46558())
                .method_51875(class_173.field_1179);

        return lootTable.method_51878(params);
    }

    private void createLootChest(class_1937 world, class_2338 pos, class_1657 player, List<class_1799> loot) {
        // The container's facing comes from the player's method_5735 direction passed through
        // method_10153, so its orientation depends on how the player stood when opening it.
        class_2350 facing = player.method_5735().method_10153();
        class_2680 state = class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, facing);
        // Setting the state overwrites the box, consuming it. The block entity is fetched only
        // afterwards, from the newly placed block.
        world.method_8501(pos, state);

        class_2586 be = world.method_8321(pos);
        if (be instanceof class_2595 chest) {
            Random random = new Random();

            // Place every item of the loot list
            for (class_1799 lootStack : loot) {
                boolean merged = false;

                // 1. Try to stack the item onto existing stacks first
                for(int i=0; i<chest.method_5439(); i++) {
                    class_1799 existingStack = chest.method_5438(i);

                    // Check if slot is not empty and items match (e.g. Diamond + Diamond)
                    // AND if the existing stack isn't full yet
                    if (!existingStack.method_7960() && class_1799.method_31577(existingStack, lootStack) && existingStack.method_7947() < existingStack.method_7914()) {
                        // Moves only what the slot has room for. An existing 60 of a 64 limit and
                        // a loot stack of 10 give moved 4, leaving 64 in the slot and 6 still
                        // looking for a place.
                        int moved = Math.min(lootStack.method_7947(), existingStack.method_7914() - existingStack.method_7947());
                        existingStack.method_7933(moved);
                        lootStack.method_7934(moved);
                        // merged becomes true only once the loot stack is empty; a partial top-up
                        // keeps scanning later slots.
                        merged = lootStack.method_7960();
                        if (merged) break; // Stop looking once all of it is merged
                    }
                }

                // 2. If we couldn't stack all of it, find a RANDOM empty slot for the rest
                if (!merged) {
                    // Try up to 100 times to find an empty slot to avoid infinite loops if chest gets full
                    for(int tries=0; tries<100; tries++) {
                        // Random slots scatter items through the container. If all 100 draws hit
                        // occupied slots, the remainder is not put in the container.
                        int slot = random.nextInt(chest.method_5439());
                        if (chest.method_5438(slot).method_7960()) {
                            // The loot stack object itself is stored, holding whatever count the
                            // merging step left.
                            chest.method_5447(slot, lootStack);
                            break; // Found home for this item, move to next loot item
                        }
                    }
                }
            }
        }
    }
}
