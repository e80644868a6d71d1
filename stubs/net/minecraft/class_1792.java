// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_1792 {
	private final class_5321<class_1792> key;
	final int maxDamage;

	public class_1792(class_1793 settings) {
		this.key = Objects.requireNonNull(settings.key, "Item id not set");
		this.maxDamage = settings.maxDamage;
	}

	public boolean method_7886(class_1799 stack) {
		return Boolean.TRUE.equals(stack.method_58694(class_9334.field_49641));
	}

	public class_2561 method_7864(class_1799 stack) {
		return class_2561.method_43471(method_7876());
	}

	public String method_7876() {
		return "item." + key.method_29177().namespace() + "." + key.method_29177().path();
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> tooltip, class_1836 type) {
	}

	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxDamage;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		/**
		 * Only the damage limit is kept, while the game's settings also cap the stack size at one.
		 */
		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}

	public interface class_9635 {
	}
}
