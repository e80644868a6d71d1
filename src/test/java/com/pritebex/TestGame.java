package com.pritebex;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

/** Vanilla-like items for the tests. */
public final class TestGame {

    private TestGame() {}

    public static class_1792.class_1793 settings(String path) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path)));
    }

    /** A damageable stack that is equippable in the slot, as armor is. */
    public static class_1799 armor(class_1304 slot) {
        class_1799 stack = new class_1799(new class_1792(settings("armor").method_7895(100)));
        stack.method_57379(class_9334.field_54196, new class_10192(slot));
        return stack;
    }
}
