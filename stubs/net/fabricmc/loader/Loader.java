// Stand-in for Fabric Loader: starts the entrypoints that fabric.mod.json names (client and server in one process),
// then prints what the mod registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_7923;

public final class Loader {
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		class_7923.field_41178.entries.forEach((id, entry) -> System.out.println("item " + id + " -> " + entry.value().method_7876()));
		class_7923.field_41187.entries.keySet().forEach(id -> System.out.println("screen handler type " + id));
		ServerPlayNetworking.RECEIVERS.keySet().forEach(id -> System.out.println("payload receiver " + id.id()));
	}

	/** Starts the mod once: its main entrypoints, then its client ones. */
	public static synchronized void load() throws Exception {
		if (loaded) return;
		loaded = true;
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Loader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Server entrypoints are never run here, unlike Fabric Loader on a dedicated server.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		if (entrypoints.has("client")) {
			for (JsonElement name : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) create(name)).onInitializeClient();
			}
		}
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		// Entries must be plain class names with a public no-argument constructor, while Fabric
		// Loader also accepts entries that name a language adapter.
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}
}
