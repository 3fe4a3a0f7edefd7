/*
 * Checks the menu side from a fresh start: the splash and main menu, the options list and each
 * page it opens, the soft keys that open web pages, the quit dialog, the music across the
 * activity's pause and resume, and the large screen. openOptions reaches the options list and
 * tapRow picks a row; each row needs two taps, the first to focus it and the second to open it.
 * Browser launches are read from Robolectric's record of started activities, so no web page is
 * really opened.
 */
package lorvirix.GirlAndZombie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.GioiThieu;
import braveNia.game.Pages.GamePages.HighScore;
import braveNia.game.Pages.GamePages.MainMenu;
import braveNia.game.Pages.GamePages.SplashScreen;
import braveNia.game.Pages.IGP_Page.IGP;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticSound;

/** The menu pages, the host's start and the app's life. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * 1500 ms covers the splash; the left soft key puts MainMenu into its setting state, and 600
	 * ms lets that finish.
	 */
	static void openOptions() {
		Host.start("480x320");
		Host.waitMs(1500);
		Host.tap(Control.leftSoftKey);
		Host.waitMs(600);
	}

	/** Rows of the options list, 40 high from y 80: About, High scores, Sound, Other games. */
	static void tapRow(int row) {
		// Taps the middle of a row, 80 + 20 + 40 × row: row 0 at y 100, row 3 at y 220.
		Host.tap(395, 100 + 40 * row);
	}

	@Test
	public void startShowsTheSplashThenTheMenuWithThreeSoftKeys() {
		Host.start("480x320");
		// Right after start the splash is current, and the small screen gives STYLE_SCREEN 0.
		assertTrue(Host.page() instanceof SplashScreen);
		assertEquals(0, GUIManager.STYLE_SCREEN);
		Host.waitMs(1500);
		assertTrue(Host.page() instanceof MainMenu);
		assertSame(IconToolBar.imgIcon[IconToolBar.PLAY].imgObject[0], Control.centerSoftKey.imgIcon.imgObject[0]);
		assertNotNull(Control.leftSoftKey);
		assertNotNull(Control.rightSoftKey);
		// An exact pixel colour inside the centre key shows the key is really drawn in the frame,
		// not only set in Control.
		assertEquals(0xFF2E9E44, Host.frame().getPixel(Control.centerSoftKey.x + 6, Control.centerSoftKey.y + 22));
		assertTrue(StaticSound.Sou_bg.player.isPlaying());

		// A new activity over the kept statics skips the splash: after 100 ms the menu is already
		// current.
		Host.restart();
		Host.waitMs(100);
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void optionRowsFocusOnTheFirstTapOpenOnTheSecondAndBackReturnsToTheMainKeys() {
		openOptions();
		assertEquals(MainMenu._iState_Setting, MainMenu._iState);
		assertNull(Control.centerSoftKey);
		tapRow(1);
		// The first tap only moves index_menu; MainMenu stays until the second tap.
		assertEquals(1, MainMenu.index_menu);
		Host.waitMs(600);
		assertTrue(Host.page() instanceof MainMenu);
		tapRow(1);
		Host.waitMs(600);
		assertTrue(Host.page() instanceof HighScore);

		// The first back leaves HighScore, the second leaves the setting state and brings the
		// centre key back.
		Host.back();
		Host.waitMs(600);
		Host.back();
		Host.waitMs(600);
		assertEquals(MainMenu._iState_MainMenu, MainMenu._iState);
		assertNotNull(Control.centerSoftKey);
	}

	@Test
	public void highScoresShowsTheOwnTableThenTheTopPlayersWhoseKeyOpensTheBrowser() {
		openOptions();
		tapRow(1);
		tapRow(1);
		Host.waitMs(600);
		HighScore hs = (HighScore) Host.page();
		// Tab 0, the own table, is empty and has no right soft key; the tap lands 10 pixels inside
		// tab 1's touch area.
		assertEquals(0, hs.topName.size());
		assertNull(Control.rightSoftKey);
		Host.tap(hs.x_Touch_ChangeTab[1] + 10, hs.y_Touch_ChangeTab[1] + 10);
		assertEquals(1, hs.indexTab);
		assertEquals("Lỗi mạng.", hs.topName.elementAt(0));
		// The expression reduces to -(wTab + dx_Tab): with xTab 0, wTab 100 and dx_Tab 10 it is 0
		// - 160 + 50 = -110, one tab width plus the gap.
		assertEquals(hs.xTab - (hs.xTab + hs.wTab / 2 + hs.wTab + hs.dx_Tab) + hs.wTab / 2, hs.scroll_Tab.x_page);

		// Tab 1 brings a right soft key that starts an ACTION_VIEW intent; getNextStartedActivity
		// takes it from the record.
		Host.tap(Control.rightSoftKey);
		Intent browser = shadowOf(Host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://games.example/game-mobile/flappy.htm", browser.getDataString());

		// Back on tab 0, the left soft key leaves HighScore for the menu.
		Host.tap(hs.x_Touch_ChangeTab[0] + 10, hs.y_Touch_ChangeTab[0] + 10);
		assertEquals(0, hs.indexTab);
		Host.tap(Control.leftSoftKey);
		Host.waitMs(600);
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void soundRowStopsAndStartsTheMusic() {
		openOptions();
		// The first tap only focuses the sound row; each later tap toggles isPlaySound and the
		// music with it.
		tapRow(2);
		tapRow(2);
		assertFalse(GUIManager.isPlaySound);
		assertFalse(StaticSound.Sou_bg.player.isPlaying());
		tapRow(2);
		assertTrue(GUIManager.isPlaySound);
		assertTrue(StaticSound.Sou_bg.player.isPlaying());
	}

	@Test
	public void aboutCreditsScrollATapPausesThemAndBackReturns() {
		openOptions();
		tapRow(0);
		tapRow(0);
		Host.waitMs(600);
		GioiThieu about = (GioiThieu) Host.page();
		// curT falls while the credits scroll; after a tap it must hold still for 500 ms.
		int top = about.curT;
		Host.waitMs(500);
		assertTrue(about.curT < top);
		Host.tap(240, 150);
		top = about.curT;
		Host.waitMs(500);
		assertEquals(top, about.curT);
		Host.back();
		Host.waitMs(600);
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void otherGamesOpensTheStandInPageAndBackReturns() {
		openOptions();
		// Row 3 opens IGP in state IGP; back returns to the menu within back's own 50 ms, with no
		// extra wait.
		tapRow(3);
		tapRow(3);
		Host.waitMs(600);
		assertTrue(Host.page() instanceof IGP);
		assertEquals(STATE.IGP, STATE.currentState);
		Host.back();
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void facebookKeyOpensTheFanPage() {
		Host.start("480x320");
		Host.waitMs(1500);
		// On the main menu the right soft key starts a browser intent; only its data is checked.
		Host.tap(Control.rightSoftKey);
		Intent browser = shadowOf(Host.activity).getNextStartedActivity();
		assertEquals("https://www.facebook.com/examplegamestudio", browser.getDataString());
	}

	@Test
	public void backOnTheMenuAsksAndOnlyYesQuits() {
		Host.start("480x320");
		Host.waitMs(1500);
		// Back opens the quit dialog; while it shows, the centre Play key does nothing and the
		// page stays.
		Host.back();
		assertTrue(Control.paintDlg);
		Host.tap(Control.centerSoftKey);
		assertTrue(Control.paintDlg);
		assertFalse(Host.page() instanceof GamePlay);
		// The right dialog command closes it and the activity keeps running; the left one quits,
		// seen as isFinishing.
		Host.tap(Control.DlgRightCommand);
		assertFalse(Control.paintDlg);
		assertFalse(Host.activity.isFinishing());
		Host.back();
		Host.tap(Control.DlgLeftCommand);
		assertTrue(Host.activity.isFinishing());
	}

	@Test
	public void leavingTheAppStopsTheMusicAndReturningResumesItButNotOnThePausePage() {
		Host.start("480x320");
		Host.waitMs(1500);
		// The controller's pause and resume run the activity callbacks, which stop and restart the
		// music.
		Host.controller.pause();
		assertFalse(StaticSound.Sou_bg.player.isPlaying());
		Host.controller.resume();
		assertTrue(StaticSound.Sou_bg.player.isPlaying());

		Host.tap(Control.centerSoftKey);
		Host.waitMs(600);
		// Back during a game reaches the pause page; resuming the activity there keeps the music
		// off.
		Host.back();
		Host.waitMs(600);
		assertEquals(STATE.PAUSE, STATE.currentState);
		Host.controller.pause();
		Host.controller.resume();
		assertFalse(StaticSound.Sou_bg.player.isPlaying());
	}

	@Test
	public void largeScreenStartsAndPlays() {
		// 800x480 gives STYLE_SCREEN 1, and the same Play flow runs on its layout.
		Host.start("800x480");
		assertEquals(1, GUIManager.STYLE_SCREEN);
		Host.waitMs(1500);
		Host.tap(Control.centerSoftKey);
		Host.waitMs(600);
		GamePlay gp = GamePlay.Instance;
		assertSame(gp, Host.page());
		// One shot on the zombie's lane leaves one bullet after 300 ms; its sp_x is checked at
		// this screen size.
		Host.shootLane(Host.nextZombie().indexLine);
		Host.waitMs(300);
		assertEquals(1, gp.screen.mynhan.dan.size());
		assertEquals(-32, ((braveNia.game.Pages.MyObject.Bullet) gp.screen.mynhan.dan.elementAt(0)).sp_x, 0);
	}
}
