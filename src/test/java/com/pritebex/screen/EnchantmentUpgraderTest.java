/*
 * Opens the upgrader menu by using an upgrader held in the main hand, then presses buttons on the
 * server handler and on a client screen built over a synced handler. Each test has its own world,
 * where protection is the only registered enchantment, so id 1 works and id 0 is refused.
 */
package com.pritebex.screen;

import static com.pritebex.LegendaryEnchantsItems.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EnchantmentUpgraderTest {

	private final class_1937 world = new class_1937(false);
	private final class_3222 player = new class_3222(world);
	private class_6880<class_1887> protection;

	@BeforeAll
	static void startMod() throws Exception {
		Loader.load();
	}

	@BeforeEach
	void fillEnchantments() {
		class_2378<class_1887> enchantments = world.method_30349().method_30530(class_7924.field_41265);
		class_2960 id = class_2960.method_60655("minecraft", "protection");
		class_2378.method_10230(enchantments, id, new class_1887());
		protection = enchantments.method_10223(id).orElseThrow();
	}

	private EnchantmentUpgraderScreenHandler use(class_1792 upgrader, int count) {
		player.method_5673(class_1304.field_6173, new class_1799(upgrader, count));
		// The world is built with false, and the call must open the menu, which is read back from
		// the player's field_7512.
		assertEquals(class_1269.field_5812, upgrader.method_7836(world, player, class_1268.field_5808));
		return (EnchantmentUpgraderScreenHandler) player.field_7512;
	}

	private int protectionLevel(class_1799 book) {
		assertTrue(book.method_31574(class_1802.field_8598));
		return book.method_58694(class_9334.field_49643).method_57536(protection);
	}

	@Test
	void upgraderOpensTheMenuAtItsTierAndAClickGivesABookAtTheCap() {
		EnchantmentUpgraderScreenHandler menu = use(UPGRADER_L2, 2);
		assertEquals(2, menu.getTier());
		// Tier 2 caps id 1 at 5; the book lands in slot 0, and the stack of two upgraders drops to
		// one.
		assertTrue(menu.method_7604(player, 1));
		assertEquals(5, protectionLevel(player.method_31548().method_5438(0)));
		assertEquals(1, player.method_6047().method_7947());
	}

	@Test
	void refusedClicksUseUpNothing() {
		EnchantmentUpgraderScreenHandler menu = use(ENCHANTMENT_UPGRADER, 1);
		assertEquals(1, menu.getTier());
		// Ids 7 and -1 are out of range; no refused click may take the upgrader.
		assertFalse(menu.method_7604(player, 7));
		assertFalse(menu.method_7604(player, -1));
		assertFalse(menu.method_7604(player, 0), "sharpness is not in the registry");
		assertEquals(1, player.method_6047().method_7947());
		// With nothing in the main hand, even a valid id is refused and no book appears.
		player.method_5673(class_1304.field_6173, class_1799.field_8037);
		assertFalse(menu.method_7604(player, 1));
		assertTrue(player.method_31548().method_5438(0).method_7960());
	}

	@Test
	void aFullInventoryDropsTheBook() {
		EnchantmentUpgraderScreenHandler menu = use(UPGRADER_L3, 1);
		assertEquals(3, menu.getTier());
		// Every slot is filled, so the book has nowhere to go and must be dropped, at the tier 3
		// cap of 6.
		for (int i = 0; i < player.method_31548().method_5439(); i++) {
			player.method_31548().method_5447(i, new class_1799(UPGRADER_L2));
		}
		assertTrue(menu.method_7604(player, 1));
		assertEquals(6, protectionLevel(player.dropped.get(0)));
		assertTrue(player.method_6047().method_7960());
	}

	@Test
	@SuppressWarnings("unchecked")
	void clientScreenShowsTheSyncedTierAndSendsThePressedIndex() {
		EnchantmentUpgraderScreenHandler server = use(UPGRADER_L2, 1);
		// The client handler is rebuilt from the opening data with the server's sync id.
		EnchantmentUpgraderScreenHandler handler = ((ExtendedScreenHandlerType<EnchantmentUpgraderScreenHandler, class_3902>)
				LegendaryEnchantsScreenHandlers.ENCHANTMENT_UPGRADER).create(server.field_7763, new class_1661(), new class_9129());
		EnchantmentUpgraderScreen screen = ((class_3929.class_3930<EnchantmentUpgraderScreenHandler, EnchantmentUpgraderScreen>)
				class_3929.PROVIDERS.get(LegendaryEnchantsScreenHandlers.ENCHANTMENT_UPGRADER)).create(handler, new class_1661(), class_2561.method_43470("Upgrader"));
		class_310 client = new class_310();
		screen.method_25423(client, 320, 240);
		// Property 0 gets the tier only after init; the draw that follows turns it into labels.
		handler.method_7606(0, server.getTier());
		screen.method_2389(new class_332(), 0, 0, 0);
		// Seven buttons, so child 1 is id 1, labelled Protection V: cap 5 at tier 2 as a Roman
		// numeral.
		assertEquals(7, screen.children.size());
		class_4185 button = (class_4185) screen.children.get(1);
		assertEquals("Protection V", button.method_25369().getString());
		// Pressing records the sync id and the button id for the server.
		button.onPress();
		assertArrayEquals(new int[] {server.field_7763, 1}, client.field_1761.clicks.get(0));
	}
}
