// Stand-in for Minecraft's loot table: each pool rolls its number of times, each roll one weighted entry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55.class_56> pools;

    private class_52(List<class_55.class_56> pools) {
        this.pools = pools;
    }

    public List<class_1799> method_51878(class_8567 parameters) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55.class_56 pool : pools) {
            int totalWeight = pool.entries.stream().mapToInt(entry -> entry.weight).sum();
            for (int roll = 0; roll < pool.rolls; roll++) {
                // A pool with no entries throws here, since nextInt needs a positive bound;
                // Minecraft's empty pool just yields nothing.
                int pick = parameters.random.nextInt(totalWeight);
                for (class_77 entry : pool.entries) {
                    pick -= entry.weight;
                    if (pick < 0) {
                        loot.add(new class_1799(entry.item));
                        break;
                    }
                }
            }
        }
        return loot;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 method_338() {
            return new class_52(pools);
        }
    }
}
