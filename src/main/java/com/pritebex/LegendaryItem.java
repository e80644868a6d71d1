package com.pritebex;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Base class for the six legendary items.
 *
 * Adds an enchantment glint, a styled display name and a tooltip line.
 */
public class LegendaryItem extends class_1792 {

    public LegendaryItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Always show the enchantment glint. */
    @Override
    public boolean method_7886(class_1799 stack) {
        // Shows the glint regardless of what data the stack carries.
        return true;
    }

    /** Bold gold display name. */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The name is built from the translation key and styled with two formats on top of it.
        return class_2561.method_43471(this.method_7876())
                .method_27695(class_124.field_1065, class_124.field_1067);
    }

    /** Light-purple italic line below the standard tooltip, identifying this as a legendary. */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 display,
                             Consumer<class_2561> tooltip, class_1836 flag) {
        // Calling super first puts the legendary line after the standard tooltip lines.
        super.method_67187(stack, context, display, tooltip, flag);
        tooltip.accept(class_2561.method_43470("✦ Legendary Enchant ✦")
                .method_27695(class_124.field_1076, class_124.field_1056));
    }
}
