package braveNia.game.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.GMain.GMidlet;
import braveNia.game.Pages.Util.StaticSound;

/**
 * The activity that hosts the midlet: full screen, landscape, the game view as content. The
 * midlet is started once; a recreated activity with the same midlet shows the running game.
 */
public class CBase extends Activity {
	/** The running activity, for the classes that need a Context. */
	public static CBase instance;
	public static GMidlet midlet;
	public GUIManager view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public void _startMidlet(GMidlet mid) {
		view = new GUIManager(this);
		setContentView(view);
		view.requestFocus();
		if (midlet != mid) {
			midlet = mid;
			mid.startApp();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		instance = this;
		// Back from the browser: the touch that opened it is over.
		if (GUIManager.isplatformRequest) {
			GUIManager.isplatformRequest = false;
			GUIManager.resetPointer();
		}
		view.start();
		StaticSound.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		view.stop();
		StaticSound.stopAll();
	}

	/** BACK is left to the pages (Key.keyPressed[20]); a typed character goes to the game. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Key.keyPressed[20] = true;
			return true;
		}
		if (event.getUnicodeChar() != 0) {
			GUIManager.currentAscii = event.getUnicodeChar();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static void showKeyboard(boolean show) {
		InputMethodManager imm = (InputMethodManager) instance.getSystemService(INPUT_METHOD_SERVICE);
		if (show)
			imm.showSoftInput(instance.view, InputMethodManager.SHOW_IMPLICIT);
		else
			imm.hideSoftInputFromWindow(instance.view.getWindowToken(), 0);
	}
}
