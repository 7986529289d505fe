// Stand-in for Fabric API's events on received messages: each keeps its registered listeners.
package net.fabricmc.fabric.api.client.message.v1;

import java.util.ArrayList;
import net.minecraft.class_2561;

/**
 * Listeners are only stored in a list and never called, unlike Fabric API events.
 */
public final class ClientReceiveMessageEvents {
	public static final Listeners<AllowChat> ALLOW_CHAT = new Listeners<>();
	public static final Listeners<AllowGame> ALLOW_GAME = new Listeners<>();

	public static final class Listeners<T> extends ArrayList<T> {
		public void register(T listener) {
			add(listener);
		}
	}

	public interface AllowChat {
		boolean allow(class_2561 message, Object signedMessage, Object sender, Object messageType, Object timestamp);
	}

	public interface AllowGame {
		boolean allow(class_2561 message, boolean overlay);
	}
}
