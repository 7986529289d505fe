/*
 * Runs the stubbed client Main in a new JVM on the test classpath, feeds it lines on stdin and
 * checks its merged stdout and stderr. The first argument names the signed-in player. Lines
 * starting "game: " or "overlay: " arrive as game messages, and the rest arrive as chat. Each
 * mention of the name, in any casing, must come back red and bold, spelled as it was written.
 */
package com.lanlabex.highlightedmentions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.lanlabex.highlightedmentions.mixin.ExampleMixin;
import java.io.OutputStream;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class HighlightedMentionsTest {
	/**
	 * Closing stdin ends Main's read loop, so the process exits and readAllBytes, which waits for
	 * the end of the stream, can return.
	 */
	private static String start(String input, String... args) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), Main.class.getName());
		builder.command().addAll(List.of(args));
		Process client = builder.redirectErrorStream(true).start();
		try (OutputStream stdin = client.getOutputStream()) {
			stdin.write(input.getBytes());
		}
		return new String(client.getInputStream().readAllBytes());
	}

	@Test
	void mainEntrypointLogsHello() throws Exception {
		assertTrue(start("").contains("INFO highlighted-mentions - Hello Fabric world!\n"));
	}

	@Test
	void chatMentionsAreRedAndBoldInTheMessagesCasing() throws Exception {
		// İ lowercases to two chars in Java, so these lines check that highlights still land on
		// the right characters after such a length change.
		assertTrue(start("hey Bob, bobbob and BOB!\nİ Bob!\nİİ Bob\n", "Bob")
				.endsWith("[chat] hey §c§lBob§r, §c§lbob§r§c§lbob§r and §c§lBOB§r!\n[chat] İ §c§lBob§r!\n[chat] İİ §c§lBob§r\n"));
	}

	@Test
	void gameMentionsAreRedAndBoldKeepingOverlay() throws Exception {
		assertTrue(start("game: Bob joined the game\noverlay: hi bob\n", "Bob")
				.endsWith("[game] §c§lBob§r joined the game\n[overlay] hi §c§lbob§r\n"));
	}

	@Test
	void messagesPassUntouchedWithoutMentionOrPlayer() throws Exception {
		assertTrue(start("nobody here\n\ngame: nobody here\n", "Bob").endsWith("[chat] nobody here\n[chat] \n[game] nobody here\n"));
		// With no argument no session is set, so nothing is highlighted.
		assertTrue(start("hey Bob\ngame: Bob joined\n").endsWith("[chat] hey Bob\n[game] Bob joined\n"));
	}

	@Test
	void modNamesMixinConfigThatNamesExampleMixin() throws Exception {
		// The mixin config named in fabric.mod.json is itself read as a classpath resource and
		// parsed the same way.
		JsonObject config = Main.read(Main.read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
		assertEquals(ExampleMixin.class.getName(),
				config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
	}
}
