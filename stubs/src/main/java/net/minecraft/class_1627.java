// Stand-in for Minecraft's stray.
package net.minecraft;

public class class_1627 extends class_1308 {
    public class_1627(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
