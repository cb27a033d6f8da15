/*
 * Converts a string one character at a time through two parallel tables: a character found in
 * ZENKAKU is replaced by the HANKAKU entry at the same index, and any other character is copied
 * unchanged.
 */
package com.zallador.besteleven.utils;

/**
 * Turns full-width katakana and Japanese punctuation into their half-width forms, so the text
 * takes less room. A voiced kana becomes two characters, for example ガ into ｶﾞ. Other characters
 * are kept.
 */
public class ZenkakuKatakanaToHankakuKatakana {

	private static final String ZENKAKU = "ァアィイゥウェエォオカガキギクグケゲコゴサザシジスズセゼソゾタダチヂッツヅテデトドナニヌネノハバパヒビピフブプヘベペホボポマミムメモャヤュユョヨラリルレロヮワヰヱヲンヴヵヶ・ー。「」、゛゜";
	/**
	 * Splitting on spaces yields one entry per ZENKAKU character, in the same order. For example,
	 * ガ is at index 11 in ZENKAKU, and HANKAKU[11] is ｶﾞ.
	 */
	private static final String[] HANKAKU = "ｧ ｱ ｨ ｲ ｩ ｳ ｪ ｴ ｫ ｵ ｶ ｶﾞ ｷ ｷﾞ ｸ ｸﾞ ｹ ｹﾞ ｺ ｺﾞ ｻ ｻﾞ ｼ ｼﾞ ｽ ｽﾞ ｾ ｾﾞ ｿ ｿﾞ ﾀ ﾀﾞ ﾁ ﾁﾞ ｯ ﾂ ﾂﾞ ﾃ ﾃﾞ ﾄ ﾄﾞ ﾅ ﾆ ﾇ ﾈ ﾉ ﾊ ﾊﾞ ﾊﾟ ﾋ ﾋﾞ ﾋﾟ ﾌ ﾌﾞ ﾌﾟ ﾍ ﾍﾞ ﾍﾟ ﾎ ﾎﾞ ﾎﾟ ﾏ ﾐ ﾑ ﾒ ﾓ ｬ ﾔ ｭ ﾕ ｮ ﾖ ﾗ ﾘ ﾙ ﾚ ﾛ ﾜ ﾜ ｲ ｴ ｦ ﾝ ｳﾞ ｶ ｹ ･ ｰ ｡ ｢ ｣ ､ ﾞ ﾟ".split(" ");

	public static String zenkakuKatakanaToHankakuKatakana(String text) {
		// The capacity is only a starting size, because voiced kana add two characters each. A
		// null text throws here.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			int index = ZENKAKU.indexOf(c);
			if (index >= 0) {
				sb.append(HANKAKU[index]);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
