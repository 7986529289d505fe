// Stand-in for the Minecraft client with the Fabric loader: starts the mod, then receives stdin's lines.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_320;

public class Main {
	public static void main(String[] args) throws Exception {
		JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
		class_310 client = class_310.method_1551();
		// Here the first argument becomes the session name, whereas Minecraft's Main reads it from
		// options such as --username.
		if (args.length > 0) client.session = new class_320(args[0]);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null; ) {
			boolean overlay = line.startsWith("overlay: "), game = overlay || line.startsWith("game: ");
			class_2561 message = class_2561.method_43470(game ? line.substring(line.indexOf(' ') + 1) : line);
			if (game && ClientReceiveMessageEvents.ALLOW_GAME.stream().allMatch(listener -> listener.allow(message, overlay))) {
				client.field_1724.method_7353(message, overlay);
			} else if (!game && ClientReceiveMessageEvents.ALLOW_CHAT.stream().allMatch(listener -> listener.allow(message, null, null, null, null))) {
				client.field_1705.method_1743().method_1812(message);
			}
		}
	}

	private static Object create(String name) throws Exception {
		return Class.forName(name).getConstructor().newInstance();
	}

	public static JsonObject read(String resource) throws Exception {
		try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
