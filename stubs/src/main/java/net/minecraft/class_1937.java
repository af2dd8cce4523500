// Stand-in for Minecraft's world: blocks, block entities, entities, and a list of the sounds and particles played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public boolean field_9236;
    public final List<String> effects = new ArrayList<>();
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        if (state.method_26204() instanceof class_2281) {
            blockEntities.put(pos, new class_2595());
        } else {
            blockEntities.remove(pos);
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * This stub plays nothing, unlike Minecraft: it only logs the sound and block position to
     * effects, ignoring player, category, volume and pitch.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        effects.add(sound + " at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
