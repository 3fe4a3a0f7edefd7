package braveNia.game.Pages.Object;

import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

/**
 * Sprite base: frames, animation counters, a position (x, y, drawn with an anchor), a saved rest
 * position and a check box (x_check, y_check, w_check, h_check) for collisions.
 */
public class Object {
	public double x, y, x_save, y_save, sp_x, sp_y;
	public int width, height, w_check, h_check, x_check, y_check;
	public int index_frame, count_frame, Align, ID, indexLine;
	public int Frame_Start, Frame_End, count_delay, max_count_delay, step;
	public boolean isAction, isdraw = true;
	public Image[] imgObject;

	public Object() {
	}

	public Object(double _x, double _y) {
		x = _x;
		y = _y;
	}

	/** n empty frame slots, filled by load_frame_image. */
	public void create_Number_of_Image(int n) {
		imgObject = new Image[n];
		count_frame = 0;
	}

	public void load_frame_image(String path) {
		load_frame_image(Image.createImage(path));
	}

	public void load_frame_image(Image img) {
		imgObject[count_frame] = img;
		count_frame++;
	}

	/** Takes these frames as the whole set. */
	public void loadImage(Image[] img) {
		imgObject = img;
		count_frame = img.length;
	}

	public void set_size() {
		width = imgObject[0].getWidth();
		height = imgObject[0].getHeight();
	}

	public void set_size_check(int w, int h) {
		w_check = w;
		h_check = h;
	}

	public void set_position(double _x, double _y) {
		x = _x;
		y = _y;
	}

	public void set_position_check(double _x, double _y) {
		x_check = (int) _x;
		y_check = (int) _y;
	}

	public void save_position(double _x, double _y) {
		x_save = _x;
		y_save = _y;
	}

	/**
	 * Advances one frame every delay+1 calls; past the last frame it starts again at frame_start.
	 */
	public void Loop(int delay, int frame_start) {
		count_delay++;
		if (count_delay > delay) {
			count_delay = 0;
			index_frame++;
			if (index_frame >= count_frame)
				index_frame = frame_start;
		}
	}

	/** Draws frame index_frame at x, y while isdraw; a frame that is not loaded draws nothing. */
	public void drawImage(Graphics g, int anchor) {
		if (isdraw && imgObject != null && index_frame < count_frame && imgObject[index_frame] != null)
			g.drawImage(imgObject[index_frame], (int) x, (int) y, anchor);
	}

	public void destroy() {
		imgObject = null;
		count_frame = 0;
	}
}
