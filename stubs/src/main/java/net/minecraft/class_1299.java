// Stand-in for Minecraft's entity type; PLAYER and COW are the host's own.
package net.minecraft;

import java.util.function.BiFunction;

/**
 * Several types here build plain class_1308 objects, so their instances cannot be told apart by
 * class; in the game most types build their own entity class.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new);
    public static final class_1299<class_1613> field_6137 = new class_1299<>(class_1613::new);
    public static final class_1299<class_1593> field_6078 = new class_1299<>(class_1593::new);
    public static final class_1299<class_1628> field_6079 = new class_1299<>(class_1628::new);
    public static final class_1299<class_1640> field_6145 = new class_1299<>(class_1640::new);
    public static final class_1299<class_1545> field_6099 = new class_1299<>(class_1545::new);
    public static final class_1299<class_1577> field_6086 = new class_1299<>(class_1577::new);
    public static final class_1299<class_1308> field_38095 = new class_1299<>(class_1308::new);
    public static final class_1299<class_1308> field_6116 = new class_1299<>(class_1308::new);
    public static final class_1299<class_1308> field_6119 = new class_1299<>(class_1308::new);
    public static final class_1299<class_3222> PLAYER = new class_1299<>(class_3222::new);
    public static final class_1299<class_1308> COW = new class_1299<>(class_1308::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
