/*
 * Shows the pause overlay: a centered frame with a title banner and three icon buttons for back to
 * menu, resume and sound toggle. loadImg must run before init, because init sizes the frame from
 * imgbgKhung. initCommand builds the buttons into Control.OthersCommand, and Control dispatches
 * touches to them. _effect_Info drives the slide-in and slide-out: paintMain draws inside its
 * translation, and key and press input are ignored until it reports no pending command.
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
import braveNia.game.Pages.Util.StaticMessage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class InPause extends Page {
	public Image imgTieuDe, imgbgKhung, imgKhungTextInfo;
	public Effect_Show_Page _effect_Info;
	public int x_khung_info, y_khung_info, w_khung_info, h_khung_info, h_menu, x_start_menu, y_start_menu, dx_menu, w_menu;
	public String[] stMenu = { "Về Menu","Chơi tiếp", "Âm Thanh"};

	public InPause() {

		init();
	}

	public void init() {
		super.init();
		w_khung_info = imgbgKhung.getWidth();
		h_khung_info = imgbgKhung.getHeight();
		x_khung_info = GUIManager.WIDTH / 2;
		y_khung_info = GUIManager.HEIGHT / 2;
		_effect_Info = new Effect_Show_Page();
		// Sets up the panel effect and starts state 1 with an empty completion action; the frame
		// is drawn through this effect's offset.
		_effect_Info.initInfo(1, GUIManager.WIDTH, -1);
		_effect_Info.initEffectChangeState(1, new Action() {
			
			@Override
			public void perform() {
				
			}
		});
	}

	public void loadImg() {
		try {
			imgbgKhung = Image.createImage("/menu/bg_inPause.png");
			imgKhungTextInfo = Image.createImage("/menu/FocusKhungTieuDe.png");
			imgTieuDe = StaticObj.loadImgText("title_TamDung");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void sizeChanged() {

	}

	public void initCommand() {
		initOption();
	}

	public void initOption() {
		w_menu = IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].imgObject[0].getWidth();
		h_menu = IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].imgObject[0].getHeight();
		dx_menu = 3;
		// Centers three buttons on the frame vertically and horizontally; for example, with w_menu
		// 60 the row is 63*3-3 = 186 wide and starts 93 left of x_khung_info.
		x_start_menu = x_khung_info - ((w_menu + dx_menu) * 3 - dx_menu) / 2;
		y_start_menu = y_khung_info - h_menu / 2;
		for (int i = 0; i < stMenu.length; i++) {
			// The final copy lets the sound button's action find its own entry in
			// Control.OthersCommand. This works only if that list held nothing before these
			// buttons were added in stMenu order.
			final int _index = i;
			Button _tmpButton = null;
			if (stMenu[i].equals("Về Menu"))
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.BACK_TO_MAINMENU], new Action() {
					public void perform() {
						// Asks for confirmation before leaving the game. Agreeing closes the
						// dialog, switches to the main menu and restarts background music;
						// declining only closes the dialog.
						Control.showDlg(StaticMessage.ASK_TO_GIVE_UP[StaticMessage.langue], new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.AGREE],
								new Action() {
									public void perform() {
										Control.resetDlg();
										GameMain.getInstance().changePage(STATE.MAINMENU);
										if (GUIManager.isPlaySound)
											StaticSound.Sou_bg.play();
									}
								}), new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.DO_NOT_AGREE], new Action() {
							public void perform() {
								Control.resetDlg();
							}
						}), null);
						Control.DlgLeftCommand.RegisTouch(-1, -1, -1, -1, true);
						Control.DlgRightCommand.RegisTouch(-3, -1, -1, -1, true);
					}
				});

			else if (stMenu[i].equals("Chơi tiếp"))
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[IconToolBar.CONTINUE], new Action() {
					public void perform() {
						// Plays the slide-out effect first, then returns to the previous page.
						// That page is cast to GamePlay, so pausing must have come from gameplay,
						// and its own command effect is restarted.
						_effect_Info.initEffectChangeState(2, new Action() {
							public void perform() {
								GameMain.getInstance().changePrePage();
								((GamePlay) (GameMain.getInstance().currenPage))._effect_Command.initEffectChangeState(1, new Action() {
									public void perform() {

									}
								});
								if (GUIManager.isPlaySound)
									StaticSound.Sou_bg.play();
							}
						});
					}
				});
			else if (stMenu[i].equals("Âm Thanh"))
				_tmpButton = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], IconToolBar.imgIcon[(GUIManager.isPlaySound) ? IconToolBar.SOUND_ON : IconToolBar.SOUND_OFF], new Action() {
					public void perform() {
						// Flips the global sound flag, then rebuilds this button's own icon frames
						// from the shared SOUND_ON or SOUND_OFF icon and recomputes its size so
						// the picture matches the new state.
						GUIManager.isPlaySound = !GUIManager.isPlaySound;
						if (GUIManager.isPlaySound) {
							Control.OthersCommand.elementAt(_index).imgIcon.create_Number_of_Image(IconToolBar.imgIcon[IconToolBar.SOUND_ON].imgObject.length);
							for (int i = 0; i < Control.OthersCommand.elementAt(_index).imgIcon.imgObject.length; i++)
								Control.OthersCommand.elementAt(_index).imgIcon.loadImage(IconToolBar.imgIcon[IconToolBar.SOUND_ON].imgObject);
							Control.OthersCommand.elementAt(_index).imgIcon.set_size();
						} else {
							Control.OthersCommand.elementAt(_index).imgIcon.create_Number_of_Image(IconToolBar.imgIcon[IconToolBar.SOUND_OFF].imgObject.length);
							for (int i = 0; i < Control.OthersCommand.elementAt(_index).imgIcon.imgObject.length; i++)
								Control.OthersCommand.elementAt(_index).imgIcon.loadImage(IconToolBar.imgIcon[IconToolBar.SOUND_OFF].imgObject);
							Control.OthersCommand.elementAt(_index).imgIcon.set_size();
						}
					}
				});
			if (_tmpButton != null) {
				_tmpButton.RegisTouch(x_start_menu + (w_menu + dx_menu) * i, y_start_menu, w_menu, h_menu, true);
				Control.OthersCommand.addElement(_tmpButton);
			}
		}
	}

	public void update() {
		_effect_Info.update();
	}

	public boolean CanDoCommand() {
		// True only when the effect has no transition running; input handlers use it to block
		// commands during the slide animations.
		return (_effect_Info._Command == 0);
	}

	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold, int currentAscii) {
		// Key index 20 acts like resume, but only when no dialog or menu is open. The flag is
		// cleared whenever the effect is idle, even if a dialog blocks the action, so the press is
		// not replayed.
		if (CanDoCommand())
			if (keypressed[20]) {
				if (!Control.paintDlg && !Control.paintMenu)
					_effect_Info.initEffectChangeState(2, new Action() {
						public void perform() {
							GameMain.getInstance().changePrePage();
							((GamePlay) (GameMain.getInstance().currenPage))._effect_Command.initEffectChangeState(1, new Action() {
								public void perform() {

								}
							});
							if (GUIManager.isPlaySound)
								StaticSound.Sou_bg.play();
						}
					});
				Key.keyPressed[20] = false;
			}
	}

	public void pointerPressed(int x, int y) {
		// Only presses are blocked during transitions. Drags and releases still go to Control so a
		// gesture already started can finish.
		if (CanDoCommand())
			Control.pointerPressed(x, y);
	}

	public void pointerDragged(int x, int y) {
		Control.pointerDragged(x, y);
	}

	public void pointerReleased(int x, int y) {
		Control.pointerReleased(x, y);
	}

	public void paintBackground(Graphics g) {

	}

	public void paintMain(Graphics g) {
		// Everything drawn up to ResetTranslate moves with the effect offset; resetting afterwards
		// keeps later drawing unshifted.
		_effect_Info.translate(g);
		g.drawImage(imgbgKhung, x_khung_info, y_khung_info, 3);
		// Places the title banner directly above the frame's top edge; for example, with HEIGHT
		// 480, frame height 200 and banner height 40, the frame top is 140 and the banner's y is
		// 100.
		g.drawImage(imgKhungTextInfo, x_khung_info, y_khung_info - h_khung_info / 2 - imgKhungTextInfo.getHeight(), 17);
		g.drawImage(imgTieuDe, x_khung_info, y_khung_info - h_khung_info / 2 - imgKhungTextInfo.getHeight(), 17);
		Control.paintCommand(g);
		_effect_Info.ResetTranslate(g);
	}

	public void destroy() {
		// Drops image references, including the inherited previous-page snapshot, when the page is
		// torn down.
		imgPrePage = null;
		imgTieuDe = null;
		imgKhungTextInfo = null;
		imgbgKhung = null;
	}
}
