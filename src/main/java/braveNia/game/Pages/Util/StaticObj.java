package braveNia.game.Pages.Util;

import java.util.Random;

import braveNia.game.Core.RGBFont;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

/**
 * Shared helpers: random numbers, fonts, text images per language, strings and numbers with
 * alignment (0 left, 1 right, 2 centre), collisions, the shadow, the log.
 */
public class StaticObj {
	public static Random rd = new Random();
	/** How far a pressed button moves. */
	public static int dx_touch = 2, dy_touch = 2;
	public static int HIGHT_SOFT_KEY = 40;
	public static RGBFont bmf_normal, bmf_bold;

	public static Image loadImgText(String name) {
		return Image.createImage("/text/" + StaticMessage.langue + "/" + name + ".png");
	}

	public static void drawString(Graphics g, String s, int x, int y, int align, int color, int outline) {
		bmf_normal.drawString(g, s, x, y, align, color, outline);
	}

	public static void drawStringBold(Graphics g, String s, int x, int y, int align, int color, int outline) {
		bmf_bold.drawString(g, s, x, y, align, color, outline);
	}

	/** digits is a strip of the ten digits 0-9, each of the same width; y is the top. */
	public static void drawNumber(Graphics g, Image digits, int n, int x, int y, int align) {
		String s = "" + n;
		int w = digits.getWidth() / 10;
		if (align == 1)
			x -= s.length() * w;
		else if (align == 2)
			x -= s.length() * w / 2;
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			if (d >= 0 && d <= 9)
				g.drawRegion(digits, d * w, 0, w, digits.getHeight(), 0, x + i * w, y, 20);
		}
	}

	/** s, shortened with ".." when it is wider than width. */
	public static String cutString(RGBFont font, String s, int width) {
		if (font.stringWidth(s) <= width)
			return s;
		while (s.length() > 0 && font.stringWidth(s + "..") > width)
			s = s.substring(0, s.length() - 1);
		return s + "..";
	}

	public static boolean CheckVaCham(braveNia.game.Pages.Object.Object a, braveNia.game.Pages.Object.Object b) {
		return a.x_check < b.x_check + b.w_check && b.x_check < a.x_check + a.w_check
				&& a.y_check < b.y_check + b.h_check && b.y_check < a.y_check + a.h_check;
	}

	public static void drawShadow(Graphics g) {
		Image shadow = StaticImage.imgShadow;
		for (int i = 0; i < GUIManager.WIDTH; i += shadow.getWidth())
			for (int j = 0; j < GUIManager.HEIGHT; j += shadow.getHeight())
				g.drawImage(shadow, i, j, 20);
	}

	public static void PrintOut(String s) {
		System.out.println(s);
	}
}
