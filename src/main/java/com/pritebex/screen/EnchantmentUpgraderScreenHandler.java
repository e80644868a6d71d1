package com.pritebex.screen;

import com.pritebex.LegendaryEnchantsEnchantments;
import com.pritebex.LegendaryEnchantsItems;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3915;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/** Enchantment picker for the Enchantment Upgrader items. No slots. */
public class EnchantmentUpgraderScreenHandler extends class_1703 {

	/**
	 * The client handler is built without a player, so its tier comes only from this property's
	 * value set on the server.
	 */
	private final class_3915 tierProp = this.method_17362(class_3915.method_17403());

	/** Variant without a player; the tier is left at its default. */
	public EnchantmentUpgraderScreenHandler(int syncId, class_1661 playerInventory) {
		this(syncId, playerInventory, null);
	}

	/** When a player is given, the tier is read from the upgrader in their hand. */
	public EnchantmentUpgraderScreenHandler(int syncId, class_1661 playerInventory, class_1657 player) {
		super(LegendaryEnchantsScreenHandlers.ENCHANTMENT_UPGRADER, syncId);

		if (player != null) {
			class_1799 heldUpgrader = findUpgraderInHand(player);
			// An empty hand gives tier 1, not 0, so the menu still opens at tier 1, while clicking
			// later is rejected.
			this.tierProp.method_17404(heldUpgrader.method_7960() ? 1 : upgraderTier(heldUpgrader.method_7909()));
		}
	}

	public int getTier() {
		return this.tierProp.method_17407();
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return true;
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slot) {
		return class_1799.field_8037;
	}

	@Override
	public boolean method_7604(class_1657 player, int id) {
		// Stacks are only modified on the server.
		if (player.method_73183().method_8608()) return false;

		// The id comes from the client and indexes UPGRADER_ENCHANT_IDS, so out-of-range values
		// are refused before the array is read.
		if (id < 0 || id >= LegendaryEnchantsEnchantments.UPGRADER_ENCHANT_IDS.length) return false;

		// The hand is read again at click time, so the tier used is the current stack's, not the
		// one shown when the menu opened.
		class_1799 heldUpgrader = findUpgraderInHand(player);
		if (heldUpgrader.method_7960()) return false;

		int tier = upgraderTier(heldUpgrader.method_7909());
		if (tier <= 0) return false;

		// A level of 0 or less means this enchantment is not offered at this tier.
		int level = LegendaryEnchantsEnchantments.getTierCap(tier, id);
		if (level <= 0) return false;

		Optional<class_6880.class_6883<class_1887>> entryOpt = player.method_73183().method_30349()
				.method_30530(class_7924.field_41265)
				.method_10223(class_2960.method_60655("minecraft", LegendaryEnchantsEnchantments.UPGRADER_ENCHANT_IDS[id]));
		// If the registry lacks this id, nothing is given and no upgrader is used.
		if (entryOpt.isEmpty()) return false;

		// Build the enchanted book.
		class_1799 book = new class_1799(class_1802.field_8598);
		// The book is new, so this is the empty default and the result holds just the one
		// enchantment.
		class_9304 existing = book.method_58695(class_9334.field_49643, class_9304.field_49385);
		class_9304.class_9305 builder = new class_9304.class_9305(existing);
		builder.method_57550(entryOpt.get(), level);
		book.method_57379(class_9334.field_49643, builder.method_57549());

		// Give the book to the player, falling back to dropping it on the ground if inventory is full.
		if (!player.method_7270(book)) {
			player.method_7328(book, false);
		}

		// Consume one upgrader.
		heldUpgrader.method_7934(1);

		// Push the inventory changes to the client.
		if (player instanceof class_3222 spe) {
			spe.field_7498.method_7623();
		}
		return true;
	}

	/** Returns the first Enchantment Upgrader stack found in player's hands, or {@link class_1799#field_8037}. */
	private static class_1799 findUpgraderInHand(class_1657 player) {
		// The main hand is checked first, so with upgraders in both hands the main-hand one is
		// used.
		class_1799 main = player.method_6047();
		if (isUpgrader(main.method_7909())) return main;
		class_1799 off = player.method_6079();
		if (isUpgrader(off.method_7909())) return off;
		return class_1799.field_8037;
	}

	private static boolean isUpgrader(class_1792 item) {
		return item == LegendaryEnchantsItems.ENCHANTMENT_UPGRADER
			|| item == LegendaryEnchantsItems.UPGRADER_L2
			|| item == LegendaryEnchantsItems.UPGRADER_L3;
	}

	private static int upgraderTier(class_1792 item) {
		if (item == LegendaryEnchantsItems.ENCHANTMENT_UPGRADER) return 1;
		if (item == LegendaryEnchantsItems.UPGRADER_L2) return 2;
		if (item == LegendaryEnchantsItems.UPGRADER_L3) return 3;
		return 0;
	}
}
