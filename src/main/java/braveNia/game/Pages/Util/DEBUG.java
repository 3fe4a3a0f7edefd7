package braveNia.game.Pages.Util;

import java.util.Vector;

import braveNia.game.android.Graphics;

/**
 * Collects error lines; paintDebug shows the last ones when GUIManager.debug is on.
 */
public class DEBUG {
	public static String mode = "";
	public static Vector<String> bugs = new Vector<String>();

	public static void addBug(String s) {
		StaticObj.PrintOut(s);
		bugs.addElement(s);
		if (bugs.size() > 20)
			bugs.removeElementAt(0);
	}

	public static void paintDebug(Graphics g) {
		for (int i = 0; i < bugs.size(); i++)
			StaticObj.drawString(g, bugs.elementAt(i), 2, 2 + i * StaticObj.bmf_normal.getHeight(), 0, 0xFF0000, -1);
	}
}
