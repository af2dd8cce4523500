// Stand-in for Minecraft's loot parameters: a roll uses the world's random.
package net.minecraft;

import java.util.Random;

public class class_8567 {
    final Random random;

    private class_8567(Random random) {
        this.random = random;
    }

    public static class class_8568 {
        private final class_3218 world;

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_169<T> parameter, T value) {
            // Drops the value, unlike Minecraft, which keeps it for loot conditions.
            return this;
        }

        public class_8567 method_51875(class_176 contextType) {
            return new class_8567(world.random);
        }
    }
}
