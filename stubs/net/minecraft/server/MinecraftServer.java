// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_3324;

public class MinecraftServer {
	private final class_3324 playerManager = new class_3324();

	/** The stand-in has no server thread of its own, so the task runs at once on the caller's. */
	public void execute(Runnable task) {
		task.run();
	}

	public class_3324 method_3760() {
		return playerManager;
	}
}
