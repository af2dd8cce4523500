// Stand-in for Minecraft's drowned.
package net.minecraft;

public class class_1551 extends class_1308 {
    public class_1551(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
