package com.pritebex;

import com.pritebex.network.AirJumpPayload;
import com.pritebex.screen.EnchantmentUpgraderScreen;
import com.pritebex.screen.LegendaryEnchantsScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;

/** The mod's client entrypoint: the upgrader screen and the Air Step jump press. */
public class LegendaryEnchantsClient implements ClientModInitializer {

    private boolean jumpWasPressed;

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(LegendaryEnchantsScreenHandlers.ENCHANTMENT_UPGRADER, EnchantmentUpgraderScreen::new);

        // One packet per press of jump in the air; the server decides whether the player may jump.
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            boolean pressed = client.field_1690.field_1903.method_1434();
            if (pressed && !jumpWasPressed && client.field_1724 != null && !client.field_1724.method_24828()) {
                ClientPlayNetworking.send(new AirJumpPayload());
            }
            jumpWasPressed = pressed;
        });
    }
}
