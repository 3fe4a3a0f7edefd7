/*
 * Keeps the page currently on screen and swaps it when the game changes state. changePage builds a
 * fresh page for a state id and stores that id both in STATE.currentState and on the page.
 * changeSubPage does the same but links the page being left as the new page's prePage, so
 * changePrePage can later return to it, rerun its initCommand and destroy the page being closed.
 * Each switch ends with GUIManager.resetPointer, and exceptions are caught inside each method.
 */
package braveNia.game.Pages.CoreGame;

import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.GioiThieu;
import braveNia.game.Pages.GamePages.HighScore;
import braveNia.game.Pages.GamePages.InEndGame;
import braveNia.game.Pages.GamePages.InPause;
import braveNia.game.Pages.GamePages.MainMenu;
import braveNia.game.Pages.GamePages.Page;
import braveNia.game.Pages.GamePages.SaveScore;
import braveNia.game.Pages.GamePages.SplashScreen;
import braveNia.game.Pages.IGP_Page.IGP;

public class GameMain {
	public Page currenPage;
	public static GameMain instance = null;

	/**
	 * Lazily creates the shared instance on first call; every page switch goes through this one
	 * object.
	 */
	public static GameMain getInstance() {
		if (instance == null)
			instance = new GameMain();
		return instance;
	}

	public void changePrePage() {
		try {
			// Reads prePage before anything is swapped, so with no prePage the exception is thrown
			// here and the current page and state stay as they were.
			STATE.currentState = currenPage.prePage.state;
			Page tmp_page = currenPage;
			currenPage = currenPage.prePage;
			Control.resetCommand();
			currenPage.initCommand();
			// The page being left is destroyed only after the previous page has been restored and
			// its commands rebuilt.
			tmp_page.destroy();
			GUIManager.resetPointer();
			System.gc();

		} catch (Exception e) {
		}
	}

	public void changeSubPage(int state, boolean isInitPrePage,
			boolean isInitShadow, boolean isInitCommandPrePage) {
		try {
			Page tmp_page = currenPage;
			// The old page's id is saved first and put back on prePage, so changePrePage can later
			// restore STATE.currentState from it.
			int tmp_state = currenPage.state;
			changePage(state);
			currenPage.prePage = tmp_page;
			currenPage.prePage.state = tmp_state;
			if (isInitPrePage)
				currenPage.initBgPrePage(isInitShadow, isInitCommandPrePage);

			GUIManager.resetPointer();
		} catch (Exception e) {
		}
	}

	public void changePage(int state) {

		try {
			STATE.currentState = state;
			switch (state) {
			case STATE.GAMEPLAY:
				currenPage = new GamePlay();
				break;
			case STATE.SPLASH_SCREEN:
				currenPage = new SplashScreen();
				break;
			case STATE.MAINMENU:
				currenPage = new MainMenu();
				break;
			case STATE.INFO:
				currenPage = new GioiThieu();
				break;
			case STATE.IGP:
				currenPage = new IGP();
				break;
			case STATE.PAUSE:
				currenPage = new InPause();
				break;
			case STATE.SAVESCORE:
				currenPage = new SaveScore();
				break;
			case STATE.HIGHSCORE:
				currenPage = new HighScore();
				break;
			case STATE.ENDGAME:
				currenPage = new InEndGame();
				break;

			// An id with no case, such as CHOICE_LEVEL or INTRO, keeps the old page, yet
			// STATE.currentState already holds the new id and the check below copies it onto that
			// page.
			default:
				break;
			}

			if (currenPage != null)
				currenPage.state = STATE.currentState;

			GUIManager.resetPointer();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
