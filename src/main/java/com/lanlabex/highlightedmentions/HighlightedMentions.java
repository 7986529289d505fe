package com.lanlabex.highlightedmentions;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HighlightedMentions implements ModInitializer {
	/**
	 * The logger is named from this hyphenated id, which differs from the underscored MOD_ID in
	 * HighlightedMentionsClient.
	 */
	public static final String MOD_ID = "highlighted-mentions";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
