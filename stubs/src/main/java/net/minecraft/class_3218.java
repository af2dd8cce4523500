// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final Random random = new Random();
    private final MinecraftServer server;
    private long timeOfDay;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    /**
     * Only logs, unlike Minecraft, which sends the particles and returns how many players got
     * them.
     */
    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        effects.add(particle + " at " + x + " " + y + " " + z);
        return count;
    }

    public boolean method_23886() {
        long time = Math.floorMod(timeOfDay, 24000L);
        return time >= 13000 && time < 23000;
    }

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_3222 player) {
                players.add(player);
            }
        }
        return players;
    }

    public Iterable<class_1297> method_27909() {
        return new ArrayList<>(entities);
    }
}
