package com.pritebex;

import java.util.Map;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3489;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Utility for applying legendary item levels to a target item stack.
 * {@link #canApply} checks compatibility, {@link #apply} writes the level NBT,
 * and the getter methods read the current level.
 */
public final class LegendaryApplication {

    // NBT keys — one per legendary
    /**
     * Levels are stored in the stack's custom data under these strings, so renaming a key hides
     * the levels already written under the old one.
     */
    static final String KEY_AIR_STEP   = "pritebex_legendary_air_step";
    static final String KEY_GALE_GUARD = "pritebex_legendary_gale_guard";
    static final String KEY_RICOCHET   = "pritebex_legendary_ricochet";
    static final String KEY_MOMENTUM   = "pritebex_legendary_momentum";
    static final String KEY_SHATTER    = "pritebex_legendary_shatter";
    static final String KEY_BLOODLUST  = "pritebex_legendary_bloodlust";

    // Max tier per legendary
    // Map.of fails on duplicate keys when the class loads, so each legendary appears here
    // exactly once.
    private static final Map<class_1792, Integer> MAX_LEVELS = Map.of(
            LegendaryEnchantsItems.LEGENDARY_BLOODLUST,  4,
            LegendaryEnchantsItems.LEGENDARY_AIR_STEP,   2,
            LegendaryEnchantsItems.LEGENDARY_SHATTER,    1,
            LegendaryEnchantsItems.LEGENDARY_MOMENTUM,   1,
            LegendaryEnchantsItems.LEGENDARY_GALE_GUARD, 2,
            LegendaryEnchantsItems.LEGENDARY_RICOCHET,   3
    );

    private LegendaryApplication() {}

    /** Returns true if the given item is one of the legendary items. */
    public static boolean isLegendaryItem(class_1792 item) {
        return MAX_LEVELS.containsKey(item);
    }

    /**
     * Must name every legendary in MAX_LEVELS; one left out here makes apply return false even
     * when canApply accepts the target.
     */
    private static String getKey(class_1792 legendary) {
        if (legendary == LegendaryEnchantsItems.LEGENDARY_AIR_STEP)   return KEY_AIR_STEP;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_GALE_GUARD) return KEY_GALE_GUARD;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_RICOCHET)   return KEY_RICOCHET;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_MOMENTUM)   return KEY_MOMENTUM;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_SHATTER)    return KEY_SHATTER;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_BLOODLUST)  return KEY_BLOODLUST;
        return null;
    }

    /**
     * Returns true if {@code legendary} can be placed on {@code target}.
     * Checks item category only — no enchant-slot or power-level requirements.
     */
    public static boolean canApply(class_1799 target, class_1792 legendary) {
        // An empty stack never takes a legendary, so apply never writes custom data onto it.
        if (target.method_7960()) return false;
        if (legendary == LegendaryEnchantsItems.LEGENDARY_AIR_STEP)   return isBoots(target);
        if (legendary == LegendaryEnchantsItems.LEGENDARY_GALE_GUARD) return isChestplate(target);
        if (legendary == LegendaryEnchantsItems.LEGENDARY_RICOCHET)   return isBowOrCrossbow(target);
        if (legendary == LegendaryEnchantsItems.LEGENDARY_MOMENTUM)   return isSword(target);
        if (legendary == LegendaryEnchantsItems.LEGENDARY_SHATTER)    return isSword(target);
        // Bloodlust goes on any stack passing method_7963; the other five are tied to an item
        // category.
        if (legendary == LegendaryEnchantsItems.LEGENDARY_BLOODLUST)  return target.method_7963();
        return false;
    }

    /**
     * Applies the legendary to the target (increments level).
     *
     * @return true if a new level was written; false if not applicable or already at max.
     */
    public static boolean apply(class_1799 target, class_1792 legendary) {
        if (!canApply(target, legendary)) return false;
        String key = getKey(legendary);
        if (key == null) return false;

        // Every legendary getKey knows is in MAX_LEVELS, so the fallback of 1 is never reached
        // from here.
        int max     = MAX_LEVELS.getOrDefault(legendary, 1);
        int current = getLevel(target, key);
        // Each successful call raises the level by exactly one. For example, Ricochet (max 3)
        // takes three applications from 0, and the fourth returns false with the stack unchanged.
        if (current >= max) return false;

        setLevel(target, key, current + 1);
        return true;
    }

    /** Max tier for the given legendary item (returns 0 if unknown). */
    public static int getMaxLevel(class_1792 legendary) {
        // Non-legendaries give 0 here, unlike the fallback in apply.
        return MAX_LEVELS.getOrDefault(legendary, 0);
    }

    public static int getAirStepLevel(class_1799 stack)   { return getLevel(stack, KEY_AIR_STEP); }
    public static int getGaleGuardLevel(class_1799 stack) { return getLevel(stack, KEY_GALE_GUARD); }
    public static int getRicochetLevel(class_1799 stack)  { return getLevel(stack, KEY_RICOCHET); }
    public static int getMomentumLevel(class_1799 stack)  { return getLevel(stack, KEY_MOMENTUM); }
    public static int getShatterLevel(class_1799 stack)   { return getLevel(stack, KEY_SHATTER); }
    public static int getBloodlustLevel(class_1799 stack) { return getLevel(stack, KEY_BLOODLUST); }

    public static boolean hasAirStep(class_1799 stack)   { return getAirStepLevel(stack)   > 0; }
    public static boolean hasGaleGuard(class_1799 stack) { return getGaleGuardLevel(stack) > 0; }
    public static boolean hasRicochet(class_1799 stack)  { return getRicochetLevel(stack)  > 0; }
    public static boolean hasMomentum(class_1799 stack)  { return getMomentumLevel(stack)  > 0; }
    public static boolean hasShatter(class_1799 stack)   { return getShatterLevel(stack)   > 0; }
    public static boolean hasBloodlust(class_1799 stack) { return getBloodlustLevel(stack) > 0; }

    /** Returns true if the stack carries any legendary level. */
    public static boolean hasAnyLegendary(class_1799 stack) {
        // Reads all six keys whatever the item is, so a level written on any stack counts.
        return hasAirStep(stack) || hasGaleGuard(stack) || hasRicochet(stack)
                || hasMomentum(stack) || hasShatter(stack) || hasBloodlust(stack);
    }

    /** Converts an int (1, 2, 3, …) to a Roman numeral string for display. */
    public static String toRoman(int n) {
        // Only 1 to 5 become numerals; 0, negatives and 6 or more print as digits, so toRoman(7)
        // gives "7".
        return switch (n) {
            case 1 -> "I";   case 2 -> "II";  case 3 -> "III"; case 4 -> "IV";
            case 5 -> "V";   default -> String.valueOf(n);
        };
    }

    // ── internals ─────────────────────────────────────────────────────────────

    private static void setLevel(class_1799 stack, String key, int level) {
        // Starts from the existing custom data, or an empty default, so other keys on the stack
        // are kept. The edited tag is then stored back on the stack.
        class_9279 cd  = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 tag = cd.method_57461();
        tag.method_10569(key, level);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        // Force the enchantment glint on the stack.
        stack.method_57379(class_9334.field_49641, true);
    }

    // Reads a level from the stack's custom data; 0 if absent.
    static int getLevel(class_1799 stack, String key) {
        class_9279 cd = stack.method_58694(class_9334.field_49628);
        if (cd == null) return 0;
        class_2487 tag = cd.method_57461();
        // A missing key gives 0; a present key is read with 0 as its fallback.
        if (!tag.method_10545(key)) return 0;
        return tag.method_68083(key, 0);
    }

    private static boolean isSword(class_1799 stack) {
        return stack.method_31573(class_3489.field_42611);
    }

    private static boolean isBowOrCrossbow(class_1799 stack) {
        // Class checks, so subclasses of either item type also count.
        return stack.method_7909() instanceof class_1753
                || stack.method_7909() instanceof class_1764;
    }

    private static boolean isBoots(class_1799 stack) {
        class_10192 eq = stack.method_58694(class_9334.field_54196);
        // Detected by the slot in the stack's equippable component, so any item equippable in that
        // slot qualifies, not only armor.
        return eq != null && eq.comp_3174() == class_1304.field_6166;
    }

    private static boolean isChestplate(class_1799 stack) {
        class_10192 eq = stack.method_58694(class_9334.field_54196);
        return eq != null && eq.comp_3174() == class_1304.field_6174;
    }
}
