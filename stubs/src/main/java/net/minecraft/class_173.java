// Stand-in for Minecraft's loot context types.
package net.minecraft;

public class class_173 {
    public static final class_176 field_1179 = new class_176();
}
