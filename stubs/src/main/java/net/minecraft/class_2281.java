// Stand-in for Minecraft's chest block.
package net.minecraft;

public class class_2281 extends class_2248 {
    public static final class_2753 field_10768 = new class_2753();

    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }
}
