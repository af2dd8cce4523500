// Stand-in for Minecraft's simple particle type.
package net.minecraft;

public class class_2400 {
    private final String name;

    class_2400(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
