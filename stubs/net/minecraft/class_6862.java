// Stand-in for Minecraft's TagKey (class_6862).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
	/** The tag's members, which data packs give in the game and the host gives here. */
	public final Set<T> values = new HashSet<>();
}
