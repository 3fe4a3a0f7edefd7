package braveNia.game.Pages.CoreGame;

import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;

// Object hien thi 
public class Button {
	public braveNia.game.Pages.Object.Object bgIcon;
	public braveNia.game.Pages.Object.Object imgIcon = null;
	public int x, y, x_icon, y_icon, width, height;
	public Action action;
	public int keyPressed = -1;
	public int dx, dy;

	public void RegisKeyPress(int _k) {
		keyPressed = _k;
	}

	/** Khoi tao 
	 * @param _bgIcon: background cua button. Neu null thi khong co background
	 * @param _icon : image cua icon (co the la animation). Neu null thi khong co icon
	 * @param _action : Sk khi an voa
	 */
	public Button(braveNia.game.Pages.Object.Object _bgIcon, braveNia.game.Pages.Object.Object _icon, Action _action) {
		action = _action;
		if (_icon != null) {
			imgIcon = new braveNia.game.Pages.Object.Object(0.0, 0.0);
			imgIcon.create_Number_of_Image(_icon.imgObject.length);
			for (int i = 0; i < imgIcon.imgObject.length; i++)
				imgIcon.loadImage(_icon.imgObject);
			imgIcon.set_size();
		}
		if (_bgIcon != null) {
			bgIcon = new braveNia.game.Pages.Object.Object(0.0, 0.0);
			bgIcon.create_Number_of_Image(_bgIcon.imgObject.length);
			for (int i = 0; i < bgIcon.imgObject.length; i++)
				bgIcon.loadImage(_bgIcon.imgObject);
			bgIcon.set_size();
		}
	}

	/***************************************
	 * Khoi tao vung touch cho doi tuong
	 * neu _w = -1, width = width bgAvata
	 * neu _h = -1, height = height bgAvata
	 * caidatnutlun = true tu dong cho avata chuyen dong theo joytouch tren man hinh
	 */

	public void RegisTouch(int _x, int _y, int _w, int _h, boolean caidatnutlun) {
		// A -1 width or height takes the background's size, so bgIcon must be set for that case.
		if (_w == -1)
			width = bgIcon.width;
		else
			width = _w;
		if (_h == -1)
			height = bgIcon.height;
		else
			height = _h;

		// For _x, -1, -2 and -3 align left, centre and right; -1 for _y aligns to the bottom edge.
		// Example: WIDTH 480, width 80, -2 gives x = 200.
		if (_x == -1) x = 0;//Can trai
		else if (_x == -2) x = GUIManager.WIDTH / 2 - width / 2;//Can giua
		else if (_x == -3) x = GUIManager.WIDTH - width; //Can phai
		else x = _x;
		if (_y == -1) y = GUIManager.HEIGHT - height;
		else y = _y;
		if (bgIcon != null) {
			bgIcon.isAction = false;
			bgIcon.index_frame = 0;
			// The object position is its centre (corner plus half size); the saved position is the
			// rest spot that paint offsets from.
			bgIcon.set_position(x + bgIcon.width / 2, y + bgIcon.height / 2);
			bgIcon.set_position_check(bgIcon.x, bgIcon.y);
			bgIcon.save_position(bgIcon.x, bgIcon.y);
		}

		if (imgIcon != null) {
			imgIcon.isAction = false;
			imgIcon.index_frame = 0;
			// The icon is centred on the background, so this also reads bgIcon.
			imgIcon.set_position(bgIcon.x, bgIcon.y);
			imgIcon.save_position(bgIcon.x, bgIcon.y);
		}

		// Doan nay danh lai vung touch
		if (_w != -1) x = (int) (bgIcon.x - (width / 2));
		if (_h != -1) y = (int) (bgIcon.y - (height / 2));
		x_icon = (int) bgIcon.x;
		y_icon = (int) bgIcon.y;

		if (caidatnutlun)
			caidat_nutlun(StaticObj.dx_touch, StaticObj.dy_touch);
	}

	public void caidat_nutlun(int _dx, int _dy) {
		dx = _dx;
		dy = _dy;
	}

	public void paint(Graphics g) {

		if (bgIcon != null) {
			if (bgIcon.isAction) {
				// While pressed, the image shifts by dx,dy and shows frame 1 if it has more than
				// one frame; released, it returns to the saved spot on frame 0.
				bgIcon.x = bgIcon.x_save + dx;
				bgIcon.y = bgIcon.y_save + dy;
				if (bgIcon.count_frame > 1) bgIcon.index_frame = 1;
			} else {
				bgIcon.x = bgIcon.x_save;
				bgIcon.y = bgIcon.y_save;
				bgIcon.index_frame = 0;
			}
			bgIcon.drawImage(g, 3);
		}

		if (imgIcon != null) {
			// The icon mirrors the background's pressed state.
			imgIcon.isAction = bgIcon.isAction;
			if (imgIcon.isAction) {
				imgIcon.x = imgIcon.x_save + dx;
				imgIcon.y = imgIcon.y_save + dy;
				if (imgIcon.count_frame > 1) imgIcon.index_frame = 1;
			} else {
				imgIcon.x = imgIcon.x_save;
				imgIcon.y = imgIcon.y_save;
				imgIcon.index_frame = 0;

			}
			imgIcon.drawImage(g, 3);
		}

		// TestMode outlines the touch area.
		if (GUIManager.TestMode)
		{
			g.setColor(0);
			g.drawRect(x, y, width, height);
		}
	}
}
