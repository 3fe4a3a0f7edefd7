package braveNia.game.Pages.autogt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import braveNia.game.android.CBase;

/**
 * Reads a sprite file from the assets: a text file, one animation a line, each naming its frame
 * images by asset path, separated by spaces.
 */
public class CSpriteManager {
	public CAnim[] anims;

	public void init(String path) throws java.io.IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				CBase.instance.getAssets().open(path.substring(1)), "UTF-8"));
		Vector<CAnim> list = new Vector<CAnim>();
		for (String line; (line = in.readLine()) != null;)
			if (line.trim().length() > 0)
				list.addElement(new CAnim(line.trim().split("\\s+")));
		in.close();
		anims = list.toArray(new CAnim[list.size()]);
	}
}
