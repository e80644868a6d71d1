// Stand-in for Fabric API's ExtendedScreenHandlerType.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<H extends class_1703, D> extends class_3917<H> {
	private final ExtendedFactory<H, D> factory;
	private final class_9139<? super class_9129, D> packetCodec;

	public ExtendedScreenHandlerType(ExtendedFactory<H, D> factory, class_9139<? super class_9129, D> packetCodec) {
		this.factory = factory;
		this.packetCodec = packetCodec;
	}

	/** Builds the client's handler from the opening data in the buffer, as the game does when the server opens the menu. */
	public H create(int syncId, class_1661 inventory, class_9129 buf) {
		return factory.create(syncId, inventory, packetCodec.decode(buf));
	}

	public interface ExtendedFactory<H extends class_1703, D> {
		H create(int syncId, class_1661 inventory, D data);
	}
}
