package braveNia.game.Pages.autogt;

import braveNia.game.android.Image;

/**
 * One animation of a sprite file: its frames in order.
 */
public class CAnim {
	public Image[] frames;

	public CAnim(String[] paths) {
		frames = new Image[paths.length];
		for (int i = 0; i < paths.length; i++)
			frames[i] = Image.createImage(paths[i]);
	}
}
