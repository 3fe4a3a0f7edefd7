package braveNia.game.Pages.CoreGame;

/**
 * Key states read by the pages; index 20 is the back key, which the pages clear once handled.
 */
public class Key {
	public static boolean[] keyPressed = new boolean[32];
	public static boolean[] keyHold = new boolean[32];
}
