// Stand-in for Minecraft's particle types.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11211 = new class_2400("field_11211");
    public static final class_2400 field_11205 = new class_2400("field_11205");
    public static final class_2400 field_11215 = new class_2400("field_11215");
    public static final class_2400 field_23114 = new class_2400("field_23114");
    public static final class_2400 field_11214 = new class_2400("field_11214");
}
