// Stand-in for Minecraft's loot context parameter.
package net.minecraft;

public class class_169<T> {
}
