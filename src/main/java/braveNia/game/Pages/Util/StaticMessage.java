/*
 * Each message is an array indexed by langue: 0 Vietnamese, 1 English.
 */
package braveNia.game.Pages.Util;

import java.util.Locale;

/**
 * Texts per language: index 0 Vietnamese, 1 English.
 */
public class StaticMessage {
	/**
	 * Read once when the class loads: "vi" gives 0, and any other locale gives 1.
	 */
	public static int langue = "vi".equals(Locale.getDefault().getLanguage()) ? 0 : 1;

	public static String[] ASK_TO_OUT_GAME = { "Bạn có muốn thoát game không?",
			"Do you want to quit the game?" };
	public static String[] ASK_TO_GIVE_UP = { "Bạn có muốn bỏ cuộc và về menu không?",
			"Do you want to give up and go to the menu?" };
}
