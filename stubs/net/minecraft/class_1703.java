// Stand-in for Minecraft's ScreenHandler (class_1703).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final class_3917<?> type;
	public final int field_7763;
	private final List<class_3915> properties = new ArrayList<>();

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	protected class_3915 method_17362(class_3915 property) {
		properties.add(property);
		return property;
	}

	/** How the game hands a property's value from the server's handler to the client's. */
	public void method_7606(int id, int value) {
		properties.get(id).method_17404(value);
	}

	public abstract boolean method_7597(class_1657 player);

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public boolean method_7604(class_1657 player, int id) {
		return false;
	}

	/** No client is connected to the stand-in, so there is nothing to send. */
	public void method_7623() {
	}
}
