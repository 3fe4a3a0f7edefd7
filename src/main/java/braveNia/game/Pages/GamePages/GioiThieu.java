/*
 * Shows an information page whose text sections scroll upward inside a pop-up panel, with a back
 * soft key that returns to the main menu. init builds the panel, picks the Vietnamese or English
 * text table, wraps each body and works out the inner text area. paintMain draws the visible lines
 * and moves the scroll offset each frame, and a tap toggles pausing. Leaving runs two exit effects
 * first and stores an action, which update runs only once both effects report an idle state.
 */
package braveNia.game.Pages.GamePages;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.Util.Effect_Show_Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.PopUp;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticMessage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class GioiThieu extends Page {

	public Image imgbg, imgNamePage, imgKhungNamePage;
	public PopUp popup;

	public boolean isPause = false;
	public String[][] str, strVN, strEN;
	public int curT;
	public Effect_Show_Page _effect_Command;
	public Effect_Show_Page _effect_Info;

	public GioiThieu() {
		init();
	}

	/**
	 * imgNamePage must already be loaded when this runs, because its height places the panel top;
	 * a null image fails here. Screen style 0 uses the base sizes, and any other style doubles
	 * every size and margin.
	 */
	public void init() {
		super.init();
		int w_popup = 0, h_popup = 0, x_popup = 0, y_popup = 0;
		if (GUIManager.STYLE_SCREEN == 0) {
			w_popup = 280;
			h_popup = 195;
			x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
			y_popup = imgNamePage.getHeight() / 2 + 5;
		} else {
			w_popup = 560;
			h_popup = 390;
			x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
			y_popup = imgNamePage.getHeight() / 2 + 5;
		}

		popup = new PopUp();
		popup.initPopUp(x_popup, y_popup, w_popup, h_popup, 1, false);

		// Each row holds a heading at index 0 and a body at index 1, where newlines split the body
		// into lines.
		strVN = new String[][] {
				{ "Girl Vs Zombies", "Version 1.0" },
				{ "A. Gi\u1edbi thi\u1ec7u",
						"- Th\u1ec3 lo\u1ea1i: H\u00e0nh \u0111\u1ed9ng, vui nh\u1ed9n.\n" +
						"- L\u1ee9a tu\u1ed5i: t\u1eeb 6-30 tu\u1ed5i\n" +
						"- M\u1ee5c \u0111\u00edch: luy\u1ec7n kh\u1ea3 n\u0103ng quan s\u00e1t v\u00e0 s\u1ef1 kh\u00e9o l\u00e9o c\u1ee7a ng\u01b0\u1eddi ch\u01a1i." },

				{ "B. Th\u1ef1c hi\u1ec7n",
						" L\u1eadp tr\u00ecnh: Le Van An.\n" +
						" \u0110\u1ed3 h\u1ecda: Pham Minh Khoa.\n" +
						"Hoang Bao Ngoc" },
				{ "C. B\u1ea3n quy\u1ec1n",
						" S\u1ea3n ph\u1ea9m \u0111\u01b0\u1ee3c ph\u00e1t tri\u1ec3n b\u1edfi ExampleStudio\n" +
						"thu\u1ed9c c\u00f4ng ty c\u1ed5 ph\u1ea7n ExampleCorp" },

		};

		strEN = new String[][] {
				{ "Girl Vs Zombies", "Version 1.0" },
				{ "A. Introduction",
						"- Game Style: Highscore.\n" +
						"- Age: from 6-30 years old\n"
				},
				{ "B. Team", " Coder: Alex Morgan.\n " +
						"Graphic: Pham Minh Khoa.\n" +
						"Hoang Bao Ngoc" },
				{ "C. CopyRight",
						" ExampleStudio - ExampleCorp JSC" }
		};

		// Language 0 selects the Vietnamese table, and every other value selects English.
		if (StaticMessage.langue == 0) {
			str = strVN;
		} else {
			str = strEN;
		}

		// Scrolling starts at the panel's vertical middle, so the first heading appears partly
		// down the view rather than at its top edge.
		curT = popup.y + popup.height / 2;
		isPause = false;

		// Bodies are wrapped to the panel width minus the side margins (40 px on each side at
		// style 0), the same width as inW.
		sPart = new String[str.length][];
		for (int i = 0; i < sPart.length; i++) {

			sPart[i] = StaticObj.bmf_normal.splitStrInLine(str[i][1],
					popup.width
							- ((GUIManager.STYLE_SCREEN == 0) ? 80
							: 160));
		}
		inX = popup.x
				+ ((GUIManager.STYLE_SCREEN == 0) ? 40
				: 80);
		inY = popup.y
				+ ((GUIManager.STYLE_SCREEN == 0) ? 40
				: 80);
		inW = popup.width
				- ((GUIManager.STYLE_SCREEN == 0) ? 80
				: 160);
		// The bottom inset is smaller than the top one, so at style 0 a 195 px panel leaves a 135
		// px text band.
		inH = popup.height
				- ((GUIManager.STYLE_SCREEN == 0) ? 60
				: 120);

		_effect_Command = new Effect_Show_Page();
		// Both effects start in state 1 on open, and the back path switches them to state 2 for
		// the exit.
		_effect_Command.initInfo(2, -1, StaticObj.HIGHT_SOFT_KEY);
		_effect_Command.initEffectChangeState(
				1, new Action() {
					@Override
					public void perform() {

					}
				});

		_effect_Info = new Effect_Show_Page();
		_effect_Info.initInfo(1, GUIManager.WIDTH, -1);
		_effect_Info.initEffectChangeState(
				1, new Action() {
					@Override
					public void perform() {

					}
				});
	}

	public void loadImg() {
		try {
			this.imgbg = StaticImage.imgBg;
			this.imgNamePage = StaticObj.loadImgText("title_GioiThieu");
			this.imgKhungNamePage = Image
					.createImage("/menu/FocusKhungTieuDe.png");

		} catch (Exception e) {
		}

	}

	public void sizeChanged() {
	}

	public void initCommand() {
		Control.leftSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
				IconToolBar.imgIcon[IconToolBar.BACK], new Action() {
			@Override
			public void perform() {
				_effect_Command
						.initEffectChangeState(
								2,
								new Action() {
									@Override
									public void perform() {

									}
								});
				_effect_Info.initEffectChangeState(
						2, new Action() {
							@Override
							public void perform() {

							}
						});
				// The page change is deferred, and update performs it only after CanDoCommand
				// reports both effects finished.
				action = new Action() {

					@Override
					public void perform() {
						GameMain.getInstance().changePage(
								STATE.MAINMENU);
						// Clearing the action stops update from changing page again on later
						// frames.
						GioiThieu.this.action = null;
					}
				};
			}
		});
		Control.leftSoftKey.RegisTouch(-1, -1, -1, -1, true);
	}

	public void update() {
		_effect_Command.update();
		_effect_Info.update();
		if (CanDoCommand() && action != null) {
			action.perform();
		}
	}

	/**
	 * An effect whose _Command is 0 is treated as idle, and both must be idle before input or the
	 * stored action is handled.
	 */
	public boolean CanDoCommand() {
		return _effect_Command._Command == 0 && _effect_Info._Command == 0;
	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold,
			int currentAscii) {
		if (CanDoCommand()){
			// Key 20 leaves the page the same way as the back soft key, but not while a dialog or
			// menu is shown.
			if (keypressed[20]) {
				if (!Control.paintDlg) {
					if (!Control.paintMenu) {
						_effect_Command
						.initEffectChangeState(
								2,
								new Action() {
									@Override
									public void perform() {

									}
								});
						_effect_Info.initEffectChangeState(
								2, new Action() {
									@Override
									public void perform() {

									}
								});
						action = new Action() {

							@Override
							public void perform() {
								GameMain.getInstance().changePage(
										STATE.MAINMENU);
								GioiThieu.this.action = null;
							}
						};
					}
				}
				// The key flag is cleared even when a dialog or menu blocked the exit, so one
				// press is handled only once.
				Key.keyPressed[20] = false;
			}
		}
	}

	public void pointerPressed(int x, int y) {
		if (CanDoCommand()){
			// Only a tap that no control consumes pauses or resumes the scroll.
			if (!Control.pointerPressed(x, y)) {
				isPause = !isPause;
			}
		}
	}

	public void pointerDragged(int x, int y) {
		Control.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {
		Control.pointerReleased(x, y);
	}

	public void paintBackground(Graphics g) {
		g.drawImage(this.imgbg, GUIManager.WIDTH / 2, GUIManager.HEIGHT / 2, 3);
	}

	public void paintMain(Graphics g) {
		_effect_Info.translate(g);

		popup.paint(g);
		g.drawImage(imgKhungNamePage, GUIManager.WIDTH >> 1, 5,
				17);
		g.drawImage(imgNamePage, GUIManager.WIDTH >> 1, 5, 17);

		if (str != null) {
			// Each section uses a bold heading line, its wrapped lines and one blank line, so curY
			// ends just past all the text.
			int curY = curT;
			for (int i = 0; i < str.length; i++) {
				// A line is drawn only while it lies fully inside the band. At style 0 with a 135
				// px band and 15 px font, tops from inY+1 to inY+119 are drawn.
				if (curY > inY
						&& curY < inY + inH - StaticObj.bmf_bold.getHeight()) {
					StaticObj.drawStringBold(g, str[i][0], inX, curY,
							0, 0x0066CC, -1);
				}

				curY += StaticObj.bmf_bold.getHeight();
				for (int j = 0; j < sPart[i].length; j++) {

					if (curY > inY
							&& curY < inY + inH
							- StaticObj.bmf_normal.getHeight()) {
						StaticObj.drawString(g, sPart[i][j], inX, curY,
								0, 0xFFFFFF, -1);
					}
					curY += StaticObj.bmf_normal.getHeight();
				}
				curY += StaticObj.bmf_normal.getHeight();
			}
			// scroll the text upwards; once all of it has left the view, restart from the bottom
			if (!isPause) {
				// When the last line's end has passed above inY, curT moves back to the band's
				// bottom, so the text scrolls in again from below. Otherwise it moves up by 1 or 2
				// px for each painted frame.
				if (curY < inY) {
					curT = inY + inH - StaticObj.bmf_normal.getHeight();
				} else {
					curT -= (GUIManager.STYLE_SCREEN == 0) ? 1
							: 2;
				}
			}
		}
		_effect_Info.ResetTranslate(g);

		// The clip is reset to the full screen so the soft keys draw outside any area the panel
		// painting set.
		g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
		_effect_Command.translate(g);
		Control.paintCommand(g);
		_effect_Command.ResetTranslate(g);
	}

	public void destroy() {
	}

	public Action action;
	/**
	 * One wrapped array per row of str, filled by init and read by paintMain.
	 */
	public String[][] sPart = null;
	public int inY = 0;
	public int inX = 0;
	public int inW;
	public int inH;

}
