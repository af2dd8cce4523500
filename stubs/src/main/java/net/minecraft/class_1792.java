// Stand-in for Minecraft's item; it prints as its registry id.
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return class_7923.field_41178.entries.entrySet().stream().filter(e -> e.getValue() == this)
                .map(e -> e.getKey().toString()).findFirst().orElse("unregistered item");
    }

    public static class class_1793 {
    }
}
