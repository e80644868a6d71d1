package com.pritebex.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3902;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Registers the Enchantment Upgrader screen handler as an ExtendedScreenHandlerType
 * whose opening data is a unit value, so no real data is sent.
 */
public final class LegendaryEnchantsScreenHandlers {

	/**
	 * The opening data is always the one unit value; nothing is encoded.
	 */
	private static final class_9139<class_9129, class_3902> NO_DATA = class_9139.method_56431(class_3902.field_17274);

	public static final class_3917<EnchantmentUpgraderScreenHandler> ENCHANTMENT_UPGRADER =
		class_2378.method_10230(
			class_7923.field_41187,
			class_2960.method_60655("pritebex", "enchantment_upgrader"),
			new ExtendedScreenHandlerType<EnchantmentUpgraderScreenHandler, class_3902>(
				(syncId, playerInventory, data) -> new EnchantmentUpgraderScreenHandler(syncId, playerInventory),
				NO_DATA
			)
		);

	/**
	 * Calling this loads the class, which runs the static registration above; it must run before
	 * the handler is opened.
	 */
	public static void register() {
		// Force static initialization.
	}
}
