/*
 * Typed characters reach updateKeyPressed as currentAscii and are appended to name. The soft keys
 * go back, delete the last character, or save. The keyboard is shown in the constructor, and each
 * way out goes through leavePage, which hides it again.
 */
package braveNia.game.Pages.GamePages;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.CBase;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

/**
 * Save score page: the final score and the name typed on the keyboard. SAVE puts the name and
 * score into the top-10 table in score order and opens the high scores; BACK returns to the
 * menu without saving.
 */
public class SaveScore extends Page {
	public Image imgbg, imgTitle, imgKhungTitle, imgKhungName, imgDiem, imgNumber;
	public String name = "";
	/**
	 * Cap on the number of characters in name.
	 */
	public int maxLength = 12;

	public SaveScore() {
		init();
		CBase.showKeyboard(true);
	}

	public void loadImg() {
		try {
			imgbg = StaticImage.imgBg;
			imgTitle = StaticObj.loadImgText("title_LuuDiem");
			imgKhungTitle = Image.createImage("/menu/FocusKhungTieuDe.png");
			imgKhungName = Image.createImage("/menu/khung.png");
			imgDiem = StaticObj.loadImgText("stDiem");
			imgNumber = Image.createImage("/menu/number.png");
		} catch (Exception e) {
		}
	}

	public void initCommand() {
		Control.leftSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.BACK],
				new Action() {
					public void perform() {
						leavePage(STATE.MAINMENU);
					}
				});
		Control.leftSoftKey.RegisTouch(-1, -1, -1, -1, true);
		Control.centerSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.DEL_TEXT],
				new Action() {
					public void perform() {
						// Nothing happens on an empty name.
						if (name.length() > 0)
							name = name.substring(0, name.length() - 1);
					}
				});
		Control.centerSoftKey.RegisTouch(-2, -1, -1, -1, true);
		Control.rightSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.SAVE],
				new Action() {
					public void perform() {
						// A name of only spaces is not saved, and the stored name is trimmed: "
						// Ann " becomes "Ann".
						if (name.trim().length() > 0) {
							insertScore(name.trim(), Data.total_score);
							// Writes the table before the high score page opens, so it shows the
							// new row.
							Data.save();
							leavePage(STATE.HIGHSCORE);
						}
					}
				});
		Control.rightSoftKey.RegisTouch(-3, -1, -1, -1, true);
	}

	/** Puts the row below every score that is not lower; the last row falls off. */
	public static void insertScore(String _name, double _score) {
		for (int i = 0; i < Data.top_names.length; i++) {
			// The first empty row takes the entry whatever the score, so scores of 0 still fill
			// the table.
			if (Data.top_names[i].equals("") || _score > Data.top_scores[i]) {
				// Copying from the bottom up moves each row before the row above overwrites it.
				for (int j = Data.top_names.length - 1; j > i; j--) {
					Data.top_names[j] = Data.top_names[j - 1];
					Data.top_scores[j] = Data.top_scores[j - 1];
				}
				Data.top_names[i] = _name;
				Data.top_scores[i] = _score;
				return;
			}
		}
	}

	public void leavePage(int state) {
		CBase.showKeyboard(false);
		GameMain.getInstance().changePage(state);
		// The menu's background music starts on every way out of this page.
		if (GUIManager.isPlaySound)
			StaticSound.Sou_bg.play();
	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold, int currentAscii) {
		// The back key is cleared in Key.keyPressed so the next tick does not see it again.
		if (keypressed[20]) {
			Key.keyPressed[20] = false;
			leavePage(STATE.MAINMENU);
			return;
		}
		// A currentAscii of 0 becomes (char) 0, which fails the test, so no character is added on
		// ticks without typing.
		char c = (char) currentAscii;
		if ((Character.isLetterOrDigit(c) || c == ' ') && name.length() < maxLength)
			name += c;
	}

	public void pointerPressed(int x, int y) {
		Control.pointerPressed(x, y);
	}

	public void pointerDragged(int x, int y) {
		Control.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {
		Control.pointerReleased(x, y);
	}

	public void paintBackground(Graphics g) {
		g.drawImage(imgbg, GUIManager.WIDTH / 2, GUIManager.HEIGHT / 2, 3);
	}

	public void paintMain(Graphics g) {
		// Lays the parts out from the top down, moving y by each image's height plus a gap.
		int x = GUIManager.WIDTH / 2, y = 5;
		g.drawImage(imgKhungTitle, x, y, 17);
		g.drawImage(imgTitle, x, y + imgKhungTitle.getHeight() / 2, 3);
		y += imgKhungTitle.getHeight() + 10;
		g.drawImage(imgDiem, x, y, 17);
		y += imgDiem.getHeight() + 5;
		// The score is cut to an int before drawing.
		StaticObj.drawNumber(g, imgNumber, (int) Data.total_score, x, y, 2);
		y += imgNumber.getHeight() + 10;
		g.drawImage(imgKhungName, x, y, 17);
		// The "_" is a cursor after the name. The text is centred in the name box by half the box
		// height less half the font height.
		StaticObj.drawStringBold(g, name + "_", x,
				y + imgKhungName.getHeight() / 2 - StaticObj.bmf_bold.getHeight() / 2, 2, 0xFFFFFF, -1);
		Control.paintCommand(g);
	}
}
