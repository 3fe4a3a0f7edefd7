/*
 * A projectile that moves left each update by one twenty-fifth of the screen width, animating and
 * keeping its hit box centred on its position; once its right edge passes x = 0 it clears isdraw,
 * which Player uses to drop it.
 */
package braveNia.game.Pages.MyObject;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.Object.Object;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.android.Graphics;

public class Bullet extends Object {

	public Bullet(double _x, double _y) {
		super(_x, _y);
		Align = 3;
		// With a screen 800 wide this is -32 pixels per update.
		sp_x = -GUIManager.WIDTH / 25;
		loadImage(StaticImage.imgDan);
		set_size();
		if (GUIManager.STYLE_SCREEN == 0)
			set_size_check(13, 14);
		else
			set_size_check(40, 19);
		set_Position_Check_Again();
	}

	public void update() {
		if (isdraw) {
			Loop(2, 0);
			x += sp_x;
			set_Position_Check_Again();
			if (x + width <= 0) {
				isdraw = false;
			}
		}
	}

	public void set_Position_Check_Again() {
		set_position_check(x - w_check / 2, y - h_check / 2);
	}

	public void paint(Graphics g) {
		drawImage(g, Align);
	}

	public void destroy() {
		super.destroy();
	}
}
