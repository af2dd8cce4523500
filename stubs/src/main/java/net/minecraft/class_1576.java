// Stand-in for Minecraft's husk.
package net.minecraft;

public class class_1576 extends class_1308 {
    public class_1576(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
