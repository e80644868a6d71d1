package com.pritebex.screen;

import com.pritebex.LegendaryApplication;
import com.pritebex.LegendaryEnchantsEnchantments;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/** Client screen of the Enchantment Upgrader: one button per upgrader enchantment. */
public class EnchantmentUpgraderScreen extends class_465<EnchantmentUpgraderScreenHandler> {

	private final class_4185[] buttons = new class_4185[LegendaryEnchantsEnchantments.UPGRADER_ENCHANT_IDS.length];

	public EnchantmentUpgraderScreen(EnchantmentUpgraderScreenHandler handler, class_1661 playerInventory, class_2561 title) {
		super(handler, playerInventory, title);
	}

	@Override
	protected void method_25426() {
		super.method_25426();
		for (int i = 0; i < buttons.length; i++) {
			int id = i;
			// The game hands the button id to the server handler's method_7604.
			buttons[i] = this.method_37063(class_4185.method_46430(label(i),
					button -> this.field_22787.field_1761.method_2900(this.field_2797.field_7763, id))
				.method_46434(this.field_2776 + 8, this.field_2800 + 8 + i * 22, this.field_2792 - 16, 20)
				.method_46431());
		}
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		context.method_25294(this.field_2776, this.field_2800, this.field_2776 + this.field_2792, this.field_2800 + this.field_2779, 0xFF2B2B2B);
		// The tier property reaches the client after the screen has opened, so labels are taken on each draw.
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].method_25355(label(i));
		}
	}

	private class_2561 label(int id) {
		int cap = LegendaryEnchantsEnchantments.getTierCap(this.field_2797.getTier(), id);
		return class_2561.method_43470(LegendaryEnchantsEnchantments.UPGRADER_ENCHANT_LABELS[id] + " " + LegendaryApplication.toRoman(cap));
	}
}
