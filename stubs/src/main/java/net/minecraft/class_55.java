// Stand-in for Minecraft's loot pool and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        float rolls;
        final List<class_77> entries = new ArrayList<>();

        /**
         * Keeps only the float, unlike Minecraft's provider-holding builder.
         */
        public class_56 method_352(class_44 rolls) {
            this.rolls = rolls.value;
            return this;
        }

        public class_56 method_351(class_77 entry) {
            entries.add(entry);
            return this;
        }
    }
}
