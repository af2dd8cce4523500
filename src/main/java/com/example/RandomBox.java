/*
 * Fabric entry point: onInitialize registers the blocks and the item group, then attaches both
 * death listeners and the chest loot hook.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

public class RandomBox implements ModInitializer {

	public static final String MOD_ID = "randombox";

	@Override
	public void onInitialize() {
		ModBlocks.registerModBlocks();
		ModItemGroups.registerItemGroups();
		CursedDeathHandler.register();
		MobLootHandler.register();
		ChestLootInjector.register();

		System.out.println("Random Box initialized!");
	}
}
