package com.pritebex;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers the six legendary items and the three Enchantment Upgrader tiers,
 * each as {@code pritebex:<field name in lower case>}.
 */
public final class LegendaryEnchantsItems {

    private LegendaryEnchantsItems() {}

    public static final class_1792 LEGENDARY_AIR_STEP   = register("legendary_air_step",   LegendaryItem::new);
    public static final class_1792 LEGENDARY_GALE_GUARD = register("legendary_gale_guard", LegendaryItem::new);
    public static final class_1792 LEGENDARY_RICOCHET   = register("legendary_ricochet",   LegendaryItem::new);
    public static final class_1792 LEGENDARY_MOMENTUM   = register("legendary_momentum",   LegendaryItem::new);
    public static final class_1792 LEGENDARY_SHATTER    = register("legendary_shatter",    LegendaryItem::new);
    public static final class_1792 LEGENDARY_BLOODLUST  = register("legendary_bloodlust",  LegendaryItem::new);

    public static final class_1792 ENCHANTMENT_UPGRADER = register("enchantment_upgrader", EnchantmentUpgraderItem::new);
    public static final class_1792 UPGRADER_L2          = register("upgrader_l2",          EnchantmentUpgraderItem::new);
    public static final class_1792 UPGRADER_L3          = register("upgrader_l3",          EnchantmentUpgraderItem::new);

    /** Called to ensure the class is loaded. */
    public static void register() { /* static init registers the items */ }

    // The game refuses an item whose settings carry no registry key, so the key is set before the
    // item is built.
    private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("pritebex", path));
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(),
                factory.apply(new class_1792.class_1793().method_63686(key)));
    }
}
