/*
 * Builds and draws the end-of-game screen: a popup panel, a win or lose banner, the final score, a
 * share button and a row of three icon buttons. loadImg must run before init, because init sizes
 * the popup and score position from imgbgThongBao and imgStatus. initInfo then picks the lose
 * banner if needed and calls initOption, which appends every button to the shared
 * Control.OthersCommand list. Touch input is passed straight to Control, which dispatches to those
 * buttons; paintBackground draws the panel and banner, and paintMain draws the score and buttons.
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
import braveNia.game.Pages.Util.PopUp;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.Social.FacebookAPI;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class InEndGame extends Page {

	public PopUp popup;
	public Image imgStatus,imgDiem, imgbgThongBao, imgNumber;
	public int xStatus, yStatus, xStDiem, yStDiem, w_menu, h_menu, x_start_menu, y_start_menu, dx_menu;
	public String[] stMenu = { "Về Menu", "Chơi lại", "Lưu điểm"};

	public InEndGame() {
		init();
	}

	/**
	 * Both screen styles center a half-width popup and hang its top from the middle of the title
	 * banner; only the height differs (195 versus 390).
	 */
	public void init() {
		super.init();
		xStatus = GUIManager.WIDTH / 2;
		yStatus = 5;
		int w_popup, h_popup, x_popup, y_popup;
		if (GUIManager.STYLE_SCREEN == 0) {
			w_popup = GUIManager.WIDTH / 2;
			h_popup = 195;
			x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
			y_popup = yStatus + imgbgThongBao.getHeight() / 2;
		} else {
			w_popup = GUIManager.WIDTH / 2;
			h_popup = 390;
			x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
			y_popup = yStatus + imgbgThongBao.getHeight() / 2;
		}
		popup = new PopUp();
		popup.initPopUp(x_popup, y_popup, w_popup, h_popup, 1, false);
		xStDiem = GUIManager.WIDTH / 2;
		// The score label sits just under the status image, with a 5 or 10 pixel gap depending on
		// screen style.
		yStDiem = yStatus + imgStatus.getHeight() + (GUIManager.STYLE_SCREEN == 0 ? 5 : 10);
	}

	public void initOption() {
		// Share button: posts a screenshot of this page
		braveNia.game.Pages.Object.Object _tmpObj = new braveNia.game.Pages.Object.Object();
		_tmpObj.create_Number_of_Image(1);
		_tmpObj.load_frame_image("/menu/button_share.png");
		_tmpObj.set_size();
		Button _tmp_shareButton = new Button(_tmpObj, null, new Action() {
			
			@Override
			public void perform() {
				// Renders this page into an off-screen image the size of the screen and posts that
				// image as the shared picture.
				Image _img_screen = Image.createImage(GUIManager.WIDTH, GUIManager.HEIGHT);
				Graphics gg = _img_screen.getGraphics();
				InEndGame.this.paint(gg);
				FacebookAPI.getInstance().postImage(_img_screen,"");
			}
		});
		// The share button is centered horizontally and placed below the score label and score
		// digits.
		int xButton = GUIManager.WIDTH / 2 - _tmpObj.width / 2;
		_tmp_shareButton.RegisTouch(xButton, yStDiem + imgDiem.getHeight() + imgNumber.getHeight() + (GUIManager.STYLE_SCREEN == 0 ? 20 : 40), -1, -1, true);
		Control.OthersCommand.addElement(_tmp_shareButton);
		
		w_menu = IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].imgObject[0].getWidth();
		h_menu = IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].imgObject[0].getHeight();
		dx_menu = GUIManager.STYLE_SCREEN == 0 ? 3 : 10;
		// Centers a row of three buttons on the popup; for example, with w_menu 60 and dx_menu 3
		// the row is 63*3-3 = 186 wide, so it starts 93 left of center and the buttons sit at
		// offsets 0, 63 and 126.
		x_start_menu = popup.x + popup.width / 2 - ((w_menu + dx_menu) * 3 - dx_menu) / 2;
		// The menu row goes under everything above it: score label, digits, share button height,
		// plus a style-dependent gap.
		y_start_menu = yStDiem + imgDiem.getHeight() + imgNumber.getHeight() + _tmpObj.height + (GUIManager.STYLE_SCREEN == 0 ? 25 : 70);
		for (int i = 0; i < stMenu.length; i++) {
			Button _tmpButton = null;
			if (stMenu[i].equals("Về Menu"))
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.BACK_TO_MAINMENU], new Action() {

					public void perform() {
						
						GameMain.getInstance().changePage(STATE.MAINMENU);
						if (GUIManager.isPlaySound)
							StaticSound.Sou_bg.play();
						
					}
				});
			else if (stMenu[i].equals("Chơi lại"))
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.CONTINUE], new Action() {

					public void perform() {
						GameMain.getInstance().changePage(STATE.GAMEPLAY);
						if (GUIManager.isPlaySound)
							StaticSound.Sou_bg.play();
					}
				});
			else if (stMenu[i].equals("Lưu điểm")) {
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.SAVE], new Action() {

					public void perform() {
						GameMain.getInstance().changePage(STATE.SAVESCORE);
					}
				});
			}
			if (_tmpButton != null) {
				_tmpButton.RegisTouch(x_start_menu + (w_menu + dx_menu) * i, y_start_menu, w_menu, h_menu, true);
				Control.OthersCommand.addElement(_tmpButton);
			}
		}
	}

	/**
	 * imgStatus already holds the win banner from loadImg, so only a loss replaces it. Each call
	 * appends another set of buttons to Control.OthersCommand; nothing here clears that list
	 * first.
	 */
	public void initInfo(boolean isWin) {
		if (!isWin)
			try {
				imgStatus = StaticObj.loadImgText("stThua");
			} catch (Exception e) {
			}
		initOption();
	}

	public void loadImg() {
		try {
			imgStatus = StaticObj.loadImgText("stThang");
			imgbgThongBao = Image.createImage("/menu/FocusKhungTieuDe.png");
			imgDiem = StaticObj.loadImgText("stDiem");
			imgNumber = Image.createImage("/menu/number.png");
		} catch (Exception e) {
		}
	}

	public void sizeChanged() {

	}

	public void initCommand() {

	}

	public void update() {

	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold, int currentAscii) {
		// Key index 20 returns to the main menu, but only while no dialog or menu is showing; the
		// flag is cleared so the same press is not handled again.
		if (!Control.paintDlg && !Control.paintMenu)
			if (keypressed[20]) {
				GameMain.getInstance().changePage(STATE.MAINMENU);
				if (GUIManager.isPlaySound)
					StaticSound.Sou_bg.play();
				Key.keyPressed[20] = false;

			}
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
		popup.paint(g);
		// Resets the clip to the full screen after the popup paints, so the banner and status
		// image draw whatever clip the popup left.
		g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
		g.drawImage(imgbgThongBao, xStatus, yStatus, 17);
		g.drawImage(imgStatus, xStatus, yStatus, 17);
	}

	public void paintMain(Graphics g) {
		g.drawImage(imgDiem, xStDiem, yStDiem, 17);
		// The score is drawn 10 pixels below the label, with Data.total_score cast to int.
		StaticObj.drawNumber(g, imgNumber, (int) Data.total_score, xStDiem, yStDiem + imgDiem.getHeight() + 10, 2);
		Control.paintCommand(g);
	}

	public void destroy() {

	}
}
