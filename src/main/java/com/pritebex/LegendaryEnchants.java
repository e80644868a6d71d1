package com.pritebex;

import com.pritebex.network.LegendaryEnchantsNetworking;
import com.pritebex.screen.LegendaryEnchantsScreenHandlers;

import net.fabricmc.api.ModInitializer;

/** The mod's main entrypoint: registers the items, the menu type, the counters and the air-jump packet. */
public class LegendaryEnchants implements ModInitializer {

    @Override
    public void onInitialize() {
        LegendaryEnchantsItems.register();
        LegendaryEnchantsScreenHandlers.register();
        LegendaryEnchantsBoundEnchants.init();
        LegendaryEnchantsNetworking.register();
    }
}
