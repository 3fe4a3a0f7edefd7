/*
 * Base for game screens. init loads images, resets the shared Control commands, builds this page's
 * own commands, then marks loading as finished. paint draws nothing until that flag is set, then
 * draws a saved snapshot of the previous page, the background, the main content and an optional
 * debug overlay. Subclasses override the empty hooks.
 */
package braveNia.game.Pages.GamePages;

import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.Util.DEBUG;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class Page {
	public int state;
	public boolean isLoadFinished;
	public Image imgPrePage = null;
	public Page prePage = null;

	/**
	 * Renders prePage once into a WIDTH by HEIGHT offscreen image used as this page's backdrop.
	 * prePage's commands can be registered first so the snapshot shows them. Commands are then
	 * reset and this page's own are rebuilt, because Control is shared. Nothing happens when
	 * prePage is null.
	 */
	public void initBgPrePage(boolean isInitShadow, boolean isInitCommandPrePage) {
		if (prePage != null) {
			Control.resetCommand();
			if (isInitCommandPrePage)
				prePage.initCommand();
			imgPrePage = Image.createImage(
					GUIManager.WIDTH,
					GUIManager.HEIGHT);
			Graphics preGraphics = imgPrePage.getGraphics();
			if (prePage != null) {
				prePage.paint(preGraphics);
				// Optionally darkens the snapshot with a shadow.
				if (isInitShadow) {
					StaticObj.drawShadow(preGraphics);
				}
			} else {
				preGraphics.setColor(0);
				preGraphics.fillRect(0, 0,
						GUIManager.WIDTH, GUIManager.HEIGHT);

			}
			Control.resetCommand();
			initCommand();
		}
	}

	public void init() {
		// isLoadFinished stays false during loading, so paint skips frames while images are still
		// being loaded.
		isLoadFinished = false;
		loadImg();
		Control.resetCommand();

		initCommand();
		isLoadFinished = true;
	}

	public void loadImg() {

	}

	public void sizeChanged() {

	}

	public void initCommand() {

	}

	public void update() {

	}

	public void paint(Graphics g) {
		// Each stage has its own try, so a failure in one is logged to DEBUG with the current
		// state and the next stage still draws.
		if(isLoadFinished){
			try {
				if (imgPrePage != null) {
					g.drawImage(imgPrePage, 0, 0, 20);
				}
			} catch (Exception e) {
				e.printStackTrace();
				DEBUG.addBug("--- Loi Paint BG Prepage trang "
						+ STATE.currentState + " - " + DEBUG.mode + " ---");
				DEBUG.addBug(e.toString());
			}
			try {
				paintBackground(g);
			} catch (Exception e) {
				e.printStackTrace();
				DEBUG.addBug("--- Loi Paint BG trang " + STATE.currentState
						+ " - " + DEBUG.mode + " ---");
				DEBUG.addBug(e.toString());
			}
			try {
				paintMain(g);
			} catch (Exception e) {
				e.printStackTrace();
				DEBUG.addBug("--- Loi Paint Main trang " + STATE.currentState
						+ " - " + DEBUG.mode + " ---");
				DEBUG.addBug(e.toString());
			}
			try {
				if (GUIManager.debug) {
					DEBUG.paintDebug(g);
				}
			} catch (Exception e) {

			}
		}
	}

	public void paintBackground(Graphics g) {

	}

	public void paintMain(Graphics g) {

	}

	public void updateKeyPressed(boolean[] keypress, boolean[] keyHold,
			int currentAscii) {

	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerDragged(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

	}

	public void destroy() {

	}

}
