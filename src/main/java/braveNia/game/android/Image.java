package braveNia.game.android;

import java.io.InputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * J2ME-style image over an android Bitmap. createImage(path) reads an asset of the running
 * activity; a missing asset throws, and callers catch.
 */
public class Image {
	public Bitmap bitmap;

	public Image(Bitmap _bitmap) {
		bitmap = _bitmap;
	}

	public static Image createImage(String path) {
		try {
			InputStream in = CBase.instance.getAssets().open(path.startsWith("/") ? path.substring(1) : path);
			Bitmap _bitmap = BitmapFactory.decodeStream(in);
			in.close();
			if (_bitmap == null)
				throw new RuntimeException("Khong doc duoc hinh " + path);
			return new Image(_bitmap);
		} catch (java.io.IOException e) {
			throw new RuntimeException("Khong co hinh " + path, e);
		}
	}

	/** A mutable image, transparent until drawn on. */
	public static Image createImage(int w, int h) {
		return new Image(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
	}

	public Graphics getGraphics() {
		return new Graphics(new android.graphics.Canvas(bitmap));
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
