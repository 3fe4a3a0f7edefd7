/*
 * Runs one play session across levels: it holds level and score, hands the board to Screen, draws
 * the level and score header and a pause soft key. endgame shows a result banner through
 * eff_show_thongbao, and the banner's callback arms a 25-update countdown in update. When it runs
 * out, a second effect's callback either starts the next level through initLV or copies the
 * results into Data and leaves for SAVESCORE or ENDGAME. Once isWin or isLose is set, pointer
 * input is ignored. Pause, from the soft key or key index 20, runs inside a _effect_Command
 * transition.
 */
package braveNia.game.Pages.GamePages;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.MyObject.Screen;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.Effect_Show_Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class GamePlay extends Page {
	/**
	 * Reassigned by initLV, so it always points at the GamePlay that most recently started a
	 * level.
	 */
	public static GamePlay Instance;
	public Screen screen;
	
	public Image imgThongBao, imgbgThongBao, imgbgInfo;
	public Image imgStDiem, imgStCap;
	public Image imgNumber;
	public Effect_Show_Page eff_show_thongbao;
	public boolean isWin, isLose;

	public int score, level;
	
	public int _Command_Unknown = 0;
	public int _Command_ChangeNextPage = 1;

	public int _Command;
	/**
	 * -1 holds the countdown off; the banner callback sets 25, update lowers it by one per call,
	 * and reaching 0 fires the end-of-level transition once.
	 */
	public int _time_delay_show_thongbao;

	public Effect_Show_Page _effect_Command;

	public GamePlay() {
		super();
		init();
	}

	@Override
	public void init() {
		super.init();
		level = 1;
		score = 0;
		screen = new Screen();
		eff_show_thongbao = new Effect_Show_Page();

		_effect_Command = new Effect_Show_Page();
		_effect_Command.initInfo(2, -1,
				StaticObj.HIGHT_SOFT_KEY);

		initLV(1);
	}

	
	public void initLV(int lv) {
		isLose = false;
		isWin = false;
		_Command = _Command_Unknown;
		level = lv; 
		screen.initLv(lv);
		// Setting this here means getInstance returns this page even when GameMain.changePage
		// built it directly.
		Instance = this;
	}

	public static GamePlay getInstance() {
		if (Instance == null)
			Instance = new GamePlay();

		return Instance;
	}

	@Override
	public void loadImg() {
		try {
			imgThongBao = StaticObj.loadImgText("stThua");

			imgbgThongBao = Image.createImage("/menu/FocusKhungTieuDe.png");
			imgbgInfo = Image.createImage("/menu/bgInfoGamePlay.png");
			imgStCap = StaticObj.loadImgText("stCap");
			imgStDiem = StaticObj.loadImgText("stDiem");
			imgNumber = Image.createImage("/menu/number.png");

		} catch (Exception e) {
		}

	}

	@Override
	public void sizeChanged() {

	}

	@Override
	public void initCommand() {

		Control.leftSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
				IconToolBar.imgIcon[IconToolBar.PAUSE], new Action() {
					public void perform() {
						_effect_Command.initEffectChangeState(
								2, new Action() {

									@Override
									public void perform() {
										StaticObj.PrintOut("PAUSE");
										GameMain.getInstance().changeSubPage(
												STATE.PAUSE, true, true, false);
										if (GUIManager.isPlaySound)
											StaticSound.stopAll();
									}
								});
					}
				});
		// Per Button.RegisTouch, the -1 values put the button at the left edge and bottom of the
		// screen at its background's size, and true applies the StaticObj touch offsets.
		Control.leftSoftKey.RegisTouch(-1, -1, -1, -1, true);

	}

	@Override
	public void update() {

		_effect_Command.update();

		// This branch only runs after endgame has set _Command.
		if (_Command == _Command_ChangeNextPage) {
			eff_show_thongbao.update();
			if (_time_delay_show_thongbao > 0)
				_time_delay_show_thongbao--;

			if (isWin) {
				// Example: the countdown goes from 25 to 0 over 25 update calls; the test then
				// passes once, and resetting to -1 keeps the transition from starting again on
				// later calls.
				if (_time_delay_show_thongbao <= 0
						&& _time_delay_show_thongbao != -1) {
					_time_delay_show_thongbao = -1;
					eff_show_thongbao.initEffectChangeState(
							2, new Action() {

								@Override
								public void perform() {
									updateDataBase();
									// Level 13 is the last: winning it leaves the play page, while
									// a lower level increments and calls initLV, which clears
									// isWin and _Command so this branch stops.
									if (level >= 13)
									{
										// Without sharing, the play page is replaced by SAVESCORE;
										// otherwise ENDGAME is opened as a sub-page with this page
										// as its prePage, and the cast relies on changeSubPage
										// having built an InEndGame.
										if (!GUIManager.canShareFB)
										{
											GameMain.getInstance().changePage(STATE.SAVESCORE);
											if (GUIManager.isPlaySound)
												StaticSound.stopAll();
										}else{
											
											GameMain.getInstance().changeSubPage(STATE.ENDGAME, true, true, false);

											((InEndGame) GameMain.getInstance().currenPage)
													.initInfo(isWin);
											if (GUIManager.isPlaySound)
												StaticSound.stopAll();
										}
									}
									else {
										level++;
										initLV(level);
									}
								}
							});
				}
			} else if (isLose) {
				if (_time_delay_show_thongbao <= 0
						&& _time_delay_show_thongbao != -1) {
					_time_delay_show_thongbao = -1;
					eff_show_thongbao.initEffectChangeState(
							2, new Action() {

								@Override
								public void perform() {
									updateDataBase();
									if (!GUIManager.canShareFB)
									{
										GameMain.getInstance().changePage(STATE.SAVESCORE);
										if (GUIManager.isPlaySound)
											StaticSound.stopAll();
									}
									else{
									GameMain.getInstance().changeSubPage(STATE.ENDGAME, true, true, false);

									((InEndGame) GameMain.getInstance().currenPage)
											.initInfo(isWin);
									if (GUIManager.isPlaySound)
										StaticSound.stopAll();
									}
								}
							});
				}
			}
		}

		screen.update();

	}

	public void endgame(boolean _iswin) {
		if (_iswin) {
			isWin = true;
			_Command = _Command_ChangeNextPage;
			// The banner image is picked here: the final-win text at level 13 or above, the
			// next-level text below that, and the loss text otherwise.
			if (level >= 13)
				imgThongBao = StaticObj.loadImgText("stThang");
			else
				imgThongBao = StaticObj.loadImgText("stQuaMan");
		} else {
			isLose = true;
			_Command = _Command_ChangeNextPage;

			imgThongBao = StaticObj.loadImgText("stThua");
		}

		// Kept at -1 until the slide-in callback runs, so update cannot fire the transition early.
		_time_delay_show_thongbao = -1;
		eff_show_thongbao.initInfo(0,
				GUIManager.WIDTH, -1);
		eff_show_thongbao.initEffectChangeState(
				1, new Action() {

					@Override
					public void perform() {
						eff_show_thongbao.initInfo(
								1,
								GUIManager.WIDTH, -1);
						_time_delay_show_thongbao = 25;
					}
				});
	}

	/**
	 * Only level and total score go to Data, and this runs just before leaving the page or moving
	 * to the next level.
	 */
	public void updateDataBase() {
		Data.level = (short) level;
		Data.total_score = score;
	}

	public boolean CanDoCommand() {
		// Key-triggered pause starts only while _effect_Command's _Command is 0.
		return _effect_Command._Command == 0;
	}

	@Override
	public void updateKeyPressed(boolean keypressed[], boolean keyHold[],
			int currentAscii) {
		if (!isWin && !isLose && CanDoCommand())
			if (keypressed[20]) {
				if (!Control.paintDlg && !Control.paintMenu) {
					_effect_Command.initEffectChangeState(
							2, new Action() {

								@Override
								public void perform() {
									StaticObj.PrintOut("PAUSE");
									GameMain.getInstance().changeSubPage(
											STATE.PAUSE, true, true, false);
									if (GUIManager.isPlaySound)
										StaticSound.stopAll();
								}
							});
				}
				// Key.keyPressed[20] is cleared even when a dialog or menu blocked the pause, so
				// the press is used up.
				Key.keyPressed[20] = false;
			}

	}

	@Override
	public void pointerPressed(int x, int y) {
		if (!isWin && !isLose)
			if (!Control.pointerPressed(x, y)) {
				// In test mode, a tap from 0 to 50 on both axes (inclusive) wins the level; any
				// other tap goes to the board.
				if (GUIManager.TestMode) {
					// Test mode: tapping the top-left corner wins the level
					if (x >= 0 && x <= 50 && y >= 0 && y <= 50) 
					endgame(true); 
					else 
						screen.pointerPressed(x, y);
				}
				else
				screen.pointerPressed(x, y);
			}
	}

	@Override
	public void pointerDragged(int x, int y) {
		if (!isWin && !isLose)
			if (!Control.pointerDragged(x, y)) {
				screen.pointerDragged(x, y);
			}
	}

	@Override
	public void pointerReleased(int x, int y) {
		// Releases go only to Control; Screen receives presses and drags but not releases.
		if (!isWin && !isLose)
			Control.pointerReleased(x, y);
	}

	@Override
	public void paintBackground(Graphics g) {

	}

	@Override
	public void paintMain(Graphics g) {

		screen.paint(g);
		paintInfo(g);

		// The soft key is drawn inside the command effect's translation, so it moves with the
		// pause transition.
		_effect_Command.translate(g);
		Control.paintCommand(g);
		_effect_Command.ResetTranslate(g);

		// The banner and its frame are centred on screen (anchor 3) and shifted by the banner
		// effect's translation.
		if (_Command == _Command_ChangeNextPage && eff_show_thongbao != null) {

			eff_show_thongbao.translate(g);
			g.drawImage(imgbgThongBao, GUIManager.WIDTH >> 1,
					GUIManager.HEIGHT >> 1, 3); 
			g.drawImage(imgThongBao, GUIManager.WIDTH >> 1,
					GUIManager.HEIGHT >> 1, 3);
			eff_show_thongbao.ResetTranslate(g);
		}

	}

	public void paintInfo(Graphics g) {
		// The two layouts differ only in where the numbers go: the alternate style puts them 70
		// pixels further right and passes 2 instead of 0 as drawNumber's last argument.
		if (GUIManager.STYLE_SCREEN == 0 ) {
			g.drawImage(imgbgInfo, 0, 0, 20);
			g.drawImage(imgStCap, 5, imgbgInfo.getHeight() / 2 - 2 + 0,
					6);
			StaticObj.drawNumber(g, imgNumber, level, imgStCap.getWidth() + 5 + 2, imgbgInfo.getHeight() / 2 + 0 - imgNumber.getHeight()/2,  0);

			// The score box mirrors the level box, right-aligned at WIDTH minus the box width.
			g.drawImage(imgbgInfo, GUIManager.WIDTH - imgbgInfo.getWidth(), 0,	20);
			g.drawImage(imgStDiem, GUIManager.WIDTH - imgbgInfo.getWidth() + 5,  imgbgInfo.getHeight() / 2 - 2 + 0, 6);
			StaticObj.drawNumber(g, imgNumber, score, GUIManager.WIDTH - imgbgInfo.getWidth() + 5 + imgStDiem.getWidth() + 2, imgbgInfo.getHeight() / 2 + 0 - imgNumber.getHeight()/2,  0);
		} else {
			g.drawImage(imgbgInfo, 0, 0, 20);
			g.drawImage(imgStCap, 5, imgbgInfo.getHeight() / 2 - 2 + 0, 6);
			StaticObj.drawNumber(g, imgNumber, level, imgStCap.getWidth() + 5 + 2 + 70, imgbgInfo.getHeight() / 2 + 0 - imgNumber.getHeight()/2,  2);

			g.drawImage(imgbgInfo, GUIManager.WIDTH - imgbgInfo.getWidth(), 0,	20);
			g.drawImage(imgStDiem, GUIManager.WIDTH - imgbgInfo.getWidth() + 5, imgbgInfo.getHeight() / 2 - 2 + 0, 6);
			StaticObj.drawNumber(g, imgNumber, score, GUIManager.WIDTH - imgbgInfo.getWidth() + 5 + imgStDiem.getWidth() + 2 + 70, imgbgInfo.getHeight() / 2 + 0 - imgNumber.getHeight()/2,  2);
		}
	}

	@Override
	public void destroy() {
		screen.destroy();
	}
}
