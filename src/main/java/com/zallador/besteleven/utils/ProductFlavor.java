package com.zallador.besteleven.utils;

/**
 * Renaming a constant changes its name() and valueOf() string, and reordering constants changes
 * ordinal().
 */
public enum ProductFlavor {
	googlePlay, // Google Play
	kindle, // Amazon Kindle
	auSmartPass, // AU Smartpass
	rakutenAppMarket // Rakuten App Market
}
