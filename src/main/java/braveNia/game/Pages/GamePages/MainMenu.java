/*
 * Runs the title screen page in two states. In the main-menu state it shows three soft-key
 * buttons: play, TUYCHON and one that opens an external web page. In the settings state it paints
 * a vertical list of option rows that can be tapped. The static _iState and index_menu outlive
 * each instance, so a new MainMenu starts in the last state with the last focused row. State
 * switches run in the Action handed to _effect_Info.initEffectChangeState, while page changes are
 * stored in action and run by update. Key and pointer input is gated by CanDoCommand.
 */
package braveNia.game.Pages.GamePages;

import java.util.Vector;

import braveNia.game.Core.RGBFont;
import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GMain.GMidlet;
import braveNia.game.Pages.Util.Effect_Show_Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticMessage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class MainMenu extends Page {
	public int x_start_menu;
	public int y_start_menu;
	public int w_menu, h_menu, dy_menu;
	/**
	 * Focused row of the settings list. Because it is static, focus survives re-creating the page.
	 * The deferred action built in selectMenu reads it again to pick the target page.
	 */
	public static int index_menu = 0;

	public Image[] imgStMenu;

	public Image imgKhungText;
	public Image imgFocusKhungText;

	/**
	 * _iState is static and starts as _iState_MainMenu. Both init and initCommand branch on it, so
	 * a new instance reopens in whichever state was last set.
	 */
	public static int _iState_MainMenu = 1;
	public static int _iState_Setting = 2;
	public static int _iState = _iState_MainMenu;
	public Image imgbg;
	/**
	 * Ordered keys of the settings rows. Row i is labelled by imgStMenu[i], and selectMenu and
	 * paintMain match its key by string.
	 */
	public Vector optionMenu;
	/**
	 * Pending page change, set by the play button or by selectMenu. update runs it when
	 * CanDoCommand is true, and it sets itself back to null inside perform so it runs only once.
	 */
	public Action action;
	public Image[] imgSound;
	public boolean hasOtherGames;
	public Effect_Show_Page _effect_Info;

	public MainMenu() {
		// Read before init because the length of the option list depends on it.
		hasOtherGames = GUIManager.flagOtherGame;
		init();
	}

	public void init() {
		// optionMenu must be filled before super.init(), which calls loadImg; loadImg sizes
		// imgStMenu from optionMenu.size().
		optionMenu = new Vector();
		optionMenu.addElement("stGioiThieu");
		optionMenu.addElement("stDiemCao");
		optionMenu.addElement("stAmThanh");

		if (hasOtherGames) {
			optionMenu.addElement("stGameKhac");
		}
		super.init();
		// imgKhungText is loaded by loadImg inside super.init(). Row size comes from that frame
		// image, and dy_menu 0 leaves no gap between rows.
		w_menu = imgKhungText.getWidth();
		h_menu = imgKhungText.getHeight();
		dy_menu = 0;
		// x_start_menu is the horizontal center of the rows. With STYLE_SCREEN 0 and WIDTH 800,
		// 170/2 is 85, so x is 715; WIDTH 360 gives 360/2+90 = 270. initCommand places the soft
		// keys at the same x. For HEIGHT 480 and four rows 60 high, y_start_menu is 240 - 240/2 =
		// 120.
		if (GUIManager.STYLE_SCREEN == 0)
		{
			if (GUIManager.WIDTH < 400)
				x_start_menu = GUIManager.WIDTH/2 + 90;
			else
				x_start_menu = GUIManager.WIDTH - 170/2;
		} else
			x_start_menu = GUIManager.WIDTH - 170;
		// center the menu column vertically
		y_start_menu = GUIManager.HEIGHT / 2
				- (optionMenu.size() * (h_menu + dy_menu) - dy_menu) / 2;

		// _effect_Info drives transitions and shifts painting. CanDoCommand checks its _Command.
		_effect_Info = new Effect_Show_Page();
		_effect_Info.initInfo(1,
				GUIManager.WIDTH / 2, -1);

		// Plays the show effect that matches the state restored from the static _iState.
		if (_iState == _iState_MainMenu) {
			init_Effect_Show_State_MainMenu();
		} else if (_iState == _iState_Setting) {
			init_Effect_Show_State_Setting();
		}
	}

	public void loadImg() {
		try {
			imgbg = StaticImage.imgBg;
			imgKhungText = Image.createImage("/menu/khung.png");
			imgFocusKhungText = Image.createImage("/menu/focus.png");
			imgStMenu = new Image[optionMenu.size()];
			for (int i = 0; i < imgStMenu.length; i++) {
				imgStMenu[i] = StaticObj.loadImgText((String) optionMenu
						.elementAt(i));
			}
			// imgSound[0] is drawn while sound plays and imgSound[1] while it is off.
			imgSound = new Image[2];
			imgSound[0] = Image.createImage("/icon_toolbar/2.png");
			imgSound[1] = Image.createImage("/icon_toolbar/3.png");

		} catch (Exception e) {

		}
	}

	public void sizeChanged() {

	}

	/**
	 * Only the main-menu state registers buttons. In settings, the preceding Control.resetCommand
	 * leaves no soft keys. The three buttons stack down the right side: center at y 30 (or 60),
	 * left below it by the center's height plus 5 (or 10), right below the left the same way.
	 */
	public void initCommand() {
		if (_iState == _iState_MainMenu) {
			Control.centerSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_1],
					IconToolBar.imgIcon[IconToolBar.PLAY], new Action() {
				public void perform() {
					// Play does not switch page at once. It stores action and starts the page
					// transition, and update then performs the switch.
					action = new Action() {
						public void perform() {
							GameMain.getInstance().changePage(STATE.GAMEPLAY);
							action = null;
						}
					};
					init_Effect_Change_Page();
				}
			
			});
			if (GUIManager.STYLE_SCREEN == 0) {
				if(GUIManager.WIDTH<400)
					Control.centerSoftKey
							.RegisTouch(
									GUIManager.WIDTH/2 + 90 - Control.centerSoftKey.bgIcon.width/2, 
									30,
									-1, -1, true);
				else
					Control.centerSoftKey
					.RegisTouch(
							GUIManager.WIDTH - 85 - Control.centerSoftKey.bgIcon.width/2, 
							30,
							-1, -1, true);
			} else
				Control.centerSoftKey.RegisTouch(GUIManager.WIDTH - 170
						- Control.centerSoftKey.bgIcon.width / 2, 60, -1, -1,
						true);
			Control.leftSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
					IconToolBar.imgIcon[IconToolBar.TUYCHON], new Action() {
				public void perform() {
					// Goes to settings through a transition; the state change happens in its
					// callback.
					init_Effect_Change_State_Setting();
				}
			});
			if (GUIManager.STYLE_SCREEN == 0) {
				if(GUIManager.WIDTH<400)
					Control.leftSoftKey.RegisTouch(
						GUIManager.WIDTH / 2
								+ 90
								- Control.leftSoftKey.bgIcon.width / 2,
						Control.centerSoftKey.bgIcon.height
								+ 30 + 5, -1, -1,
						true);
				else
					Control.leftSoftKey.RegisTouch(
							GUIManager.WIDTH
									- 85
									- Control.leftSoftKey.bgIcon.width / 2,
							Control.centerSoftKey.bgIcon.height
									+ 30 + 5, -1, -1,
							true);
				
				
			} else
				Control.leftSoftKey.RegisTouch(GUIManager.WIDTH - 170
						- Control.leftSoftKey.bgIcon.width / 2,
						Control.centerSoftKey.bgIcon.height + 60 + 10, -1,
						-1, true);
			Control.rightSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
					IconToolBar.imgIcon[IconToolBar.FACEBOOK], new Action() {
				public void perform() {
					try {
						// Sets GUIManager.isplatformRequest before asking the midlet to open the
						// web page. Errors are printed, not rethrown.
						GUIManager.isplatformRequest = true;
						GMidlet.getInstance()
								.platformRequest(
										"https://www.facebook.com/examplegamestudio");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			if (GUIManager.STYLE_SCREEN == 0) {
				if(GUIManager.WIDTH<400)
					Control.rightSoftKey.RegisTouch(
						GUIManager.WIDTH / 2
								+ 90
								- Control.rightSoftKey.bgIcon.width / 2,
						Control.centerSoftKey.bgIcon.height
								+ 30 + 5
								+ Control.leftSoftKey.bgIcon.height + 5, -1, -1,
						true);
				else
					Control.rightSoftKey.RegisTouch(
							GUIManager.WIDTH
									- 85
									- Control.rightSoftKey.bgIcon.width / 2,
							Control.centerSoftKey.bgIcon.height
									+ 30 + 5
									+ Control.leftSoftKey.bgIcon.height + 5, -1, -1,
							true);
				
				
				} else
				Control.rightSoftKey.RegisTouch(GUIManager.WIDTH - 170
						- Control.rightSoftKey.bgIcon.width / 2,
						Control.centerSoftKey.bgIcon.height + 60 + 10
								+ Control.leftSoftKey.bgIcon.height + 10,
						-1, -1, true);
		}
	}

	/**
	 * Both show-effect methods start effect 1 with an empty callback, and init picks between them
	 * by _iState.
	 */
	public void init_Effect_Show_State_MainMenu() {
		_effect_Info.initEffectChangeState(1,
				new Action() {
					public void perform() {

					}
				});
	}

	public void init_Effect_Show_State_Setting() {
		_effect_Info.initEffectChangeState(1,
				new Action() {
					public void perform() {

					}
				});
	}

	/**
	 * Starts effect 2, whose callback first sets _iState, then resets and rebuilds the commands,
	 * then plays the show effect. The order matters because initCommand reads _iState.
	 */
	public void init_Effect_Change_State_Setting() {
		_effect_Info.initEffectChangeState(2,
				new Action() {
					public void perform() {
						_iState = _iState_Setting;
						Control.resetCommand();
						initCommand();
						init_Effect_Show_State_Setting();
					}
				});
	}

	/**
	 * Same sequence as the settings switch, but it returns to the main-menu state.
	 */
	public void init_Effect_Change_State_MainMenu() {
		_effect_Info.initEffectChangeState(2,
				new Action() {
					public void perform() {
						_iState = _iState_MainMenu;
						Control.resetCommand();
						initCommand();
						init_Effect_Show_State_MainMenu();
					}
				});
	}

	/**
	 * Starts effect 2 with an empty callback. The actual page change is the pending action that
	 * update runs.
	 */
	public void init_Effect_Change_Page() {
		_effect_Info.initEffectChangeState(2,
				new Action() {
					public void perform() {
					
					}
				});
	}

	public void update() {
		// The effect advances before the check, so a pending action can run on the same frame the
		// effect starts allowing commands.
		_effect_Info.update();
		if ( CanDoCommand() && action!=null) {
			action.perform();
		}
	}

	public boolean CanDoCommand() {

		return (_effect_Info._Command == 0);
	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold,
			int currentAscii) {
		if (CanDoCommand()) {
			// Key 20 acts only when neither a dialog nor a menu is shown. Its flag in
			// Key.keyPressed is cleared afterwards, so one press is consumed once even when
			// ignored.
			if (keypressed[20]) {
				if (!Control.paintDlg) {
					if (!Control.paintMenu) {
						if (_iState == _iState_MainMenu) {
							// In the main-menu state the key opens a two-button quit dialog.
							// Agreeing clears the dialog and exits the midlet; refusing only
							// clears it.
							Control.showDlg(
									StaticMessage.ASK_TO_OUT_GAME[StaticMessage.langue],
									new Button(
											IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
											IconToolBar.imgIcon[IconToolBar.AGREE],
											new Action() {
												public void perform() {
													Control.resetDlg();
													GMidlet.getInstance().exit();
												}
											}),
									new Button(
											IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
											IconToolBar.imgIcon[IconToolBar.DO_NOT_AGREE],
											new Action() {
												public void perform() {
													Control.resetDlg();
												}
											}), null);
							Control.DlgLeftCommand.RegisTouch(-1, -1, -1, -1,
									true);
							Control.DlgRightCommand.RegisTouch(-3, -1, -1, -1,
									true);

						} else if (_iState == _iState_Setting) {
							// In settings the same key goes back to the main-menu state.
							init_Effect_Change_State_MainMenu();

						}
					}
				}
				Key.keyPressed[20] = false;
			}
		}
	}

	public void pointerPressed(int x, int y) {
		// Taps are ignored while commands are blocked. Buttons handled by Control take priority
		// over the list.
		if (!CanDoCommand()) {
			return;
		}
		if (Control.pointerPressed(x, y)) {
			return;
		}
		if (_iState == _iState_Setting) {
			if (y >= y_start_menu
					&& y <= (y_start_menu + (optionMenu.size() * (h_menu + dy_menu)) - dy_menu)) {
				// Row index comes from y. With y_start_menu 120, rows 60 high and y 250:
				// (250-120)/60 = 2. The bottom edge is inclusive and yields optionMenu.size(), so
				// it is clamped to the last row.
				int _index = (y - y_start_menu) / (h_menu + dy_menu);
				if (_index >= optionMenu.size()) {
					_index = optionMenu.size() - 1;
				} else if (_index < 0) {
					_index = 0;
				}
				if ((x >= x_start_menu - w_menu / 2)
						&& (x <= x_start_menu + w_menu / 2))// x_start_menu là đang giữa
				{
					// A first tap on a row only moves focus; tapping the row already focused
					// selects it.
					if (index_menu != _index) {
						index_menu = _index;
					} else {
						selectMenu(index_menu);
					}
				}
			}
		}
	}

	public void pointerDragged(int x, int y) {
		Control.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {

		Control.pointerReleased(x, y);
	}

	public void selectMenu(int index) {
		// The stAmThanh row toggles background sound at once, with no transition. Any other row
		// stores a pending action and starts the page transition. The action reads index_menu
		// again when it runs, so the target is the row focused at that moment.
		index_menu = index;

		if (((String) optionMenu.elementAt(index_menu))
				.equals("stAmThanh"))// stAmThanh: am thanh
		{
			StaticObj.PrintOut("Am Thanh");
			StaticSound.Switch_ON_OFF_SoundBG();

		} else {
			action = new Action() {
				public void perform() {
					if (((String) optionMenu.elementAt(index_menu))
							.equals("stGioiThieu"))// stGioiThieu : gioi thieu

					{
						GameMain.getInstance().changePage(
								STATE.INFO);
					} else if (((String) optionMenu.elementAt(index_menu))
							.equals("stDiemCao"))// stDiemCao: diem cao
					{
						GameMain.getInstance().changePage(STATE.HIGHSCORE);
					} else if (((String) optionMenu.elementAt(index_menu))
							.equals("stGameKhac")) // stGameKhac: game khac

					{
						StaticObj.PrintOut("Game Khac");
						GameMain.getInstance().changePage(
								STATE.IGP);
						// With STYLE_SCREEN 1, both RGBFont sizes are set to 13 after switching to
						// the IGP page.
						if(GUIManager.STYLE_SCREEN == 1)
						{
							RGBFont.FONT_MEDIUM = 13;
							RGBFont.FONT_SMALL = 13;
						}
					}
					action = null;
				}
			};
			init_Effect_Change_Page();
		}
	}

	public void paintBackground(Graphics g) {
		g.drawImage(imgbg, GUIManager.WIDTH / 2, GUIManager.HEIGHT / 2,
				3);
	}

	public void paintMain(Graphics g) {
		// Painting is shifted by the effect's translation and restored at the end, so the list and
		// the buttons move together during a transition.
		_effect_Info.translate(g);
		if (_iState == _iState_Setting) {
			for (int i = 0; i < optionMenu.size(); i++) {
				// The focused row gets the focus frame, and the label image is drawn over
				// whichever frame is used, at the same point.
				if (i == index_menu) {
					g.drawImage(imgFocusKhungText, x_start_menu, y_start_menu
							+ (h_menu + dy_menu) * i, 17);
				} else {
					g.drawImage(imgKhungText, x_start_menu, y_start_menu
							+ (h_menu + dy_menu) * i, 17);
				}
				g.drawImage(imgStMenu[i], x_start_menu, y_start_menu
						+ (h_menu + dy_menu) * i, 17);
				// The sound row also gets an on/off icon 5 pixels right of the frame, at the row's
				// vertical middle.
				if (((String) optionMenu.elementAt(i)).equals("stAmThanh")) {
					if (GUIManager.isPlaySound) {
						g.drawImage(imgSound[0], x_start_menu + w_menu / 2 + 5,
								y_start_menu + (h_menu + dy_menu) * i + h_menu
										/ 2, 3);
					} else {
						g.drawImage(imgSound[1], x_start_menu + w_menu / 2 + 5,
								y_start_menu + (h_menu + dy_menu) * i + h_menu
										/ 2, 3);
					}
				}
			}
		}
		Control.paintCommand(g);

		_effect_Info.ResetTranslate(g); 
	}

	public void destroy() {
	}

}
