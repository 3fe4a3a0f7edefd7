/*
 * load and save copy the top-10 table to and from the preferences file "Data". Each row is stored
 * under keys "name_i" and "score_i". The level and score fields are not written there.
 */
package braveNia.game.Pages.Util;

import android.content.Context;
import android.content.SharedPreferences;

import braveNia.game.android.CBase;

/**
 * The last game's level and score, and the top-10 table ("" marks an empty row), kept in the
 * app's private preferences.
 */
public class Data {
	public static short level;
	public static double total_score;
	public static String[] top_names = new String[10];
	public static double[] top_scores = new double[10];

	public static SharedPreferences getPreferences() {
		return CBase.instance.getSharedPreferences("Data", Context.MODE_PRIVATE);
	}

	public static void load() {
		SharedPreferences pref = getPreferences();
		for (int i = 0; i < top_names.length; i++) {
			// A missing name reads as "", an empty row.
			top_names[i] = pref.getString("name_" + i, "");
			// Preferences hold no double, so each score is stored as its raw long bits. A missing
			// key gives bits 0, which is 0.0.
			top_scores[i] = Double.longBitsToDouble(pref.getLong("score_" + i, 0));
		}
	}

	public static void save() {
		SharedPreferences.Editor editor = getPreferences().edit();
		for (int i = 0; i < top_names.length; i++) {
			editor.putString("name_" + i, top_names[i]);
			editor.putLong("score_" + i, Double.doubleToLongBits(top_scores[i]));
		}
		// commit writes all ten rows in one go.
		editor.commit();
	}
}
