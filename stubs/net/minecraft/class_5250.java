// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String text;
	public final List<class_124> formatting = new ArrayList<>();

	class_5250(String text) {
		this.text = text;
	}

	/**
	 * The formats are only listed here, while the game sets them on the text's style.
	 */
	public class_5250 method_27695(class_124... formats) {
		formatting.addAll(Arrays.asList(formats));
		return this;
	}

	@Override
	public String getString() {
		return text;
	}
}
