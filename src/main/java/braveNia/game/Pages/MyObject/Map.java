/*
 * Holds the level's background image. initLv maps levels 1–4, 5–8 and 9–12 to styles 1–3, and
 * paint draws the image horizontally centred, placed at the screen's bottom edge with anchor 33.
 */
package braveNia.game.Pages.MyObject;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class Map {
	
	public Image imgbg;
	public int level = 1;
	public int style = 1;// kieu map
	
	public Map() 
	{
		loadImg();
	}
	public void initLv(int _lv)
	{
		level = _lv;
		int _tmp_style = style;
		// A level outside 1–12 keeps the previous style.
		if(level >= 1 && level <= 4)
			style = 1;
		else if(level >= 5 && level <= 8)
			style = 2;
		else if(level >= 9 && level <= 12)
			style = 3;
		// Reloading only on a style change avoids recreating the same image; level 3 after level 2
		// keeps it.
		if(style != _tmp_style)
		{
			loadImg();
		}
	}
	public void loadImg() {
		try {
			if(style == 1)
				imgbg = Image.createImage("/map/bg_0.jpg");
			else if(style == 2)
				imgbg = Image.createImage("/map/bg_1.jpg");
			else if(style == 3)
				imgbg = Image.createImage("/map/bg_2.jpg");
				
		} catch (Exception e) {

		}
	}
	public void update() {
		
	}

	public void paint(Graphics g) {
		g.drawImage(imgbg, GUIManager.WIDTH / 2, GUIManager.HEIGHT, 33);

	}
	
	public void destroy()
	{
		imgbg = null;
	}
	
}
