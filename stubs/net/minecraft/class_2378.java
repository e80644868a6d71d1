// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	/** The entries by id, in registration order. */
	public final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// A duplicate id silently replaces the earlier entry, while the game's registry throws.
		registry.entries.put(id, new class_6880.class_6883<>(class_5321.method_29179(registry.key, id), entry));
		return entry;
	}

	public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
		return Optional.ofNullable(entries.get(id));
	}
}
