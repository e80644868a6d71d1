package com.pritebex;

import com.mojang.serialization.Codec;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * Stores a per-player counter for each upgrader enchantment.
 * Indices match {@link LegendaryEnchantsEnchantments#UPGRADER_ENCHANT_IDS}.
 *
 * <p>Persisted via the AttachmentType system; preserved on respawn.
 */
public final class LegendaryEnchantsBoundEnchants {

    /**
     * Saved as a plain list of ints. A stored list keeps its own length on load, so readers
     * bounds-check indices instead of assuming UPGRADER_ENCHANT_IDS.length.
     */
    private static final Codec<int[]> INT_ARRAY_CODEC =
            Codec.INT.listOf().xmap(
                    list -> list.stream().mapToInt(Integer::intValue).toArray(),
                    arr  -> IntStream.of(arr).boxed().collect(Collectors.toList()));

    /**
     * New players start with one zero per upgrader id, and copyOnDeath carries the same counters
     * over to the respawned player.
     */
    public static final AttachmentType<int[]> ATTACHMENT = AttachmentRegistry.create(
            class_2960.method_60655("pritebex", "bound_enchants"),
            builder -> builder
                    .persistent(INT_ARRAY_CODEC)
                    .initializer(() -> new int[LegendaryEnchantsEnchantments.UPGRADER_ENCHANT_IDS.length])
                    .copyOnDeath()
    );

    /** Called to ensure the class is loaded. */
    public static void init() { /* static init registers the attachment */ }

    /**
     * Returns the player's counter array (one entry per upgrader enchant,
     * indexed by {@link LegendaryEnchantsEnchantments#UPGRADER_ENCHANT_IDS}).
     * The returned array is live — writes to it change the stored values directly.
     */
    public static int[] get(class_1657 player) {
        return player.getAttachedOrCreate(ATTACHMENT);
    }

    /** Convenience: read a single slot, 0 if out of range. */
    public static int get(class_1657 player, int index) {
        int[] arr = get(player);
        // Out-of-range indices read as 0 rather than throwing.
        if (index < 0 || index >= arr.length) return 0;
        return arr[index];
    }

    /** Write a single slot (clamped to ≥ 0). */
    public static void set(class_1657 player, int index, int level) {
        int[] arr = get(player);
        if (index < 0 || index >= arr.length) return;
        // Counters never go negative, e.g. set(p, i, -3) stores 0.
        arr[index] = Math.max(0, level);
    }

    /**
     * Decrement every value that is currently greater than 0.
     */
    public static void decrementAll(class_1657 player) {
        int[] arr = get(player);
        for (int i = 0; i < arr.length; i++) {
            // Each call lowers every positive counter by one and leaves zeros alone, so repeated
            // calls bottom out at 0.
            if (arr[i] > 0) arr[i]--;
        }
    }
}
