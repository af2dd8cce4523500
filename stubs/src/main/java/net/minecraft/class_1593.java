// Stand-in for Minecraft's phantom.
package net.minecraft;

public class class_1593 extends class_1308 {
    public class_1593(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
