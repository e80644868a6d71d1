/*
 * Handles the client's air-jump request on the server. register() declares the payload and adds a
 * receiver that gives one upward boost to an airborne player whose air-step level is above zero.
 * Jumps used are counted per player UUID in a shared concurrent map, and setAirJumpsUsed lets
 * callers reset that count.
 */
package com.pritebex.network;

import com.pritebex.LegendaryEnchantHelper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_243;
import net.minecraft.class_3222;

/**
 * Server-authoritative air-step using C2S press packet.
 * Tracks air jumps per player in a map (UUID -> used count).
 */
public final class LegendaryEnchantsNetworking {
	private LegendaryEnchantsNetworking() {}

	/**
	 * A UUID with no entry reads as zero, so that player still has their jump.
	 */
	private static final Map<UUID, Integer> SERVER_AIR_JUMPS_USED = new ConcurrentHashMap<>();

	/** Vertical velocity granted per allowed air jump. */
	private static final double AIR_JUMP_STRENGTH = 0.42;

	public static int getAirJumpsUsed(class_3222 player) {
		return SERVER_AIR_JUMPS_USED.getOrDefault(player.method_5667(), 0);
	}

	public static void setAirJumpsUsed(class_3222 player, int value) {
		SERVER_AIR_JUMPS_USED.put(player.method_5667(), value);
	}

	public static void register() {
		PayloadTypeRegistry.playC2S().register(AirJumpPayload.ID, AirJumpPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(AirJumpPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// The handler runs on the network thread, so the player reads and writes are moved to
			// the server thread.
			context.server().execute(() -> {
				if (player.method_24828()) return;
				if (LegendaryEnchantHelper.getAirStepLevel(player) <= 0) return;
				int used = getAirJumpsUsed(player);
				// Only one air jump is allowed, whatever the level. With used=1, a second press is
				// ignored.
				if (used >= 1) return;
				class_243 v = player.method_18798();
				// Horizontal velocity is kept, and vertical velocity is replaced by the fixed
				// strength.
				player.method_18800(v.field_1352, AIR_JUMP_STRENGTH, v.field_1350);
				player.field_64356 = true;
				setAirJumpsUsed(player, used + 1);
			});
		});
	}
}
