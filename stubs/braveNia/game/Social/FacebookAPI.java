/*
 * STAND-IN for the Facebook sharing service, which is not part of this build: postImage writes
 * the posted image as a PNG into the app's files folder and logs the caption.
 */
package braveNia.game.Social;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.CBase;
import braveNia.game.android.Image;

public class FacebookAPI {
	public static FacebookAPI instance;
	public int count_post;

	public static FacebookAPI getInstance() {
		if (instance == null)
			instance = new FacebookAPI();
		return instance;
	}

	public void postImage(Image img, String caption) {
		File file = new File(CBase.instance.getFilesDir(), "facebook_post_" + count_post + ".png");
		count_post++;
		try {
			FileOutputStream out = new FileOutputStream(file);
			img.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			StaticObj.PrintOut("FacebookAPI stand-in: posted " + file + " caption \"" + caption + "\"");
		} catch (java.io.IOException e) {
			StaticObj.PrintOut("FacebookAPI stand-in: could not write " + file + ": " + e);
		}
	}
}
