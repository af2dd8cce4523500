// Stand-in for Minecraft's vanilla blocks.
package net.minecraft;

public class class_2246 {
    /**
     * Every block here gets blank default settings, unlike Minecraft's per-block properties.
     */
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10034 = new class_2281(class_4970.class_2251.method_9637());
    public static final class_2248 field_10161 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10085 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10201 = new class_2248(class_4970.class_2251.method_9637());
    public static final class_2248 field_10540 = new class_2248(class_4970.class_2251.method_9637());
}
