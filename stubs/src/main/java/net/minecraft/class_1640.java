// Stand-in for Minecraft's witch.
package net.minecraft;

public class class_1640 extends class_1308 {
    public class_1640(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
