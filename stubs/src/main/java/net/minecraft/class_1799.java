// Stand-in for Minecraft's item stack; every item stacks to 64.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    /**
     * Only an item and a count are kept, while the game's stack also carries extra data, so two
     * stacks here can differ in nothing else.
     */
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return 64;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }

    public class_1792 method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
