package braveNia.game.Pages.CoreGame;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import braveNia.game.Pages.GamePages.Page;
import braveNia.game.android.Graphics;

/**
 * The game view and the game's switches. Every 50 ms, on the main thread, the current page gets
 * its keys and an update, then the view is drawn from the page's paint. Touches go to the page.
 */
public class GUIManager extends View {
	public static int WIDTH, HEIGHT;
	/** 0 for screens under 480 pixels high, 1 for larger ones. */
	public static int STYLE_SCREEN;
	public static boolean isPlaySound = true;
	public static boolean canShareFB = true;
	public static boolean flagOtherGame = true;
	public static boolean TestMode = false;
	public static boolean debug = false;
	/** Set by a page before it opens an outside page (the browser). */
	public static boolean isplatformRequest;
	/** The last typed character, 0 when none; handed to the page once. */
	public static int currentAscii;

	public Handler handler = new Handler(Looper.getMainLooper());
	public int x_press, y_press;

	public Runnable loop = new Runnable() {
		public void run() {
			Page page = GameMain.getInstance().currenPage;
			if (page != null) {
				int ascii = currentAscii;
				currentAscii = 0;
				page.updateKeyPressed(Key.keyPressed, Key.keyHold, ascii);
				page.update();
			}
			invalidate();
			handler.postDelayed(this, 50);
		}
	};

	public GUIManager(Context context) {
		super(context);
		WIDTH = context.getResources().getDisplayMetrics().widthPixels;
		HEIGHT = context.getResources().getDisplayMetrics().heightPixels;
		STYLE_SCREEN = HEIGHT < 480 ? 0 : 1;
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void start() {
		handler.removeCallbacks(loop);
		handler.postDelayed(loop, 50);
	}

	public void stop() {
		handler.removeCallbacks(loop);
	}

	public static void resetPointer() {
		Touch.isPointerDragged = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFF000000);
		Page page = GameMain.getInstance().currenPage;
		if (page != null) {
			int saved = canvas.save();
			page.paint(new Graphics(canvas));
			canvas.restoreToCount(saved);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Page page = GameMain.getInstance().currenPage;
		int x = (int) event.getX(), y = (int) event.getY();
		if (page == null)
			return true;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			Touch.isPointerDragged = false;
			x_press = x;
			y_press = y;
			page.pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			if (x != x_press || y != y_press) {
				Touch.isPointerDragged = true;
				page.pointerDragged(x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			page.pointerReleased(x, y);
			break;
		}
		return true;
	}

	/** The soft keyboard sends plain key events, which CBase hands to the game. */
	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = InputType.TYPE_NULL;
		return new BaseInputConnection(this, false);
	}
}
