package braveNia.game.Pages.CoreGame;

public class Touch {
	/** Set once a press moves; cleared on the next press and by GUIManager.resetPointer. */
	public static boolean isPointerDragged;
}
