package lorvirix.GirlAndZombie;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import braveNia.game.Core.RGBFont;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.MainMenu;
import braveNia.game.Pages.GamePages.Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticSound;

/**
 * The host's part for the runner and the tests: a screen, the media set-up, the activity, and a
 * user's actions (touches, keys, time) on it. Static game state of an earlier run is cleared first,
 * as a new process would have it.
 */
public class Host {
	public static Girl_And_Zombie activity;

	public static Girl_And_Zombie start(String screen) {
		Girl_And_Zombie.mid = null;
		GameMain.instance = null;
		GamePlay.Instance = null;
		MainMenu._iState = MainMenu._iState_MainMenu;
		MainMenu.index_menu = 0;
		GUIManager.isPlaySound = true;
		Control.resetDlg();
		Control.resetCommand();
		Key.keyPressed = new boolean[32];
		RGBFont.FONT_MEDIUM = 14;
		RGBFont.FONT_SMALL = 12;
		StaticImage.destroyImgInGame();
		IconToolBar.bgIcon = new braveNia.game.Pages.Object.Object[2];
		StaticSound.Sou_bg = StaticSound.Sou_Zombie_chet = StaticSound.Sou_ConTin_Chet = StaticSound.Sou_NV_Chet = null;
		StaticSound.Sou_Zombie = StaticSound.Sou_Shoot = null;
		RuntimeEnvironment.setQualifiers(screen.equals("800x480") ? "w800dp-h480dp-land-mdpi" : "w480dp-h320dp-land-mdpi");
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(Girl_And_Zombie.class).setup().get();
		return activity;
	}

	/** Lets the game's clock run: one tick every 50 ms. */
	public static void waitMs(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	public static void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	public static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(50);
	}

	public static void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitMs(50);
	}

	public static void key(KeyEvent down) {
		activity.dispatchKeyEvent(down);
		activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
		waitMs(50);
	}

	public static void back() {
		key(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public static void type(String text) {
		KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
		for (KeyEvent e : events)
			if (e.getAction() == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(e.getKeyCode()))
				key(e);
	}

	public static Bitmap frame() {
		Bitmap bitmap = Bitmap.createBitmap(GUIManager.WIDTH, GUIManager.HEIGHT, Bitmap.Config.ARGB_8888);
		activity.view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void shot(String name) throws Exception {
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public static Page page() {
		return GameMain.getInstance().currenPage;
	}

	public static String where() {
		Page p = page();
		return (p == null ? "none" : p.getClass().getSimpleName()) + " " + STATE.currentState;
	}
}
