// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public int method_68083(String key, int fallback) {
		// Only stored ints count here, while the game also reads other number tags as ints.
		return values.get(key) instanceof Integer value ? value : fallback;
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}
}
