/*
 * Loads the shared fonts, images, sounds and score table once. It then counts 20 updates, about
 * one second at the view's 50 ms tick, before opening the main menu and starting the music.
 */
package braveNia.game.Pages.GamePages;

import braveNia.game.Core.RGBFont;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;

/**
 * First page: loads what every page shares, shows the game's name for a second, then opens the
 * main menu with the background music.
 */
public class SplashScreen extends Page {
	public int time_show = 20;

	public SplashScreen() {
		init();
	}

	public void loadImg() {
		if (GUIManager.STYLE_SCREEN == 1) {
			// Screens 480 pixels high or more get 24-pixel text. The static size applies to every
			// font built from FONT_MEDIUM afterwards.
			RGBFont.FONT_MEDIUM = 24;
		}
		// The fonts are built here, and paintMain draws with bmf_bold.
		StaticObj.bmf_normal = new RGBFont(RGBFont.FONT_MEDIUM, false);
		StaticObj.bmf_bold = new RGBFont(RGBFont.FONT_MEDIUM, true);
		StaticImage.loadImg();
		StaticObj.HIGHT_SOFT_KEY = IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].height;
		StaticSound.loadSound();
		// Fills the top-10 table from the preferences.
		Data.load();
	}

	public void update() {
		time_show--;
		// The check is for exactly 0, so the switch happens once even if update runs again
		// afterwards.
		if (time_show == 0) {
			GameMain.getInstance().changePage(STATE.MAINMENU);
			if (GUIManager.isPlaySound)
				StaticSound.Sou_bg.play();
		}
	}

	public void paintBackground(Graphics g) {
		g.drawImage(StaticImage.imgBg, GUIManager.WIDTH / 2, GUIManager.HEIGHT / 2, 3);
	}

	public void paintMain(Graphics g) {
		StaticObj.drawStringBold(g, "Girl Vs Zombies", GUIManager.WIDTH / 2,
				GUIManager.HEIGHT / 2 - StaticObj.bmf_bold.getHeight() / 2, 2, 0xFFFFFF, 0x000000);
	}
}
