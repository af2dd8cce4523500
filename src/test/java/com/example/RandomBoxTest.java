/*
 * Tests the randombox mod end to end by loading it once through ExampleServer.loadMods and then
 * giving each test a new server world and player. Before each test, freshWorld also clears the
 * static curse fields in CursedBoxManager, because that state outlives any one world. The tests
 * cover registry entries and the creative group, boxes added to named chest loot tables, opening
 * boxes on the server and on the client, mob and boss drops, and the cursed box event with its
 * waves, refusal, failure and win. Random outcomes are checked by repeating enough times that a
 * miss is very unlikely. The host helpers placeAndUse, kill, roll, contents and marked do the
 * driving and read the results back.
 */
package com.example;

import static host.ExampleServer.contents;
import static host.ExampleServer.kill;
import static host.ExampleServer.marked;
import static host.ExampleServer.placeAndUse;
import static host.ExampleServer.roll;
import static host.ExampleServer.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleServer;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1545;
import net.minecraft.class_1593;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives each job through the mod as the stand-in host loads it from fabric.mod.json. */
class RandomBoxTest {
    /**
     * Every cursed-box test can reuse this position, because each test runs in a world that
     * freshWorld has just made.
     */
    private static final class_2338 BOX = new class_2338(0, 64, 0);
    /**
     * The expected night message keeps its § formatting code, so it is compared against the exact
     * text the player receives.
     */
    private static final String NIGHT = "§5The night curse has awakened...";

    private class_3218 world;
    private class_3222 player;

    /**
     * The registries are static, so the mod stays registered for every test once this has run.
     */
    @BeforeAll
    static void loadMod() throws Exception {
        ExampleServer.loadMods();
    }

    /**
     * CursedBoxManager's fields are static, so without this reset a curse started in one test
     * would get the next test's cursed box refused.
     */
    @BeforeEach
    void freshWorld() {
        CursedBoxManager.CURSED_EVENT_ACTIVE = false;
        CursedBoxManager.LAST_CURSED_BOX_POS = null;
        CursedBoxManager.LAST_CURSED_WORLD = null;
        world = new class_3218(new MinecraftServer());
        player = spawn(world, class_1299.PLAYER);
    }

    /**
     * Keeping only each stack's item lets lists be compared by item and order, ignoring counts.
     */
    private static List<class_1792> items(List<class_1799> stacks) {
        return stacks.stream().map(class_1799::method_7909).toList();
    }

    /** The chest at pos faces that way and holds that many items, equal items in one stack. */
    private void assertLootChest(class_2338 pos, class_2350 facing, int rolls) {
        class_2680 state = world.method_8320(pos);
        assertSame(class_2246.field_10034, state.method_26204());
        assertEquals(facing, state.method_11654(class_2281.field_10768));
        List<class_1799> loot = contents(world, pos);
        // Counts are summed rather than stacks, so the loot may be split: three rolls pass as one
        // stack of 3 or as three stacks of 1.
        assertEquals(rolls, loot.stream().mapToInt(class_1799::method_7947).sum());
        // Two stacks of the same item would make the distinct items fewer than the stacks and fail
        // here.
        assertEquals(loot.size(), items(loot).stream().distinct().count());
    }

    @Test
    void registersTheFourBoxesAndTheLootBoxesGroup() {
        // Index i pairs each block with its path under the randombox namespace, so the two lists
        // must stay in the same order.
        List<class_2248> boxes = List.of(ModBlocks.WOODEN_BOX, ModBlocks.IRON_BOX, ModBlocks.DIAMOND_BOX, ModBlocks.CURSED_BOX);
        List<String> names = List.of("wooden_box", "iron_box", "diamond_box", "cursed_box");
        for (int i = 0; i < 4; i++) {
            class_2960 id = new class_2960("randombox", names.get(i));
            // One id must give the block in the block registry and its item in the item registry.
            assertSame(boxes.get(i), class_7923.field_41175.method_10223(id));
            assertSame(boxes.get(i).method_8389(), class_7923.field_41178.method_10223(id));
        }
        class_1761 group = class_7923.field_44687.method_10223(new class_2960("randombox", "loot_boxes"));
        assertEquals("Loot Boxes", group.method_7737().method_10851());
        assertSame(ModBlocks.CURSED_BOX.method_8389(), group.method_7747().method_7909());
        // The entries must be the four box items in the same order as boxes; List.copyOf turns the
        // collection into a list so the comparison is ordered.
        assertEquals(boxes.stream().map(class_2248::method_8389).toList(), items(List.copyOf(group.method_47313())));
    }

    @Test
    void namedVanillaChestsGetOneBoxOfTheirTier() {
        // The whole roll is compared, so each named table must add exactly one box of its tier and
        // nothing else.
        assertEquals(List.of(ModBlocks.WOODEN_BOX.method_8389()), items(roll(world, "chests/abandoned_mineshaft")));
        assertEquals(List.of(ModBlocks.IRON_BOX.method_8389()), items(roll(world, "chests/ruined_portal")));
        assertEquals(List.of(ModBlocks.DIAMOND_BOX.method_8389()), items(roll(world, "chests/ancient_city")));
    }

    @Test
    void aVanillaChestThatIsNotNamedGetsNoBox() {
        // An empty roll shows that the mod adds nothing to this table.
        assertEquals(List.of(), roll(world, "chests/simple_dungeon"));
    }

    @Test
    void openingABoxTurnsItIntoAChestOfItsLoot() {
        // Turning the player to yaw 90 goes with the expected class_2350.field_11034 below; in the
        // winning-curse test the player keeps yaw 0 and the chest expects class_2350.field_11043.
        player.method_5808(0, 64, 0, 90, 0);
        class_2338 pos = new class_2338(10, 64, -3);
        // Each row holds the box name, the number of loot items, and two effect names: the first
        // must be recorded at the block centre one block up, so pos 10 64 -3 gives 10.5 65.0 -2.5,
        // and the second at the block position itself.
        String[][] tiers = {{"wooden_box", "3", "field_11211", "field_15215"}, {"iron_box", "4", "field_11205", "field_14785"},
                {"diamond_box", "5", "field_11215", "field_26980"}};
        for (String[] tier : tiers) {
            // All three tiers open at the same position, so clearing the effects limits each check
            // to its own opening.
            world.effects.clear();
            // Each placeAndUse overwrites the chest left by the previous tier with the next box.
            assertEquals(class_1269.field_5812, placeAndUse(world, pos, ExampleServer.block(tier[0]), player));
            assertEquals(List.of(tier[2] + " at 10.5 65.0 -2.5", tier[3] + " at 10 64 -3"), world.effects);
            assertLootChest(pos, class_2350.field_11034, Integer.parseInt(tier[1]));
        }
    }

    @Test
    void theClientSideLeavesTheBoxAlone() {
        // A plain class_1937 with field_9236 set takes the client path, where opening the box must
        // leave it in place with no block entity and no effects.
        class_1937 client = new class_1937();
        client.field_9236 = true;
        placeAndUse(client, BOX, ModBlocks.WOODEN_BOX, player);
        assertSame(ModBlocks.WOODEN_BOX, client.method_8320(BOX).method_26204());
        assertNull(client.method_8321(BOX));
        assertEquals(List.of(), client.effects);
    }

    @Test
    void listedMobsDropAtMostOneBoxAndEveryTierOverManyDeaths() {
        Set<class_1792> boxes = Set.of(ModBlocks.WOODEN_BOX.method_8389(), ModBlocks.IRON_BOX.method_8389(),
                ModBlocks.DIAMOND_BOX.method_8389(), ModBlocks.CURSED_BOX.method_8389());
        Set<class_1792> seen = new HashSet<>();
        // A cursed box comes at 1% a death: 2,000 deaths all miss it about twice in a billion runs.
        for (int i = 0; i < 2000; i++) {
            // Each death must drop nothing or exactly one box item; across all deaths, each of the
            // four box items, the cursed one included, must turn up.
            List<class_1792> drops = items(kill(spawn(world, class_1299.field_6051), player));
            assertTrue(drops.size() <= 1);
            assertTrue(boxes.containsAll(drops));
            seen.addAll(drops);
        }
        assertEquals(boxes, seen);
    }

    @Test
    void bossesDropExactlyOneCursedBoxAndACowNothing() {
        // Each of these three types must drop exactly one cursed box on every death, while COW
        // drops no items at all.
        for (class_1299<class_1308> boss : List.of(class_1299.field_38095, class_1299.field_6116, class_1299.field_6119)) {
            assertEquals(List.of(ModBlocks.CURSED_BOX.method_8389()), items(kill(spawn(world, boss), player)));
        }
        assertEquals(List.of(), kill(spawn(world, class_1299.COW), player));
    }

    @Test
    void openingACursedBoxSpawnsAMarkedWaveOfItsTimeOfDay() {
        // Count and height of each wave; the first three come at night.
        Map<Class<?>, int[]> waves = Map.of(class_1642.class, new int[] {4, 65}, class_1613.class, new int[] {3, 65},
                class_1593.class, new int[] {1, 72}, class_1628.class, new int[] {4, 65}, class_1640.class, new int[] {1, 65},
                class_1545.class, new int[] {1, 66});
        Set<Class<?>> nightWaves = Set.of(class_1642.class, class_1613.class, class_1593.class);
        Set<Class<?>> seen = new HashSet<>();
        // Each of the three waves of a time of day misses 50 tries about once in a billion runs.
        for (int i = 0; i < 100; i++) {
            // Calling freshWorld here clears the previous iteration's curse, which would otherwise
            // get this box refused.
            freshWorld();
            // Even iterations use time 18000 and odd ones 6000, which gives 50 night openings and
            // 50 day openings.
            boolean night = i % 2 == 0;
            world.method_29199(night ? 18000 : 6000);
            assertEquals(class_1269.field_5812, placeAndUse(world, BOX, ModBlocks.CURSED_BOX, player));
            assertEquals(List.of(night ? NIGHT : "§cThe cursed box reacts to daylight..."), player.messages);
            // Opening must record exactly three effects; their names are not checked here.
            assertEquals(3, world.effects.size());
            // Unlike the tiered boxes, the cursed box stays in place while its curse runs.
            assertSame(ModBlocks.CURSED_BOX, world.method_8320(BOX).method_26204());
            List<class_1309> mobs = marked(world);
            // The first marked mob's class identifies the wave, and every other marked mob must
            // share it.
            Class<?> wave = mobs.get(0).getClass();
            seen.add(wave);
            assertEquals(night, nightWaves.contains(wave));
            // For example, a class_1593 wave must be one mob at height 72, while a class_1642 wave
            // is four mobs at height 65.
            assertEquals(waves.get(wave)[0], mobs.size());
            for (class_1309 mob : mobs) {
                assertSame(wave, mob.getClass());
                // Every mob must be within 2 blocks of the box at x 0, z 0 on each horizontal
                // axis.
                assertTrue(Math.abs(mob.method_23317()) <= 2 && Math.abs(mob.method_23321()) <= 2);
                assertEquals(waves.get(wave)[1], mob.method_23318());
            }
        }
        // All six wave classes must appear across the 100 openings.
        assertEquals(waves.keySet(), seen);
    }

    @Test
    void aSecondCursedBoxAnywhereIsRefusedWhileTheCurseIsActive() {
        placeAndUse(world, BOX, ModBlocks.CURSED_BOX, player);
        int mobs = marked(world).size();
        // The second world shares the first one's server and its box stands far away, so the
        // refusal must come from the one curse state and not from position.
        class_3218 other = new class_3218(world.method_8503());
        class_3222 otherPlayer = spawn(other, class_1299.PLAYER);
        // The refusal returns class_1269.field_5814 and reaches the other player only as an
        // overlay line; no mobs spawn there, and the first wave is left as it was.
        assertEquals(class_1269.field_5814, placeAndUse(other, new class_2338(50, 64, 50), ModBlocks.CURSED_BOX, otherPlayer));
        assertEquals(List.of("[overlay] §4The curse is already active..."), otherPlayer.messages);
        assertEquals(List.of(), marked(other));
        assertEquals(mobs, marked(world).size());
    }

    @Test
    void aPlayerKilledByAMarkedMobFailsTheCurse() {
        // Setting night makes NIGHT the first message, so the message lists below compare exactly.
        world.method_29199(18000);
        class_3222 friend = spawn(world, class_1299.PLAYER);
        placeAndUse(world, BOX, ModBlocks.CURSED_BOX, player);
        // Dying to a marked mob must end the curse: the marked mobs are cleared, the box becomes
        // class_2246.field_10124, and each player in the world gets the vanished message.
        kill(player, marked(world).get(0));
        assertEquals(List.of(), marked(world));
        assertSame(class_2246.field_10124, world.method_8320(BOX).method_26204());
        String vanished = "§8The cursed box vanished from the world...";
        assertEquals(List.of(NIGHT, vanished), player.messages);
        assertEquals(List.of(vanished), friend.messages);
        // Once the failed curse is cleared, a new cursed box opens again.
        assertEquals(class_1269.field_5812, placeAndUse(world, BOX, ModBlocks.CURSED_BOX, friend));
    }

    @Test
    void aPlayerKilledByAnythingUnmarkedLeavesTheCurseRunning() {
        class_3222 friend = spawn(world, class_1299.PLAYER);
        placeAndUse(world, BOX, ModBlocks.CURSED_BOX, player);
        int mobs = marked(world).size();
        // Dying to an unmarked mob, or with a null attacker, must leave the curse, its mobs and
        // the box unchanged.
        kill(player, spawn(world, class_1299.field_6051));
        kill(friend, null);
        assertTrue(CursedBoxManager.CURSED_EVENT_ACTIVE);
        assertEquals(mobs, marked(world).size());
        assertSame(ModBlocks.CURSED_BOX, world.method_8320(BOX).method_26204());
    }

    @Test
    void killingTheLastMarkedMobWinsTheCurse() {
        world.method_29199(18000);
        placeAndUse(world, BOX, ModBlocks.CURSED_BOX, player);
        // A mob spawned and tagged by hand joins the wave, so it must also die before the curse is
        // won.
        spawn(world, class_1299.field_6051).method_5780("cursed_box_mob");
        List<class_1309> mobs = marked(world);
        // Each kill but the last leaves the curse active, the box in place, and no new message.
        for (class_1309 mob : mobs.subList(0, mobs.size() - 1)) {
            kill(mob, player);
            assertTrue(CursedBoxManager.CURSED_EVENT_ACTIVE);
            assertSame(ModBlocks.CURSED_BOX, world.method_8320(BOX).method_26204());
        }
        assertEquals(List.of(NIGHT), player.messages);
        kill(mobs.get(mobs.size() - 1), player);
        assertEquals(List.of(NIGHT, "§aYou survived the curse. The reward is now yours."), player.messages);
        // Winning turns the box position into a chest of 6 items facing class_2350.field_11043.
        assertLootChest(BOX, class_2350.field_11043, 6);
        assertFalse(CursedBoxManager.CURSED_EVENT_ACTIVE);
    }
}
