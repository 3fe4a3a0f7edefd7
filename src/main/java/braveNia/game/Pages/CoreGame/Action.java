/*
 * A callback with no arguments, run by a released button or a finished slide.
 */
package braveNia.game.Pages.CoreGame;

public interface Action {
	void perform();
}
