/*
 * Registers one item group whose icon is a cursed box stack and whose entries are the four boxes,
 * added in the order wooden, iron, diamond, cursed. Registration happens when the class
 * initializes, because LOOT_BOX_GROUP is a static field.
 */
package com.example;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    public static final class_1761 LOOT_BOX_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960(RandomBox.MOD_ID, "loot_boxes"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43470("Loot Boxes"))
                    .method_47320(() -> new class_1799(ModBlocks.CURSED_BOX))
                    .method_47317((displayContext, entries) -> {
                        // Add ONLY the boxes
                        entries.method_45421(ModBlocks.WOODEN_BOX);
                        entries.method_45421(ModBlocks.IRON_BOX);
                        entries.method_45421(ModBlocks.DIAMOND_BOX);
                        entries.method_45421(ModBlocks.CURSED_BOX);
                    })
                    .method_47324());

    /**
     * The body only prints; calling it is what forces the class initialization and, with it, the
     * registration.
     */
    public static void registerItemGroups() {
        System.out.println("Registering Item Groups");
    }
}
