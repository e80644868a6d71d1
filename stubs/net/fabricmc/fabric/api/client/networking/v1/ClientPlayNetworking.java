// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	/** What the client sent, in order, for the host to deliver to the server. */
	public static final List<class_8710> SENT = new ArrayList<>();

	public static void send(class_8710 payload) {
		SENT.add(payload);
	}
}
