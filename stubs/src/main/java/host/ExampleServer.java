// Stand-in for the Fabric loader and the game server: loads the mods from fabric.mod.json, then drives the stand-in world.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8567;
import net.minecraft.server.MinecraftServer;

public class ExampleServer {
    private static boolean loaded;

    /** Makes each mod's main entrypoints and calls onInitialize, once per run, as Fabric does. */
    public static synchronized void loadMods() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Enumeration<URL> mods = ExampleServer.class.getClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entrypoints != null && entrypoints.has("main")) {
                    // Each entry must be a plain class name with a no-argument constructor; Fabric
                    // also accepts object entries with an adapter and Class::member references,
                    // which this loop does not handle.
                    for (JsonElement main : entrypoints.getAsJsonArray("main")) {
                        ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                    }
                }
            }
        }
    }

    public static class_2248 block(String name) {
        return class_7923.field_41175.method_10223(new class_2960("randombox", name));
    }

    /** Places the block and has the player use it, as the game does on a right click. */
    public static class_1269 placeAndUse(class_1937 world, class_2338 pos, class_2248 block, class_1657 player) {
        world.method_8501(pos, block.method_9564());
        // The hit result is passed as null, whereas a right click in the game always supplies one.
        return block.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, null);
    }

    /** Kills the entity, then takes and answers the items that its death dropped. */
    public static List<class_1799> kill(class_1309 entity, class_1297 attacker) {
        entity.method_6078(new class_1282(attacker));
        List<class_1799> drops = new ArrayList<>();
        // Every item entity in the world is taken and discarded, so each kill starts from a world
        // with no loose items.
        for (class_1297 other : ((class_3218) entity.method_37908()).method_27909()) {
            if (other instanceof class_1542 item) {
                drops.add(item.method_6983());
                item.method_31472();
            }
        }
        return drops;
    }

    public static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type) {
        T entity = type.method_5883(world);
        world.method_8649(entity);
        return entity;
    }

    /** Rolls the vanilla chest table of that name as the game fills a chest. */
    public static List<class_1799> roll(class_3218 world, String table) {
        class_8567 parameters = new class_8567.class_8568(world).method_51875(class_173.field_1179);
        return world.method_8503().method_3857().getLootTable(new class_2960("minecraft", table)).method_51878(parameters);
    }

    public static List<class_1799> contents(class_1937 world, class_2338 pos) {
        List<class_1799> stacks = new ArrayList<>();
        class_2586 chest = world.method_8321(pos);
        for (int slot = 0; chest instanceof class_2595 c && slot < c.method_5439(); slot++) {
            if (!c.method_5438(slot).method_7960()) {
                stacks.add(c.method_5438(slot));
            }
        }
        return stacks;
    }

    public static List<class_1309> marked(class_3218 world) {
        List<class_1309> mobs = new ArrayList<>();
        for (class_1297 entity : world.method_27909()) {
            if (entity.method_5752().contains("cursed_box_mob")) {
                mobs.add((class_1309) entity);
            }
        }
        return mobs;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server);
        class_3222 player = spawn(world, class_1299.PLAYER);

        class_1761 group = class_7923.field_44687.method_10223(new class_2960("randombox", "loot_boxes"));
        System.out.println("Item group \"" + group.method_7737().method_10851() + "\", icon " + group.method_7747() + ", entries " + group.method_47313());

        for (String table : List.of("chests/abandoned_mineshaft", "chests/ruined_portal", "chests/ancient_city")) {
            System.out.println(table + " rolls " + roll(world, table));
        }
        player.method_5808(0, 64, 0, 90, 0);
        int x = 0;
        for (String box : List.of("wooden_box", "iron_box", "diamond_box")) {
            class_2338 pos = new class_2338(x += 2, 64, 0);
            class_1269 result = placeAndUse(world, pos, block(box), player);
            System.out.println("Opened " + box + ": " + result + ", chest facing " + world.method_8320(pos).method_11654(class_2281.field_10768) + " holds " + contents(world, pos));
        }

        for (class_1299<?> type : List.of(class_1299.field_6051, class_1299.field_6137, class_1299.field_6079, class_1299.COW, class_1299.field_6119)) {
            class_1309 mob = (class_1309) spawn(world, type);
            System.out.println("Killed " + mob.getClass().getSimpleName() + (type == class_1299.COW ? " (cow)" : type == class_1299.field_6119 ? " (wither)" : "") + ", drops " + kill(mob, player));
        }

        world.method_29199(18000);
        class_2338 cursed = new class_2338(0, 64, 10);
        System.out.println("Opened cursed box: " + placeAndUse(world, cursed, block("cursed_box"), player)
                + ", second cursed box: " + placeAndUse(world, new class_2338(5, 64, 10), block("cursed_box"), player));
        for (class_1309 mob : marked(world)) {
            System.out.println("Marked " + mob.getClass().getSimpleName() + " at " + mob.method_23317() + " " + mob.method_23318() + " " + mob.method_23321());
        }
        marked(world).forEach(mob -> kill(mob, player));
        System.out.println("Messages: " + player.messages);
        System.out.println("Reward chest facing " + world.method_8320(cursed).method_11654(class_2281.field_10768) + " holds " + contents(world, cursed));
    }
}
