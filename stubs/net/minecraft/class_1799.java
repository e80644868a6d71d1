// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_7963() {
		return !method_7960() && item.maxDamage > 0;
	}

	public class_1792 method_7909() {
		// The empty stack gives null here, where the game gives the air item.
		return item;
	}

	public boolean method_31574(class_1792 item) {
		return !method_7960() && this.item == item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return !method_7960() && tag.values.contains(item);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) {
		// Only components set on this stack are seen; the game also falls back to the item's
		// default components.
		return (T) components.get(type);
	}

	public <T> T method_58695(class_9331<T> type, T fallback) {
		T value = method_58694(type);
		return value != null ? value : fallback;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) {
		return (T) components.put(type, value);
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7947() {
		return count;
	}
}
