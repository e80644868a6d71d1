package com.pritebex;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

/**
 * Static helpers that read legendary levels from a player's inventory and equipment.
 */
public final class LegendaryEnchantHelper {

    private LegendaryEnchantHelper() {}

    /**
     * Scans all inventory slots for the given item.
     */
    public static boolean hasInInventory(class_1657 player, class_1792 item) {
        if (player == null) return false;
        // Stops at the first matching slot; stack count does not matter. An empty inventory
        // returns false.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_31574(item)) return true;
        }
        return false;
    }

    /** Returns the Bloodlust level from the player's main-hand item. */
    public static int getBloodlustLevel(class_1657 player) {
        if (player == null) return 0;
        return LegendaryApplication.getBloodlustLevel(player.method_6047());
    }

    /** Returns the Air Step level only when boots are actually equipped in the FEET slot. */
    public static int getAirStepLevel(class_1657 player) {
        if (player == null) return 0;
        class_1799 feet = player.method_6118(class_1304.field_6166);
        class_10192 eq = feet.method_58694(class_9334.field_54196);
        // The item in the slot must itself be equippable there. A level carried by any other stack
        // in that slot reads as 0, matching the slot test that canApply uses.
        if (feet.method_7960() || eq == null || eq.comp_3174() != class_1304.field_6166) return 0;
        return LegendaryApplication.getAirStepLevel(feet);
    }

    /** Returns true if the player's main-hand item has the Shatter legendary. */
    public static boolean hasShatter(class_1657 player) {
        if (player == null) return false;
        return LegendaryApplication.hasShatter(player.method_6047());
    }

    /** Returns true if the player's main-hand item has the Momentum legendary. */
    public static boolean hasMomentum(class_1657 player) {
        if (player == null) return false;
        return LegendaryApplication.hasMomentum(player.method_6047());
    }

    /** Returns the Gale Guard level only when a chestplate is actually equipped. */
    public static int getGaleGuardLevel(class_1657 player) {
        if (player == null) return 0;
        class_1799 chest = player.method_6118(class_1304.field_6174);
        class_10192 eq = chest.method_58694(class_9334.field_54196);
        // Same rule as Air Step, applied to the chest slot.
        if (chest.method_7960() || eq == null || eq.comp_3174() != class_1304.field_6174) return 0;
        return LegendaryApplication.getGaleGuardLevel(chest);
    }

    /** Returns true when a Gale Guard-tiered chestplate is worn by the player. */
    public static boolean hasGaleGuard(class_1657 player) {
        return getGaleGuardLevel(player) > 0;
    }

    /** Returns the Ricochet tier from the player's main-hand item (falls back to off-hand). */
    public static int getRicochetLevel(class_1657 player) {
        if (player == null) return 0;
        int level = LegendaryApplication.getRicochetLevel(player.method_6047());
        // The main hand wins whenever it has any level. The off hand is read only when the main
        // hand gives 0, and the two are never added together.
        if (level > 0) return level;
        return LegendaryApplication.getRicochetLevel(player.method_6079());
    }

    /** Returns true if the player's main-hand or off-hand item carries the Ricochet legendary. */
    public static boolean hasRicochet(class_1657 player) {
        return getRicochetLevel(player) > 0;
    }
}
