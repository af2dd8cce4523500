// Stand-in for Minecraft's sound events.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15215 = new class_3414("field_15215");
    public static final class_3414 field_14785 = new class_3414("field_14785");
    public static final class_3414 field_26980 = new class_3414("field_26980");
    public static final class_3414 field_14865 = new class_3414("field_14865");
}
