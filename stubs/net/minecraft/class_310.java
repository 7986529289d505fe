// Stand-in for the Minecraft client: its HUD, its session and its player.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_329 field_1705 = new class_329();
	public final class_746 field_1724 = new class_746();
	public class_320 session;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_320 method_1548() {
		return session;
	}
}
