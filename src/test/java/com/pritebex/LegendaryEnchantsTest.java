/*
 * Checks the mod's rules with no running game: what loading registers, how applying a legendary
 * raises and caps its level, which gear each legendary fits, and how a player's levels are read
 * from gear. It also covers how a legendary item looks, the per-player counters and their saved
 * form, and the removed-enchant and tier-cap tables.
 */
package com.pritebex;

import static com.pritebex.LegendaryApplication.*;
import static com.pritebex.LegendaryEnchantsEnchantments.*;
import static com.pritebex.LegendaryEnchantsItems.*;
import static com.pritebex.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pritebex.network.AirJumpPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LegendaryEnchantsTest {

    @BeforeAll
    static void startMod() throws Exception {
        Loader.load();
    }

    @Test
    void startRegistersTheNamedItemsTheMenuAndTheAirJumpReceiver() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/pritebex/lang/en_us.json").readAllBytes());
        // Nine: the six legendaries and the three upgrader tiers.
        assertEquals(9, class_7923.field_41178.entries.size());
        for (class_6880.class_6883<class_1792> entry : class_7923.field_41178.entries.values()) {
            assertEquals("pritebex", entry.key().method_29177().namespace());
            // Each item's translation key must appear quoted in the English language file.
            assertTrue(lang.contains('"' + entry.value().method_7876() + '"'));
            // True for exactly the six LegendaryItem instances, false for the upgraders.
            assertEquals(entry.value() instanceof LegendaryItem, isLegendaryItem(entry.value()));
        }
        assertTrue(isLegendaryItem(LEGENDARY_BLOODLUST));
        assertTrue(class_7923.field_41187.method_10223(class_2960.method_60655("pritebex", "enchantment_upgrader")).isPresent());
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(AirJumpPayload.ID));
    }

    @Test
    void applyingRaisesTheLevelByOneUpToTheMaxAndKeepsOtherData() {
        class_1799 bow = new class_1799(new class_1753(settings("bow")));
        // Unrelated custom data, other = 7, must survive the level-ups.
        class_2487 other = new class_2487();
        other.method_10569("other", 7);
        bow.method_57379(class_9334.field_49628, class_9279.method_57456(other));
        // Each apply raises Ricochet by one, 1 then 2 then 3; the fourth is refused and leaves 3.
        for (int level = 1; level <= 3; level++) {
            assertTrue(apply(bow, LEGENDARY_RICOCHET));
            assertEquals(level, getRicochetLevel(bow));
        }
        assertFalse(apply(bow, LEGENDARY_RICOCHET));
        assertEquals(3, getRicochetLevel(bow));
        assertEquals(7, bow.method_58694(class_9334.field_49628).method_57461().method_68083("other", 0));
        assertEquals(true, bow.method_58694(class_9334.field_49641));
    }

    @Test
    void eachLegendaryTakesOnlyItsCategory() {
        class_1792 sword = new class_1792(settings("sword"));
        // The plain item only counts as a sword once it is added to class_3489.field_42611.
        class_3489.field_42611.values.add(sword);
        class_1799 swordStack = new class_1799(sword);
        class_1799 crossbow = new class_1799(new class_1764(settings("crossbow")));
        class_1799 boots = armor(class_1304.field_6166);
        class_1799 chestplate = armor(class_1304.field_6174);
        // Air Step fits only the boots and Gale Guard only the chestplate, told apart by the slot
        // each stack is equippable in.
        assertTrue(canApply(boots, LEGENDARY_AIR_STEP) && canApply(chestplate, LEGENDARY_GALE_GUARD));
        assertFalse(canApply(chestplate, LEGENDARY_AIR_STEP) || canApply(boots, LEGENDARY_GALE_GUARD));
        assertTrue(canApply(crossbow, LEGENDARY_RICOCHET) && canApply(swordStack, LEGENDARY_SHATTER) && canApply(swordStack, LEGENDARY_MOMENTUM));
        assertFalse(canApply(swordStack, LEGENDARY_RICOCHET) || canApply(crossbow, LEGENDARY_SHATTER) || canApply(crossbow, LEGENDARY_MOMENTUM));
        // Bloodlust takes the boots but not the sword or the empty stack, and an upgrader is no
        // legendary.
        assertTrue(canApply(boots, LEGENDARY_BLOODLUST));
        assertFalse(canApply(swordStack, LEGENDARY_BLOODLUST) || canApply(class_1799.field_8037, LEGENDARY_BLOODLUST));
        assertFalse(apply(swordStack, ENCHANTMENT_UPGRADER));
    }

    @Test
    void playerLevelsComeFromGearWhereItIsEquippableAndFromTheMainHandFirst() {
        class_1657 player = new class_1657(new class_1937(false));
        class_1799 boots = armor(class_1304.field_6166);
        class_1799 chestplate = armor(class_1304.field_6174);
        apply(boots, LEGENDARY_AIR_STEP);
        apply(chestplate, LEGENDARY_GALE_GUARD);
        player.method_5673(class_1304.field_6166, boots);
        player.method_5673(class_1304.field_6174, chestplate);
        assertEquals(1, LegendaryEnchantHelper.getAirStepLevel(player));
        assertEquals(1, LegendaryEnchantHelper.getGaleGuardLevel(player));
        // Swapped, both read 0: a piece counts only in the slot its equippable data names.
        player.method_5673(class_1304.field_6166, chestplate);
        player.method_5673(class_1304.field_6174, boots);
        assertEquals(0, LegendaryEnchantHelper.getAirStepLevel(player) + LegendaryEnchantHelper.getGaleGuardLevel(player));

        class_1799 offBow = new class_1799(new class_1753(settings("bow")));
        apply(offBow, LEGENDARY_RICOCHET);
        apply(offBow, LEGENDARY_RICOCHET);
        player.method_5673(class_1304.field_6171, offBow);
        // With only the off-hand bow enchanted, its level 2 is read.
        assertEquals(2, LegendaryEnchantHelper.getRicochetLevel(player));
        class_1799 mainBow = new class_1799(new class_1753(settings("bow")));
        apply(mainBow, LEGENDARY_RICOCHET);
        player.method_5673(class_1304.field_6173, mainBow);
        // A main-hand bow wins even at the lower level 1.
        assertEquals(1, LegendaryEnchantHelper.getRicochetLevel(player));

        assertFalse(LegendaryEnchantHelper.hasInInventory(player, UPGRADER_L3));
        // An upgrader put straight into slot 20, neither held nor worn, must be found.
        player.method_31548().method_5447(20, new class_1799(UPGRADER_L3));
        assertTrue(LegendaryEnchantHelper.hasInInventory(player, UPGRADER_L3));
    }

    @Test
    void legendaryShowsAGoldBoldNameTheGlintAndItsTooltipLineLast() {
        class_1799 stack = new class_1799(LEGENDARY_SHATTER);
        class_5250 name = (class_5250) LEGENDARY_SHATTER.method_7864(stack);
        assertEquals("item.pritebex.legendary_shatter", name.getString());
        // The name is expected to carry the translation key with these two formattings, in this
        // order.
        assertEquals(List.of(class_124.field_1065, class_124.field_1067), name.formatting);
        assertTrue(LEGENDARY_SHATTER.method_7886(stack));
        List<class_2561> lines = new ArrayList<>();
        // Every argument but the stack and the line sink is null, so the tooltip must not need
        // them; the legendary line must come last.
        LEGENDARY_SHATTER.method_67187(stack, null, null, lines::add, null);
        assertEquals("✦ Legendary Enchant ✦", lines.get(lines.size() - 1).getString());
    }

    @Test
    void countersStartAtZeroStayInRangeAndReadBackFromTheirSavedForm() {
        class_1657 player = new class_1657(new class_1937(false));
        assertArrayEquals(new int[7], LegendaryEnchantsBoundEnchants.get(player));
        LegendaryEnchantsBoundEnchants.set(player, 0, 2);
        LegendaryEnchantsBoundEnchants.set(player, 1, -3);
        // Trace: slot 0 at 2 drops to 1; -3 in slot 1 ends at 0, not below; index 7 is past the
        // seven slots and changes nothing.
        LegendaryEnchantsBoundEnchants.set(player, 7, 5);
        LegendaryEnchantsBoundEnchants.decrementAll(player);
        assertArrayEquals(new int[] {1, 0, 0, 0, 0, 0, 0}, LegendaryEnchantsBoundEnchants.get(player));
        LegendaryEnchantsBoundEnchants.decrementAll(player);
        LegendaryEnchantsBoundEnchants.decrementAll(player);
        assertEquals(0, LegendaryEnchantsBoundEnchants.get(player, 0));

        LegendaryEnchantsBoundEnchants.set(player, 6, 4);
        // The saved form is the list of the seven values, and decoding it must give the same
        // array.
        var codec = LegendaryEnchantsBoundEnchants.ATTACHMENT.persistenceCodec();
        Object saved = codec.encode(LegendaryEnchantsBoundEnchants.get(player));
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 4), saved);
        assertArrayEquals(LegendaryEnchantsBoundEnchants.get(player), codec.decode(saved));
    }

    @Test
    void removedEnchantsAndTierCapsFollowTheConfig() {
        class_2960 breach = class_2960.method_60655("minecraft", "breach");
        // Breach and thorns count as removed and mending does not, judged by id.
        assertTrue(isRemovedEnchant(breach) && isRemovedEnchant(class_2960.method_60655("minecraft", "thorns")));
        assertFalse(isRemovedEnchant(class_2960.method_60655("minecraft", "mending")));
        class_2378<class_1887> enchantments = new class_1937(false).method_30349().method_30530(class_7924.field_41265);
        // The same must hold for a registry entry under the breach id.
        class_2378.method_10230(enchantments, breach, new class_1887());
        assertTrue(isRemovedEnchant(enchantments.method_10223(breach).orElseThrow()));
        // A holder whose single abstract method returns an empty Optional must not count as
        // removed.
        assertFalse(isRemovedEnchant((class_6880<class_1887>) Optional::empty));

        // Id 1 caps at 4, 5 and 6 for tiers 1 to 3, the Protection levels the upgrader test
        // expects.
        assertEquals(List.of(4, 5, 6), List.of(getTierCap(1, 1), getTierCap(2, 1), getTierCap(3, 1)));
        // Tier 4 and ids 7 and -1 are out of range and must give no cap, checked as a sum of 0.
        assertEquals(0, getTierCap(4, 1) + getTierCap(1, 7) + getTierCap(1, -1));
    }
}
