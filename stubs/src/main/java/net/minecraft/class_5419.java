// Stand-in for Minecraft's piglin brute.
package net.minecraft;

public class class_5419 extends class_1308 {
    public class_5419(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
