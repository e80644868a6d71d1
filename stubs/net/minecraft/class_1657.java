// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_1657 {
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private final class_1661 inventory = new class_1661();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private class_243 velocity = new class_243(0, 0, 0);
	private int nextSyncId;
	/** Set by the host: whether the player stands on the ground. */
	public boolean onGround = true;
	/** The stacks this player dropped into the world. */
	public final List<class_1799> dropped = new ArrayList<>();
	public boolean field_64356;
	public final class_1723 field_7498 = new class_1723();
	public class_1703 field_7512 = field_7498;

	public class_1657(class_1937 world) {
		this.world = world;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public class_1799 method_6079() {
		return method_6118(class_1304.field_6171);
	}

	/**
	 * The whole stack goes into the first empty slot, and it never joins a matching stack, unlike
	 * the game's inventory, which merges matching stacks first.
	 */
	public boolean method_7270(class_1799 stack) {
		for (int i = 0; i < inventory.method_5439(); i++) {
			if (inventory.method_5438(i).method_7960()) {
				inventory.method_5447(i, stack);
				return true;
			}
		}
		return false;
	}

	/**
	 * No item entity is spawned here and retainOwnership is ignored; the stack is only recorded in
	 * the dropped list.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) {
		dropped.add(stack);
	}

	public class_1937 method_73183() {
		return world;
	}

	public UUID method_5667() {
		return uuid;
	}

	public boolean method_24828() {
		return onGround;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, t -> t.initializer().get());
	}

	/** Creates the menu through the factory and makes it the current one, as the server does. */
	public OptionalInt method_17355(class_3908 factory) {
		// The sync id keeps counting up here, while the game's server player wraps it within 1 to
		// 100. A factory that gives null throws here, while the game returns an empty result.
		class_1703 handler = factory.createMenu(++nextSyncId, inventory, this);
		if (handler.type instanceof ExtendedScreenHandlerType && !(factory instanceof ExtendedScreenHandlerFactory)) {
			throw new IllegalArgumentException("An extended screen handler type needs an ExtendedScreenHandlerFactory");
		}
		field_7512 = handler;
		return OptionalInt.of(handler.field_7763);
	}
}
