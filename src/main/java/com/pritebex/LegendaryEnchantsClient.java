package com.pritebex;

import com.pritebex.screen.EnchantmentUpgraderScreen;
import com.pritebex.screen.LegendaryEnchantsScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

/** The mod's client entrypoint: the upgrader screen. */
public class LegendaryEnchantsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(LegendaryEnchantsScreenHandlers.ENCHANTMENT_UPGRADER, EnchantmentUpgraderScreen::new);
    }
}
