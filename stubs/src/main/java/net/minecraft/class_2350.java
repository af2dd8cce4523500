// Stand-in for Minecraft's horizontal direction, in yaw order (0 south, 90 west, 180 north, 270 east).
package net.minecraft;

public enum class_2350 {
    field_11035("south"), field_11039("west"), field_11043("north"), field_11034("east");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        return values()[(ordinal() + 2) % 4];
    }

    @Override
    public String toString() {
        return name;
    }
}
