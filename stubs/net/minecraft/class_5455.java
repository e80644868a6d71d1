// Stand-in for Minecraft's DynamicRegistryManager (class_5455).
package net.minecraft;

public class class_5455 {
	/** The world's enchantments, which the host fills. */
	public final class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);

	@SuppressWarnings("unchecked")
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
		if (!key.equals(class_7924.field_41265)) throw new IllegalStateException("Missing registry: " + key);
		return (class_2378<T>) enchantments;
	}
}
