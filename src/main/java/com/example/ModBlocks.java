/*
 * Declares the four box blocks. Each is registered, together with an item built from it, under
 * randombox:<name> while the class initializes. The same name becomes the block's lootTableName,
 * which chooses both its behavior and its loot table.
 */
package com.example;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 WOODEN_BOX = registerBlock("wooden_box",
            new RandomBoxBlock(class_4970.class_2251.method_9630(class_2246.field_10161), "wooden_box"));

    public static final class_2248 IRON_BOX = registerBlock("iron_box",
            new RandomBoxBlock(class_4970.class_2251.method_9630(class_2246.field_10085), "iron_box"));

    public static final class_2248 DIAMOND_BOX = registerBlock("diamond_box",
            new RandomBoxBlock(class_4970.class_2251.method_9630(class_2246.field_10201), "diamond_box"));

    public static final class_2248 CURSED_BOX = registerBlock("cursed_box",
            new RandomBoxBlock(class_4970.class_2251.method_9630(class_2246.field_10540), "cursed_box"));

    /**
     * The block and its class_1747 share one id across the two registries. Returning the block
     * lets each static field hold it.
     */
    private static class_2248 registerBlock(String name, class_2248 block){
        class_2378.method_10230(class_7923.field_41175, new class_2960(RandomBox.MOD_ID, name), block);
        class_2378.method_10230(class_7923.field_41178, new class_2960(RandomBox.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * The body only prints, but calling it forces class initialization and so runs the
     * registrations.
     */
    public static void registerModBlocks(){
        System.out.println("Registering Mod Blocks");
    }
}
