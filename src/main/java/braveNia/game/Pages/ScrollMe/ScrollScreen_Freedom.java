package braveNia.game.Pages.ScrollMe;

/**
 * A camera dragged over content larger than its window. x_page and y_page are the offsets to
 * translate by; they stay where the content still covers the window (x_lim_trai..x_lim_phai,
 * y_lim_tren..y_lim_duoi).
 */
public class ScrollScreen_Freedom {
	public int x_page, y_page;
	public int x_lim_trai, x_lim_phai, y_lim_tren, y_lim_duoi;
	/** Content start (untranslated) and size on each axis. */
	public int x_content, w_content, y_content, h_content;
	public int stylePaintScrollBar;
	public int x_press, y_press, x_page_press, y_page_press;

	/** yT is where the content's top is drawn now; yBT (-1) is not used: the size gives the end. */
	public void setHeightScrollScreen(int yLimTop, int yLimBottom, int yT, int yBT, int HScreen) {
		y_lim_tren = yLimTop;
		y_lim_duoi = yLimBottom;
		y_content = yT - y_page;
		h_content = HScreen;
		updateCamera();
	}

	public void setWidthScrollScreen(int xLimLeft, int xLimRight, int xL, int xR, int WScreen) {
		x_lim_trai = xLimLeft;
		x_lim_phai = xLimRight;
		x_content = xL - x_page;
		w_content = WScreen;
		updateCamera();
	}

	public void SetStylePaintScroolBar(int style) {
		stylePaintScrollBar = style;
	}

	/** The offset nearest to page that keeps the content over the window [lim0, lim1]. */
	public static int limit(int page, int lim0, int lim1, int start, int size) {
		int max = lim0 - start;
		int min = Math.min(max, lim1 - (start + size));
		return Math.max(min, Math.min(max, page));
	}

	public void updateCamera() {
		x_page = limit(x_page, x_lim_trai, x_lim_phai, x_content, w_content);
		y_page = limit(y_page, y_lim_tren, y_lim_duoi, y_content, h_content);
	}

	public void pointerPressed(int x, int y) {
		x_press = x;
		y_press = y;
		x_page_press = x_page;
		y_page_press = y_page;
	}

	public void pointerDragged(int x, int y) {
		x_page = x_page_press + x - x_press;
		y_page = y_page_press + y - y_press;
		updateCamera();
	}

	public void pointerReleased(int x, int y) {
		pointerDragged(x, y);
	}

	/** Scrolls so the content point x, y is drawn at xTarget, yTarget; -1 leaves that axis. */
	public void setCorrectPosition(int x, int y, int xTarget, int yTarget) {
		if (x != -1)
			x_page = xTarget - x;
		if (y != -1)
			y_page = yTarget - y;
		updateCamera();
	}
}
