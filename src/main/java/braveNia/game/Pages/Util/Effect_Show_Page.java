package braveNia.game.Pages.Util;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.android.Graphics;

/**
 * Slides a part of a page in or out. initInfo sets the way: 0 from the left by dx, 1 from the
 * right by dx, 2 from below by dy. State 1 slides in to offset 0, state 2 slides out to the full
 * offset; _Command holds the state while moving and 0 once done, when the done action runs once.
 */
public class Effect_Show_Page {
	public static final int MAX_STEP = 5;
	public int type, dx, dy;
	public int _Command;
	/** 0 shown, MAX_STEP fully out. */
	public int step;
	public int x_translate, y_translate;
	public Action action;

	public void initInfo(int _type, int _dx, int _dy) {
		type = _type;
		dx = _dx;
		dy = _dy;
	}

	public void initEffectChangeState(int state, Action done) {
		_Command = state;
		action = done;
		step = (state == 1) ? MAX_STEP : 0;
	}

	public void update() {
		if (_Command == 0)
			return;
		step += (_Command == 1) ? -1 : 1;
		if (step <= 0 || step >= MAX_STEP) {
			// The done action may start the next effect, so this one is closed first.
			_Command = 0;
			Action done = action;
			action = null;
			if (done != null)
				done.perform();
		}
	}

	public void translate(Graphics g) {
		x_translate = (type == 0) ? -dx * step / MAX_STEP : (type == 1) ? dx * step / MAX_STEP : 0;
		y_translate = (type == 2) ? dy * step / MAX_STEP : 0;
		g.translate(x_translate, y_translate);
	}

	public void ResetTranslate(Graphics g) {
		g.translate(-x_translate, -y_translate);
	}
}
