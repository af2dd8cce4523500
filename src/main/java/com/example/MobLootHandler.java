/*
 * Gives dying living entities a chance to drop box items on the server. Three entity types always
 * drop a cursed box. After that, only types passing the instanceof filter roll the tiers cursed,
 * diamond, iron and wooden in turn, stopping at the first success, so a death adds at most one
 * rolled box. register must run once at startup to attach the listener.
 */
package com.example;

import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1551;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1576;
import net.minecraft.class_1577;
import net.minecraft.class_1604;
import net.minecraft.class_1613;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_5419;

public class MobLootHandler {
    /**
     * This generator is shared by every death. Each tier calls nextFloat anew, so the tiers are
     * separate draws rather than slices of one roll.
     */
    private static final Random random = new Random();

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {


            // Anything that is not a class_1309 leaves here, before any drop or roll.
            if (!(entity instanceof class_1309)) return;
            // The cast relies on this being a server-side event, and dropItem adds the item to
            // this world.
            class_3218 world = (class_3218) entity.method_37908();

            // --- BOSS GUARANTEE ---
            // If it is a Warden, Ender Dragon, or Wither, ADD a cursed box right here.
            // None of the three is listed below, so the filter then ends the handler.
            if (entity.method_5864() == class_1299.field_38095 ||
                    entity.method_5864() == class_1299.field_6116 ||
                    entity.method_5864() == class_1299.field_6119) {

                dropItem(world, entity, new class_1799(ModBlocks.CURSED_BOX));
            }

            // FILTER: Only loot the listed mobs! (Don't drop boxes from Cows or Sheep)
            boolean isHostile = entity instanceof class_1642 ||
                    entity instanceof class_1613 ||
                    entity instanceof class_1628 ||
                    entity instanceof class_1576 ||
                    entity instanceof class_1551 ||
                    entity instanceof class_1548 ||
                    entity instanceof class_1549 ||
                    entity instanceof class_1560 ||
                    entity instanceof class_1604 ||
                    entity instanceof class_1627 ||
                    entity instanceof class_1545 ||
                    entity instanceof class_1564 ||
                    entity instanceof class_5419 ||
                    entity instanceof class_1639 ||
                    entity instanceof class_1577 ||
                    entity.method_5864() == class_1299.field_6086;
            if (!isHostile) return;

            // --- 1% Chance: CURSED BOX ---
            if (random.nextFloat() <= 0.01f) {
                // Returning here means no lower tier rolls, so the stated chances apply per step.
                // Overall, cursed is about 1%, diamond 0.99×0.05 ≈ 4.95%, iron 0.9405×0.12 ≈
                // 11.3%, wooden 0.82764×0.20 ≈ 16.6%, and nothing about 66.2%.
                dropItem(world, entity, new class_1799(ModBlocks.CURSED_BOX));
                return; // Stop here if we dropped a cursed box
            }

            // --- 5% Chance: DIAMOND BOX ---
            if (random.nextFloat() <= 0.05f) {
                dropItem(world, entity, new class_1799(ModBlocks.DIAMOND_BOX));
                return;
            }

            // --- 12% Chance: IRON BOX ---
            if (random.nextFloat() <= 0.12f) {
                dropItem(world, entity, new class_1799(ModBlocks.IRON_BOX));
                return;
            }

            // --- 20% Chance: WOODEN BOX ---
            if (random.nextFloat() <= 0.20f) {
                dropItem(world, entity, new class_1799(ModBlocks.WOODEN_BOX));
            }
        });
    }

    /**
     * Builds a new class_1542 holding the stack at the entity's x, y and z, then adds it to the
     * world, so the box appears where the entity died.
     */
    private static void dropItem(class_3218 world, class_1309 entity, class_1799 stack) {
        class_1542 itemEntity = new class_1542(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), stack);
        world.method_8649(itemEntity);
    }
}
