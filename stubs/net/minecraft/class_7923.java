// Stand-in for Minecraft's Registries (class_7923).
package net.minecraft;

public final class class_7923 {
	/**
	 * Starts empty here, without the game's vanilla items.
	 */
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_3917<?>> field_41187 =
			new class_2378<>(new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", "menu")));
}
