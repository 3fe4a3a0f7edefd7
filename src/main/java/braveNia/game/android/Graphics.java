package braveNia.game.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * J2ME-style drawing over an android Canvas. Anchors are J2ME's bits (HCENTER 1, VCENTER 2,
 * LEFT 4, RIGHT 8, TOP 16, BOTTOM 32). translate moves the origin; setClip replaces the clip, in
 * translated coordinates.
 */
public class Graphics {
	public Canvas canvas;
	public Paint paint = new Paint();
	public int tx, ty;
	public int clipX, clipY, clipW, clipH;

	public Graphics(Canvas _canvas) {
		canvas = _canvas;
		canvas.save();
		clipW = canvas.getWidth();
		clipH = canvas.getHeight();
	}

	/** The colour is 0xRRGGBB; alpha is always opaque, as on J2ME. */
	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	public void drawRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x + tx, y + ty, x + tx + w, y + ty + h, paint);
	}

	public void fillRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x + tx, y + ty, x + tx + w, y + ty + h, paint);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	/** transform 0 draws the region as it is, 2 mirrors it left to right. */
	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
		if ((anchor & 1) != 0)
			x -= w / 2;
		else if ((anchor & 8) != 0)
			x -= w;
		if ((anchor & 2) != 0)
			y -= h / 2;
		else if ((anchor & 32) != 0)
			y -= h;
		x += tx;
		y += ty;
		canvas.save();
		if (transform == 2)
			canvas.scale(-1, 1, x + w / 2f, 0);
		canvas.drawBitmap(img.bitmap, new Rect(sx, sy, sx + w, sy + h), new Rect(x, y, x + w, y + h), null);
		canvas.restore();
	}

	public void setClip(int x, int y, int w, int h) {
		clipX = x + tx;
		clipY = y + ty;
		clipW = w;
		clipH = h;
		canvas.restore();
		canvas.save();
		canvas.clipRect(clipX, clipY, clipX + w, clipY + h);
	}

	public int getClipX() {
		return clipX - tx;
	}

	public int getClipY() {
		return clipY - ty;
	}

	public int getClipWidth() {
		return clipW;
	}

	public int getClipHeight() {
		return clipH;
	}

	public void translate(int dx, int dy) {
		tx += dx;
		ty += dy;
	}
}
