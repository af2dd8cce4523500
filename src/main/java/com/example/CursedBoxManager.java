package com.example;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

/**
 * Global state for the single cursed event, shared across all worlds. Only one event runs at a
 * time.
 */
public class CursedBoxManager {
    // Store dimension alongside position
    public static class_2338 LAST_CURSED_BOX_POS = null;
    public static class_3218 LAST_CURSED_WORLD = null; // Tracks the specific world

    public static boolean CURSED_EVENT_ACTIVE = false;
}
