package braveNia.game.Core;

import java.util.Vector;

import android.graphics.Paint;
import android.graphics.Typeface;

import braveNia.game.android.Graphics;

/**
 * Text in any RGB colour with Android's default typeface, bold or not. FONT_MEDIUM and FONT_SMALL
 * are text sizes in pixels.
 */
public class RGBFont {
	public static int FONT_MEDIUM = 14;
	public static int FONT_SMALL = 12;
	public Paint paint;

	public RGBFont(int size, boolean bold) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(size);
		paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
	}

	public int getHeight() {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		return fm.descent - fm.ascent;
	}

	public int stringWidth(String s) {
		return (int) Math.ceil(paint.measureText(s));
	}

	/** The lines of s: a break at each "\n", and words wrapped to width. */
	public String[] splitStrInLine(String s, int width) {
		Vector<String> lines = new Vector<String>();
		String[] parts = s.split("\n");
		for (int i = 0; i < parts.length; i++) {
			String line = "";
			String[] words = parts[i].split(" ");
			for (int j = 0; j < words.length; j++) {
				String next = (j == 0) ? words[j] : line + " " + words[j];
				if (j > 0 && stringWidth(next) > width) {
					lines.addElement(line);
					line = words[j];
				} else
					line = next;
			}
			lines.addElement(line);
		}
		return lines.toArray(new String[lines.size()]);
	}

	/** y is the top of the text; align 0 left, 1 right, 2 centre; outline -1 draws none. */
	public void drawString(Graphics g, String s, int x, int y, int align, int color, int outline) {
		if (align == 1)
			x -= stringWidth(s);
		else if (align == 2)
			x -= stringWidth(s) / 2;
		float baseline = y + g.ty - paint.getFontMetricsInt().ascent;
		if (outline != -1) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(2);
			paint.setColor(0xFF000000 | outline);
			g.canvas.drawText(s, x + g.tx, baseline, paint);
			paint.setStyle(Paint.Style.FILL);
		}
		paint.setColor(0xFF000000 | color);
		g.canvas.drawText(s, x + g.tx, baseline, paint);
	}
}
