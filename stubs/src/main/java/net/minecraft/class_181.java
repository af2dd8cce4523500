// Stand-in for Minecraft's loot context parameters.
package net.minecraft;

public class class_181 {
    public static final class_169<class_243> field_24424 = new class_169<>();
}
