// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	public class_310 field_22787;
	protected int width;
	protected int height;
	/** The widgets added to the screen, in order. */
	public final List<Object> children = new ArrayList<>();

	protected void method_25426() {
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.width = width;
		this.height = height;
		method_25426();
	}

	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}
}
