// Stand-in for Minecraft's player; messages sent to it are kept, overlays marked as such.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "[overlay] " : "") + message.method_10851());
    }
}
