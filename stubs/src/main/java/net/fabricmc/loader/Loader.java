// Stand-in for Fabric Loader: calls the entrypoints of each fabric.mod.json on the classpath.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import net.fabricmc.api.*;

public final class Loader {
	private static boolean loaded;

	/** Main entrypoints first, then client ones; once a process. */
	public static synchronized void load() {
		if (loaded) return;
		loaded = true;
		ClassLoader classes = Thread.currentThread().getContextClassLoader();
		try {
			List<JsonObject> mods = new ArrayList<>();
			for (URL url : Collections.list(classes.getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
			for (String side : List.of("main", "client")) {
				for (JsonObject mod : mods) {
					JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
					if (entrypoints == null || !entrypoints.has(side)) continue;
					// Reads only plain class-name strings, where Fabric also accepts objects
					// naming an adapter and a value.
					for (JsonElement name : entrypoints.getAsJsonArray(side)) {
						Object entrypoint = Class.forName(name.getAsString(), true, classes).getDeclaredConstructor().newInstance();
						if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
						else ((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		} catch (Exception e) { throw new IllegalStateException("Could not load the mods", e); }
	}
}
