// Stand-in for Fabric API's AttachmentType.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * A record here, while Fabric's AttachmentType is an interface.
 */
public record AttachmentType<A>(class_2960 identifier, Codec<A> persistenceCodec, Supplier<A> initializer, boolean copyOnEntityDeath) {
}
