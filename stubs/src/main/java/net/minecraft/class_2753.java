// Stand-in for Minecraft's facing property type.
package net.minecraft;

public class class_2753 {
}
