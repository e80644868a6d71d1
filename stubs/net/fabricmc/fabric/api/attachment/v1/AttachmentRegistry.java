// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class AttachmentRegistry {
	/**
	 * Unlike Fabric, which registers each type under its id, this stub records nothing.
	 */
	public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
		Builder<A> builder = new Builder<>();
		consumer.accept(builder);
		return new AttachmentType<>(id, builder.codec, builder.initializer, builder.copyOnDeath);
	}

	public static final class Builder<A> {
		private Codec<A> codec;
		private Supplier<A> initializer;
		private boolean copyOnDeath;

		public Builder<A> persistent(Codec<A> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<A> initializer(Supplier<A> initializer) {
			this.initializer = initializer;
			return this;
		}

		public Builder<A> copyOnDeath() {
			this.copyOnDeath = true;
			return this;
		}
	}
}
