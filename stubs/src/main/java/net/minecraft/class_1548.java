// Stand-in for Minecraft's creeper.
package net.minecraft;

public class class_1548 extends class_1308 {
    public class_1548(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
