package com.pritebex;

import java.util.Set;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/**
 * Stores enchantment-related config: which vanilla enchantments to remove,
 * per-enchantment tier cap tables, and the display ordering.
 */
public final class LegendaryEnchantsEnchantments {

    private LegendaryEnchantsEnchantments() {}

    // -------------------------------------------------------------------------
    // Removed enchantment sets
    // -------------------------------------------------------------------------

    /**
     * Enchantments removed from enchanting tables and enchanted books.
     */
    public static final Set<class_2960> REMOVED_FROM_TABLE_AND_BOOKS = Set.of(
            class_2960.method_60655("minecraft", "sharpness"),
            class_2960.method_60655("minecraft", "protection"),
            class_2960.method_60655("minecraft", "unbreaking"),
            class_2960.method_60655("minecraft", "fire_aspect"),
            class_2960.method_60655("minecraft", "lunge"),
            class_2960.method_60655("minecraft", "thorns"),
            class_2960.method_60655("minecraft", "power"));

    /**
     * Minecraft enchantments removed entirely.
     */
    public static final Set<class_2960> FULLY_REMOVED = Set.of(
            class_2960.method_60655("minecraft", "density"),
            class_2960.method_60655("minecraft", "breach"));

    // -------------------------------------------------------------------------
    // Upgrader enchant ordering
    // -------------------------------------------------------------------------

    /**
     * Canonical index order for the seven upgrader enchantments. Also the slot
     * order used by {@link LegendaryEnchantsBoundEnchants}.
     */
    public static final String[] UPGRADER_ENCHANT_IDS = {
            "sharpness", "protection", "unbreaking", "fire_aspect", "lunge", "thorns", "power"
    };

    /**
     * Must stay parallel to UPGRADER_ENCHANT_IDS, with the same length and order; labels are
     * looked up by the same index.
     */
    public static final String[] UPGRADER_ENCHANT_LABELS = {
            "Sharpness", "Protection", "Unbreaking", "Fire Aspect", "Lunge", "Thorns", "Power"
    };

    // -------------------------------------------------------------------------
    // Tier caps
    // -------------------------------------------------------------------------

    /**
     * Each row needs one entry per UPGRADER_ENCHANT_IDS entry, or getTierCap throws for an index
     * that passed its bounds check. Caps never fall from one tier to the next, e.g. Protection
     * goes 4, 5, 6 and Lunge goes 3, 4, 4.
     */
    // Max enchant level you may apply at each upgrader tier (index matches UPGRADER_ENCHANT_IDS).
    //                                     sharp  prot  unb  fire  lunge  thorn power
    private static final int[] TIER1_MAX = { 5,     4,     3,   2,    3,    3,     5 };
    private static final int[] TIER2_MAX = { 6,     5,     4,   3,    4,    4,     6 };
    private static final int[] TIER3_MAX = { 6,     6,     5,   4,    4,    5,     6 };

    /**
     * Returns the maximum enchantment level permitted at the given tier for the
     * given enchant index. Indices match {@link #UPGRADER_ENCHANT_IDS}.
     *
     * @param tier   1, 2, or 3
     * @param enchantIndex position in UPGRADER_ENCHANT_IDS (0–6)
     */
    public static int getTierCap(int tier, int enchantIndex) {
        // Bounds are taken from the id list, not from the tables, which is why the tables must
        // match its length.
        if (enchantIndex < 0 || enchantIndex >= UPGRADER_ENCHANT_IDS.length) return 0;
        return switch (tier) {
            case 1 -> TIER1_MAX[enchantIndex];
            case 2 -> TIER2_MAX[enchantIndex];
            case 3 -> TIER3_MAX[enchantIndex];
            // Tier 0, negative tiers and tiers above 3 all give a cap of 0.
            default -> 0;
        };
    }

    // Removed-enchant membership helpers

    /** Returns true if the enchantment is in either removed set. */
    public static boolean isRemovedEnchant(class_2960 id) {
        // A null id is never treated as removed. Ids in the table-and-books set count the same as
        // fully removed ones here.
        return id != null && (REMOVED_FROM_TABLE_AND_BOOKS.contains(id) || FULLY_REMOVED.contains(id));
    }

    /** Returns true if the enchantment holder resolves to a removed enchantment id. */
    public static boolean isRemovedEnchant(class_6880<class_1887> entry) {
        // When method_40230 yields no key, the entry counts as not removed.
        return entry != null && entry.method_40230()
                .map(k -> isRemovedEnchant(k.method_29177()))
                .orElse(false);
    }
}
