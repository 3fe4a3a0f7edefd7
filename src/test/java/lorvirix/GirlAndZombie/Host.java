/*
 * Runs the app under Robolectric for the tests and for Play, turning a user's actions into calls
 * on the activity: touches through dispatchTouchEvent, keys through dispatchKeyEvent, and time
 * through the paused main looper. start puts back the static game state an earlier run left, picks
 * the screen qualifiers and media info, seeds the random source and builds the activity; restart
 * builds a new activity without clearing anything. Every action ends in waitMs, which advances the
 * looper in 50 ms steps and draws a frame after each, so state and page() are read after the game
 * has run those ticks.
 */
package lorvirix.GirlAndZombie;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import braveNia.game.Core.RGBFont;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.MainMenu;
import braveNia.game.Pages.GamePages.Page;
import braveNia.game.Pages.MyObject.Screen;
import braveNia.game.Pages.MyObject.Zombie;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;

/**
 * The host's part for the runner and the tests: a screen, the media set-up, the activity, and a
 * user's actions (touches, keys, time) on it. Static game state of an earlier run is cleared first,
 * as a new process would have it.
 */
public class Host {
	/**
	 * Set by restart; touch, key and frame act on this activity, so start or restart must come
	 * first.
	 */
	public static Girl_And_Zombie activity;
	/**
	 * Kept so tests can drive the activity's life cycle, such as pause and resume.
	 */
	public static ActivityController<Girl_And_Zombie> controller;

	public static Girl_And_Zombie start(String screen) {
		// Each static is set back to what a fresh process would give, so a game, menu position,
		// sound setting or dialog from an earlier test does not carry over.
		Girl_And_Zombie.mid = null;
		GameMain.instance = null;
		GamePlay.Instance = null;
		MainMenu._iState = MainMenu._iState_MainMenu;
		MainMenu.index_menu = 0;
		GUIManager.isPlaySound = true;
		Control.resetDlg();
		Control.resetCommand();
		// A new array drops any key left pressed.
		Key.keyPressed = new boolean[32];
		RGBFont.FONT_MEDIUM = 14;
		RGBFont.FONT_SMALL = 12;
		StaticImage.destroyImgInGame();
		IconToolBar.bgIcon = new braveNia.game.Pages.Object.Object[2];
		StaticSound.Sou_bg = StaticSound.Sou_Zombie_chet = StaticSound.Sou_ConTin_Chet = StaticSound.Sou_NV_Chet = null;
		StaticSound.Sou_Zombie = StaticSound.Sou_Shoot = null;
		// Any screen name other than 800x480 falls back to the 480x320 landscape qualifiers.
		RuntimeEnvironment.setQualifiers(screen.equals("800x480") ? "w800dp-h480dp-land-mdpi" : "w480dp-h320dp-land-mdpi");
		// Every media source reports a duration of one hour, so no sound reaches its end within a
		// test.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// A fixed seed makes the game's random draws the same on every run.
		StaticObj.rd = new Random(7);
		return restart();
	}

	/** A new activity over what the game keeps (statics, preferences). */
	public static Girl_And_Zombie restart() {
		// setup runs the activity through create, start and resume, so it is ready for input on
		// return.
		controller = Robolectric.buildActivity(Girl_And_Zombie.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Starts the app and taps Play once the menu is in. */
	public static GamePlay play() {
		start("480x320");
		waitMs(1500);
		// 1500 ms covers the splash page; the tap at 395,52 hits Play on the 480x320 layout, and
		// 600 ms lets the page change finish.
		tap(395, 52);
		waitMs(600);
		return GamePlay.Instance;
	}

	public static void tapLane(int line) {
		// Taps 10 pixels above the lane's line; RulesTest shows a touch picks the first line at or
		// below it, so this selects exactly that lane.
		tap(300, Screen.y_line[line] - 10);
	}

	/** Moves the girl to the lane when she is elsewhere, then fires along it. */
	public static void shootLane(int line) {
		// A tap on another lane only moves the girl, so a second tap is needed to fire once she is
		// there.
		if (GamePlay.Instance.screen.mynhan.indexLine != line)
			tapLane(line);
		tapLane(line);
	}

	public static Zombie nextZombie() {
		Screen screen = GamePlay.Instance.screen;
		// Waits at most 100 steps of 50 ms, 5 s of game time; if no zombie came, lastElement
		// throws NoSuchElementException.
		for (int i = 0; i < 100 && screen.zombie.size() == 0; i++)
			waitMs(50);
		return (Zombie) screen.zombie.lastElement();
	}

	public static void kill(Zombie z) {
		// Up to ten shots 400 ms apart for zombies with more hit points; the closing 1.5 s lets
		// the death and any level change play out.
		for (int i = 0; i < 10 && !z.Chet; i++) {
			shootLane(z.indexLine);
			waitMs(400);
		}
		waitMs(1500);
	}

	/** Loses the game by shooting a hostage, and waits for the end page. */
	public static void loseByHostage() {
		// The next lane, wrapping 3 to 0, so the shot meets that lane's contin entry; 5 s covers
		// the delayed loss and the change to InEndGame.
		int line = (nextZombie().indexLine + 1) % 4;
		shootLane(line);
		waitMs(5000);
	}

	public static void tap(Button b) {
		// Taps the centre, so it works wherever the layout placed the button.
		tap(b.x + b.width / 2, b.y + b.height / 2);
	}

	/** Lets the game's clock run: one tick every 50 ms, each followed by a frame on the screen. */
	public static void waitMs(long ms) {
		// A remainder under 50 ms gets a shorter last step: waitMs(120) advances 50, 50 and 20 ms
		// and draws three frames.
		for (long t = 0; t < ms; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
			// Drawing after each step makes the paint code run as often as on a device.
			frame();
		}
	}

	public static void touch(int action, int x, int y) {
		// Down time and event time are both the looper's current uptime, which waitMs advances.
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	public static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// The 50 ms wait lets the game handle the release before the caller reads its state.
		waitMs(50);
	}

	public static void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Five evenly spaced moves with integer division: from 0 to 12 they pass 2, 4, 7, 9 and
		// 12.
		for (int i = 1; i <= 5; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitMs(50);
	}

	public static void key(KeyEvent down) {
		activity.dispatchKeyEvent(down);
		// The up event is made from the down one, so key code and meta state match.
		activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
		waitMs(50);
	}

	public static void back() {
		key(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public static void type(String text) {
		// getEvents may add modifier presses, such as shift for a capital; those and all up events
		// are skipped, and key sends each remaining down with its own up.
		KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
		for (KeyEvent e : events)
			if (e.getAction() == KeyEvent.ACTION_DOWN && !KeyEvent.isModifierKey(e.getKeyCode()))
				key(e);
	}

	public static Bitmap frame() {
		// Sized by GUIManager.WIDTH and HEIGHT, the game's screen, not the view's measured size.
		Bitmap bitmap = Bitmap.createBitmap(GUIManager.WIDTH, GUIManager.HEIGHT, Bitmap.Config.ARGB_8888);
		activity.view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static void shot(String name) throws Exception {
		// Relative to the working directory, which under Maven is the project root.
		File file = new File("target/play/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	public static Page page() {
		// Read after a wait so any page change effect has finished.
		return GameMain.getInstance().currenPage;
	}

	public static String where() {
		Page p = page();
		// A one-line status for Play's log, with "none" when no page is set.
		return (p == null ? "none" : p.getClass().getSimpleName()) + " " + STATE.currentState;
	}
}
