package com.pritebex;

import com.pritebex.network.LegendaryEnchantsNetworking;
import com.pritebex.screen.LegendaryEnchantsScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;

/** The mod's main entrypoint: registers the items, the menu type, the counters and Air Step. */
public class LegendaryEnchants implements ModInitializer {

    @Override
    public void onInitialize() {
        LegendaryEnchantsItems.register();
        LegendaryEnchantsScreenHandlers.register();
        LegendaryEnchantsBoundEnchants.init();
        LegendaryEnchantsNetworking.register();

        // Air jumps come back once a player stands on the ground again.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_24828()) LegendaryEnchantsNetworking.setAirJumpsUsed(player, 0);
            }
        });
    }
}
