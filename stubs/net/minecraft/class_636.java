// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
	/** Each click sent, as {syncId, buttonId}, for the host to deliver to the server's handler. */
	public final List<int[]> clicks = new ArrayList<>();

	public void method_2900(int syncId, int buttonId) {
		clicks.add(new int[] {syncId, buttonId});
	}
}
