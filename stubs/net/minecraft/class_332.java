// Stand-in for Minecraft's DrawContext (class_332); nothing is drawn.
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}
}
