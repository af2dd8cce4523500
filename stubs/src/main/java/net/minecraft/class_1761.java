// Stand-in for Minecraft's creative item group.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7913 settings;

    private class_1761(class_7913 settings) {
        this.settings = settings;
    }

    public class_2561 method_7737() {
        return settings.name;
    }

    public class_1799 method_7747() {
        return settings.icon.get();
    }

    /**
     * The entries are rebuilt on every call with a null display context, whereas the game returns
     * stacks filled by an earlier update.
     */
    public Collection<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        settings.entries.accept(null, item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static class class_7913 {
        private class_2561 name;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
