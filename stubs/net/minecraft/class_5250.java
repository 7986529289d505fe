// Stand-in for Minecraft's mutable text; toString writes it with section-sign codes.
package net.minecraft;

/**
 * Unlike Minecraft's text, toString here gives section-sign codes, ending with a reset.
 */
public class class_5250 implements class_2561 {
	private String plain, coded, formatting = "";

	class_5250(String literal) {
		plain = coded = literal;
	}

	public class_5250 method_10852(class_2561 sibling) {
		plain += sibling.getString();
		coded += sibling;
		return this;
	}

	public class_5250 method_27695(class_124... formattings) {
		for (class_124 each : formattings) formatting += each;
		return this;
	}

	@Override
	public String getString() {
		return plain;
	}

	@Override
	public String toString() {
		return formatting.isEmpty() ? coded : formatting + coded + "\u00a7r";
	}
}
