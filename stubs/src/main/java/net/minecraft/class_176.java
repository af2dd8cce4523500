// Stand-in for Minecraft's loot context type.
package net.minecraft;

public class class_176 {
}
