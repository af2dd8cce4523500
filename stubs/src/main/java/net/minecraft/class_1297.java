// Stand-in for Minecraft's entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final Set<String> tags = new HashSet<>();
    private double x, y, z;
    private float yaw;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public Set<String> method_5752() {
        return tags;
    }

    /**
     * The game refuses a new tag once an entity holds 1024 of them; this stub adds tags without
     * limit.
     */
    public boolean method_5780(String tag) {
        return tags.add(tag);
    }

    public void method_31472() {
        world.entities.remove(this);
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2350 method_5735() {
        return class_2350.values()[Math.floorMod(Math.round(yaw / 90), 4)];
    }
}
