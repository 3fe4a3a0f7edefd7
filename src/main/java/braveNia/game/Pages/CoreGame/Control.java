/*
 * Holds the touch buttons and the dialog in static fields shared by every page. A page fills the
 * soft keys and OthersCommand, forwards its touches to pointerPressed, pointerDragged and
 * pointerReleased, and calls paintCommand at the end of its paint. A press marks a button through
 * bgIcon.isAction, and the release looks for that mark. Each touch method returns true when the
 * touch was taken here.
 */
package braveNia.game.Pages.CoreGame;

import java.util.Vector;

import braveNia.game.Pages.Util.PopUp;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;

/**
 * The soft keys, the page's other buttons and the yes/no dialog. A press marks the button under
 * it; the release inside that button runs its action. While the dialog shows, only its buttons
 * act and every touch is taken.
 */
public class Control {
	public static Button leftSoftKey, rightSoftKey, centerSoftKey;
	public static Vector<Button> OthersCommand = new Vector<Button>();
	public static boolean paintDlg, paintMenu;
	public static Button DlgLeftCommand, DlgRightCommand, DlgCenterCommand;
	public static String DlgMessage;
	public static PopUp popupDlg = new PopUp();

	/**
	 * The soft keys are kept, not cleared; resetDlg makes them take touches again. Any of the
	 * three buttons may be null.
	 */
	public static void showDlg(String message, Button left, Button right, Button center) {
		DlgMessage = message;
		DlgLeftCommand = left;
		DlgRightCommand = right;
		DlgCenterCommand = center;
		paintDlg = true;
	}

	public static void resetDlg() {
		paintDlg = false;
		DlgLeftCommand = DlgRightCommand = DlgCenterCommand = null;
	}

	public static void resetCommand() {
		leftSoftKey = rightSoftKey = centerSoftKey = null;
		OthersCommand.removeAllElements();
	}

	/** The buttons that take touches now, soft keys first. */
	public static Vector<Button> getButtons() {
		Vector<Button> buttons = new Vector<Button>();
		// While the dialog shows, its buttons stand in for the soft keys, and OthersCommand is
		// left out below.
		Button[] keys = paintDlg ? new Button[] { DlgLeftCommand, DlgRightCommand, DlgCenterCommand }
				: new Button[] { leftSoftKey, rightSoftKey, centerSoftKey };
		for (int i = 0; i < keys.length; i++)
			if (keys[i] != null)
				buttons.addElement(keys[i]);
		if (!paintDlg)
			buttons.addAll(OthersCommand);
		return buttons;
	}

	public static boolean isInside(Button b, int x, int y) {
		// Edges count as inside: a button at x 10 with width 40 takes x from 10 to 50.
		return x >= b.x && x <= b.x + b.width && y >= b.y && y <= b.y + b.height;
	}

	public static boolean pointerPressed(int x, int y) {
		Vector<Button> buttons = getButtons();
		for (int i = 0; i < buttons.size(); i++) {
			// The first hit in getButtons order is the one marked, so a soft key wins over an
			// overlapping other button.
			if (isInside(buttons.elementAt(i), x, y)) {
				buttons.elementAt(i).bgIcon.isAction = true;
				return true;
			}
		}
		// Returning paintDlg makes a press beside the dialog buttons still count as taken.
		return paintDlg;
	}

	public static boolean pointerDragged(int x, int y) {
		Vector<Button> buttons = getButtons();
		for (int i = 0; i < buttons.size(); i++)
			if (buttons.elementAt(i).bgIcon.isAction)
				return true;
		return paintDlg;
	}

	public static boolean pointerReleased(int x, int y) {
		Vector<Button> buttons = getButtons();
		for (int i = 0; i < buttons.size(); i++) {
			Button b = buttons.elementAt(i);
			// The mark is cleared even when the finger ended outside, so sliding off a button
			// cancels it without running the action.
			if (b.bgIcon.isAction) {
				b.bgIcon.isAction = false;
				if (isInside(b, x, y) && b.action != null)
					b.action.perform();
				return true;
			}
		}
		return paintDlg;
	}

	public static void paintCommand(Graphics g) {
		if (leftSoftKey != null)
			leftSoftKey.paint(g);
		if (rightSoftKey != null)
			rightSoftKey.paint(g);
		if (centerSoftKey != null)
			centerSoftKey.paint(g);
		for (int i = 0; i < OthersCommand.size(); i++)
			OthersCommand.elementAt(i).paint(g);
		if (paintDlg) {
			StaticObj.drawShadow(g);
			// The dialog is two thirds of the screen wide, and text wraps 40 pixels narrower for a
			// 20-pixel margin on each side. With WIDTH 800, w is 533 and the wrap width is 493;
			// three lines of height 28 give h = 124.
			int w = GUIManager.WIDTH * 2 / 3;
			String[] lines = StaticObj.bmf_normal.splitStrInLine(DlgMessage, w - 40);
			int h = lines.length * StaticObj.bmf_normal.getHeight() + 40;
			// Size and place are worked out again on every paint, centred on the screen, so a new
			// message resizes the box.
			popupDlg.initPopUp(GUIManager.WIDTH / 2 - w / 2, GUIManager.HEIGHT / 2 - h / 2, w, h, 2, false);
			popupDlg.paint(g);
			// Each line is centred on the screen, starting 20 pixels below the popup's top.
			for (int i = 0; i < lines.length; i++)
				StaticObj.drawString(g, lines[i], GUIManager.WIDTH / 2,
						popupDlg.y + 20 + i * StaticObj.bmf_normal.getHeight(), 2, 0x000000, -1);
			// The dialog buttons are painted after the shadow and popup, so they show on top of
			// them.
			if (DlgLeftCommand != null)
				DlgLeftCommand.paint(g);
			if (DlgRightCommand != null)
				DlgRightCommand.paint(g);
			if (DlgCenterCommand != null)
				DlgCenterCommand.paint(g);
		}
	}
}
