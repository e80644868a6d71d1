package com.pritebex;

import com.pritebex.screen.EnchantmentUpgraderScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3902;

/** The Enchantment Upgrader items: using one opens the upgrader menu at the item's tier. */
public class EnchantmentUpgraderItem extends class_1792 {

    public EnchantmentUpgraderItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The server opens the menu; the game then shows the matching screen on the client.
        if (!world.method_8608()) {
            class_2561 title = class_2561.method_43471(this.method_7876());
            // The menu type is an ExtendedScreenHandlerType, which opens only from this kind of
            // factory; its opening data is the unit value.
            player.method_17355(new ExtendedScreenHandlerFactory<class_3902>() {
                @Override
                public class_3902 getScreenOpeningData(class_3222 serverPlayer) {
                    return class_3902.field_17274;
                }

                @Override
                public class_2561 method_5476() {
                    return title;
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 opener) {
                    return new EnchantmentUpgraderScreenHandler(syncId, playerInventory, opener);
                }
            });
        }
        return class_1269.field_5812;
    }
}
