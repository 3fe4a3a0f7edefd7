/*
 * Starts the game by opening the splash page, and goes through the activity in CBase to open web
 * pages and to quit.
 */
package braveNia.game.Pages.GMain;

import android.content.Intent;
import android.net.Uri;

import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.CBase;

/**
 * The game's midlet: starting it opens the splash page; the browser opens web pages.
 */
public class GMidlet {
	public static GMidlet instance;

	public GMidlet() {
		// getInstance returns null until a GMidlet has been built.
		instance = this;
	}

	public static GMidlet getInstance() {
		return instance;
	}

	public void startApp() {
		GameMain.getInstance().changePage(STATE.SPLASH_SCREEN);
	}

	public void platformRequest(String url) {
		// Hands the url to the system as an ACTION_VIEW intent started from the running activity.
		CBase.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public void exit() {
		// Sounds are stopped before the activity finishes.
		StaticSound.stopAll();
		CBase.instance.finish();
	}
}
