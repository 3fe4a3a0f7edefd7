/*
 * STAND-IN: the "other games" promotion page belongs to an outside ad service that is not part of
 * this build. This page only says so, with a BACK soft key and the back key to the main menu.
 */
package braveNia.game.Pages.IGP_Page;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GamePages.Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;

public class IGP extends Page {

	public IGP() {
		init();
	}

	public void initCommand() {
		Control.leftSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.BACK],
				new Action() {
					public void perform() {
						GameMain.getInstance().changePage(STATE.MAINMENU);
					}
				});
		Control.leftSoftKey.RegisTouch(-1, -1, -1, -1, true);
	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold, int currentAscii) {
		if (keypressed[20]) {
			Key.keyPressed[20] = false;
			GameMain.getInstance().changePage(STATE.MAINMENU);
		}
	}

	public void pointerPressed(int x, int y) {
		Control.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		Control.pointerReleased(x, y);
	}

	public void paintMain(Graphics g) {
		g.drawImage(StaticImage.imgBg, GUIManager.WIDTH / 2, GUIManager.HEIGHT / 2, 3);
		StaticObj.drawStringBold(g, "Other games", GUIManager.WIDTH / 2, GUIManager.HEIGHT / 3, 2, 0xFFFFFF, -1);
		StaticObj.drawString(g, "Stand-in: the promotion service is not part of this build.",
				GUIManager.WIDTH / 2, GUIManager.HEIGHT / 3 + 2 * StaticObj.bmf_normal.getHeight(), 2, 0xFFFFFF, -1);
		Control.paintCommand(g);
	}
}
