// Stand-in for Minecraft's text formattings, written as section-sign codes.
package net.minecraft;

public enum class_124 {
	field_1061, field_1067;

	@Override
	public String toString() {
		return this == field_1061 ? "\u00a7c" : "\u00a7l";
	}
}
