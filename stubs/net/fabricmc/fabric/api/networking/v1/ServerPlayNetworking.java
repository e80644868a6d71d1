// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	/** The receivers by payload id. */
	public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(id, handler);
	}

	/** Delivers a payload that a client sent: decoded with its registered codec, then handed to its receiver. */
	@SuppressWarnings("unchecked")
	public static void deliver(class_8710 sent, class_3222 player, MinecraftServer server) {
		class_8710 payload = (class_8710) PayloadTypeRegistry.playC2S().codecs.get(sent.method_56479()).decode(new class_9129());
		((PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479())).receive(payload, new Context(player, server));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player, MinecraftServer server) {
	}
}
