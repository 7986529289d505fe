/*
 * Registers two Fabric client listeners, one for chat messages and one for game messages, that
 * search incoming text for the name from method_1548().method_1676(), ignoring case. When the name
 * appears, each listener rebuilds the text as a series of literal pieces and styles every
 * occurrence with class_124.field_1061 and field_1067. It then shows that rebuilt text itself and
 * cancels the original. Both listeners use the same splitting loop, which depends on lowerCase
 * keeping character positions unchanged.
 */
package com.lanlabex.highlighted_mentions;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_5250;

public class HighlightedMentionsClient implements ClientModInitializer {

	public static final String MOD_ID = "highlighted_mentions";

	@Override
	public void onInitializeClient() {
		// Intercept chat messages before they're added to the chat GUI
		ClientReceiveMessageEvents.ALLOW_CHAT.register((message, signed, sender, boundChatType, timestamp) -> {
			try {
				class_310 mc = class_310.method_1551();
				// Any missing piece lets the message through untouched; field_1705 is checked here
				// because the chat display is reached through it later.
				if (mc == null || mc.field_1705 == null || mc.method_1548() == null) return true;
				String playerName = mc.method_1548().method_1676();
				if (playerName == null) return true;
				String content = message == null ? null : message.getString();
				if (content == null || content.isEmpty()) return true;

				// The same helper lowercases both strings, so positions found in lower map
				// straight back onto content: for "hi ALEX!" and name "Alex", found is 3 and
				// content.substring(3, 7) gives "ALEX" with its case kept.
				String lower = lowerCase(content);
				String lowerName = lowerCase(playerName);
				if(!lower.contains(lowerName)) return true;

				// Build highlighted content
				class_5250 out = class_2561.method_43470("");
				int idx = 0;
				// idx marks the first character not yet copied. For "alex & Alex": found 0
				// highlights "alex" and idx becomes 4; found 7 appends " & " and then highlights
				// "Alex", so idx becomes 11; the next search returns -1 and nothing remains to
				// append.
				while (true) {
					int found = lower.indexOf(lowerName, idx);
					if (found < 0) {
						String remaining = content.substring(idx);
						if (!remaining.isEmpty()) out.method_10852(class_2561.method_43470(remaining));
						break;
					}

					String pre = content.substring(idx, found);
					if (!pre.isEmpty()) out.method_10852(class_2561.method_43470(pre));

					String match = content.substring(found, found + playerName.length());
					class_5250 highlighted = class_2561.method_43470(match).method_27695(class_124.field_1061, class_124.field_1067);
					out.method_10852(highlighted);

					// Jumping past the whole match means overlapping occurrences are not
					// highlighted twice.
					idx = found + playerName.length();
				}

				// Add to chat HUD
				class_338 chatHud = mc.field_1705.method_1743();
				if (chatHud != null) chatHud.method_1812(out);
				// Returning false stops the original from being shown, so only the rebuilt copy
				// appears.
				return false; // Cancel original message
			} catch (Throwable ignored) {
			}
			// Reached only after an exception, so any failure falls back to showing the original
			// message.
			return true;
		});

		// Also intercept system/game messages
		ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> {
			try {
				class_310 mc = class_310.method_1551();
				if (mc == null) return true;
				if (mc.method_1548() == null) return true;
				String playerName = mc.method_1548().method_1676();
				if (playerName == null) return true;
				String content = message == null ? null : message.getString();
				if (content == null || content.isEmpty()) return true;

				String lower = lowerCase(content);
				String lowerName = lowerCase(playerName);
				if(!lower.contains(lowerName)) return true;

				class_5250 out = class_2561.method_43470("");
				int idx = 0;
				while (true) {
					int found = lower.indexOf(lowerName, idx);
					if (found < 0) {
						String remaining = content.substring(idx);
						if (!remaining.isEmpty()) out.method_10852(class_2561.method_43470(remaining));
						break;
					}

					String pre = content.substring(idx, found);
					if (!pre.isEmpty()) out.method_10852(class_2561.method_43470(pre));

					String match = content.substring(found, found + playerName.length());
					class_5250 highlighted = class_2561.method_43470(match).method_27695(class_124.field_1061, class_124.field_1067);
					out.method_10852(highlighted);

					idx = found + playerName.length();
				}

				// Display as game message
				if (mc.field_1724 != null) mc.field_1724.method_7353(out, overlay);
				return false; // Cancel original
			} catch (Throwable ignored) {
			}
			return true;
		});
	}

	// Lowercases char by char, so each index in the result is the same index in the text.
	private static String lowerCase(String text) {
		char[] chars = text.toCharArray();
		// Converting each char on its own keeps the length equal to the input's, which
		// String.toLowerCase does not promise for every character.
		for (int i = 0; i < chars.length; i++) chars[i] = Character.toLowerCase(chars[i]);
		return new String(chars);
	}
}
