// Stand-in for Minecraft's loot manager: reads the loot tables on the classpath and fires LootTableEvents.MODIFY.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public class_52 getLootTable(class_2960 id) {
        return tables.computeIfAbsent(id, this::load);
    }

    private class_52 load(class_2960 id) {
        class_52.class_53 builder = class_52.method_324();
        InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
        if (in != null) {
            JsonObject table = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement poolJson : table.getAsJsonArray("pools")) {
                JsonObject pool = poolJson.getAsJsonObject();
                class_55.class_56 poolBuilder = class_55.method_347().method_352(class_44.method_32448(pool.get("rolls").getAsFloat()));
                for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
                    JsonObject entry = entryJson.getAsJsonObject();
                    // A name without a colon throws here, unlike Minecraft, which defaults to the
                    // minecraft namespace.
                    String[] name = entry.get("name").getAsString().split(":");
                    class_2960 itemId = new class_2960(name[0], name[1]);
                    class_1792 item = class_7923.field_41178.method_10223(itemId);
                    if (item == null) {
                        item = class_2378.method_10230(class_7923.field_41178, itemId, new class_1792(new class_1792.class_1793()));
                    }
                    class_77 itemEntry = class_77.method_411(item);
                    if (entry.has("weight")) {
                        itemEntry.weight = entry.get("weight").getAsInt();
                    }
                    poolBuilder.method_351(itemEntry);
                }
                builder.method_336(poolBuilder);
            }
        }
        // Passes null for the resource manager and table source and fires once per table on first
        // lookup, unlike Fabric, which fires for every table at data load.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, this, id, builder, null);
        return builder.method_338();
    }
}
