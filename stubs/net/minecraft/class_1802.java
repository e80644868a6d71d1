// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public final class class_1802 {
	/**
	 * The item is built but never put into the item registry, unlike the game, which registers
	 * each of its items.
	 */
	public static final class_1792 field_8598 = new class_1792(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "enchanted_book"))));
}
