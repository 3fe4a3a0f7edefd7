/*
 * Drives whole games through Host on Robolectric and checks them through the game's public fields.
 * It covers lane taps that move the girl and fire, a level won by its last zombie and the game
 * ended after level 13, the two ways to lose, and the end, save-score and pause pages reached
 * through their soft keys and command lists. Each test begins with Host.play, which resets the
 * game's static state and taps Play, so no test depends on another having run. Time passes only in
 * Host.waitMs, so each wait sets how many 50 ms ticks the game runs before the next assertion.
 */
package lorvirix.GirlAndZombie;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.BitmapFactory;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.HighScore;
import braveNia.game.Pages.GamePages.InEndGame;
import braveNia.game.Pages.GamePages.InPause;
import braveNia.game.Pages.GamePages.MainMenu;
import braveNia.game.Pages.GamePages.SaveScore;
import braveNia.game.Pages.MyObject.Screen;
import braveNia.game.Pages.MyObject.Zombie;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticSound;

/** A game: play, win, lose, the end page, saving the score, pausing. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void laneTapsMoveTheGirlAndHerLaneFiresAndKills() {
		// The girl starts on lane 2 of the four lanes 0 to 3.
		GamePlay gp = Host.play();
		Screen s = gp.screen;
		assertEquals(2, s.mynhan.indexLine);
		// A tap on another lane only moves her: dan stays empty, so no bullet is fired by the
		// move.
		Host.tapLane(0);
		assertEquals(0, s.mynhan.indexLine);
		assertEquals(Screen.y_line[0], s.mynhan.y, 0);
		assertEquals(0, s.mynhan.dan.size());

		// nextZombie waits for a zombie to appear; shootLane taps twice when the girl must move
		// first, so exactly one bullet is fired here.
		Zombie z = Host.nextZombie();
		Host.shootLane(z.indexLine);
		// 100 ms (two ticks) puts the bullet in flight; 1500 ms more lets it reach the zombie,
		// which the test expects to die from one hit and raise score to 1.
		Host.waitMs(100);
		assertEquals(1, s.mynhan.dan.size());
		Host.waitMs(1500);
		assertTrue(z.Chet);
		assertEquals(1, gp.score);
		// A kill on the zombie's own lane leaves BanTrungConTin false, unlike the hostage shot
		// below.
		assertFalse(s.BanTrungConTin);
	}

	@Test
	public void lastZombieKilledWinsTheLevelAndLevel13EndsTheGame() {
		GamePlay gp = Host.play();
		// count_monster is pushed up to the level-1 entry of MON_IN_LEVEL (index 0 is level 1, as
		// index 12 is level 13 below) so the next kill wins the level.
		gp.screen.count_monster = gp.screen.MON_IN_LEVEL[0];
		Host.kill(Host.nextZombie());
		// isWin is set at once by the kill; after 2.5 s the same GamePlay object is still shown,
		// now at level 2 with the score carried over and isWin cleared.
		assertTrue(gp.isWin);
		Host.waitMs(2500);
		assertSame(gp, Host.page());
		assertEquals(2, gp.level);
		assertEquals(1, gp.score);
		assertFalse(gp.isWin);

		// initLV(13) jumps to the last level; winning it goes to InEndGame, and Data records level
		// 13 and a total of 2, one kill from each level won.
		gp.initLV(13);
		gp.screen.count_monster = gp.screen.MON_IN_LEVEL[12] - 1;
		Host.kill(Host.nextZombie());
		Host.waitMs(2500);
		assertTrue(Host.page() instanceof InEndGame);
		assertEquals(13, Data.level);
		assertEquals(2, Data.total_score, 0);
	}

	@Test
	public void zombieReachingTheGirlEndsTheGame() {
		GamePlay gp = Host.play();
		Zombie z = Host.nextZombie();
		// Putting the zombie 16 pixels to the girl's left lets it reach her within the next second
		// of ticks.
		z.x = gp.screen.mynhan.x - 16;
		Host.waitMs(1000);
		assertTrue(gp.screen.mynhan.Chet);
		assertTrue(z.Can);
		// The loss is not immediate: only after 4 s more is isLose set and the state ENDGAME.
		Host.waitMs(4000);
		assertTrue(gp.isLose);
		assertEquals(STATE.ENDGAME, STATE.currentState);
	}

	@Test
	public void bulletHittingAHostageEndsTheGame() {
		GamePlay gp = Host.play();
		// The lane after the zombie's, wrapping 3 to 0, so the bullet meets that lane's contin
		// entry instead of the zombie.
		int line = (Host.nextZombie().indexLine + 1) % 4;
		Host.shootLane(line);
		Host.waitMs(1500);
		assertTrue(gp.screen.contin[line].Chet);
		assertTrue(gp.screen.BanTrungConTin);
		// 3.5 s later the end page is shown and the background music is expected to have stopped.
		Host.waitMs(3500);
		assertTrue(gp.isLose);
		assertTrue(Host.page() instanceof InEndGame);
		assertFalse(StaticSound.Sou_bg.player.isPlaying());
	}

	@Test
	public void endPageSharesItsImageReplaysAndGoesToTheMenu() {
		Host.play();
		// The end page has four commands: 0 writes the image, 1 goes to the menu, 2 replays, 3
		// saves the score.
		Host.loseByHostage();
		assertEquals(4, Control.OthersCommand.size());
		// Command 0 writes facebook_post_0.png into the app's files directory; its width equal to
		// GUIManager.WIDTH shows the whole screen was captured.
		Host.tap(Control.OthersCommand.elementAt(0));
		File post = new File(Host.activity.getFilesDir(), "facebook_post_0.png");
		assertEquals(GUIManager.WIDTH, BitmapFactory.decodeFile(post.getPath()).getWidth());

		// Replay reuses GamePlay.Instance, reset to level 1 and score 0, and starts the music
		// again.
		Host.tap(Control.OthersCommand.elementAt(2));
		GamePlay gp = GamePlay.Instance;
		assertSame(gp, Host.page());
		assertEquals(1, gp.level);
		assertEquals(0, gp.score);
		assertTrue(StaticSound.Sou_bg.player.isPlaying());

		Host.loseByHostage();
		Host.tap(Control.OthersCommand.elementAt(1));
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void savedNameGoesIntoTheTableAndStaysAfterARestart() {
		GamePlay gp = Host.play();
		// A known score of 7 so the saved row can be checked.
		gp.score = 7;
		Host.loseByHostage();
		Host.tap(Control.OthersCommand.elementAt(3));
		assertTrue(Host.page() instanceof SaveScore);

		// With no name typed the right soft key keeps SaveScore and saves nothing, so row 0 stays
		// empty.
		Host.tap(Control.rightSoftKey);
		assertTrue(Host.page() instanceof SaveScore);
		assertEquals("", Data.top_names[0]);

		Host.type("Nia");
		// The centre soft key ends name entry: a key typed after it leaves name unchanged.
		Host.tap(Control.centerSoftKey);
		Host.type("a");
		assertEquals("Nia", ((SaveScore) Host.page()).name);
		// The right soft key saves and opens HighScore, whose first row holds the name and the
		// score as text.
		Host.tap(Control.rightSoftKey);
		HighScore hs = (HighScore) Host.page();
		assertEquals("Nia", hs.topName.elementAt(0));
		assertEquals("7", hs.topScore.elementAt(0));

		// Row 0 is cleared in memory before a fresh start, so finding it again proves it was read
		// back from stored data.
		Data.top_names[0] = "";
		Host.start("480x320");
		Host.waitMs(1500);
		assertEquals("Nia", Data.top_names[0]);
		assertEquals(7, Data.top_scores[0], 0);
	}

	@Test
	public void pauseContinuesTheSameGameTogglesSoundAndAsksBeforeTheMenu() {
		GamePlay gp = Host.play();
		// The left soft key pauses; 600 ms lets the page change finish, and command 1 returns to
		// the very same GamePlay object.
		Host.tap(Control.leftSoftKey);
		Host.waitMs(600);
		assertTrue(Host.page() instanceof InPause);
		Host.tap(Control.OthersCommand.elementAt(1));
		Host.waitMs(600);
		assertSame(gp, Host.page());

		// The back key pauses too; command 2 turns sound off and swaps its icon for the SOUND_OFF
		// image.
		Host.back();
		Host.waitMs(600);
		InPause pause = (InPause) Host.page();
		Host.tap(Control.OthersCommand.elementAt(2));
		assertFalse(GUIManager.isPlaySound);
		assertSame(IconToolBar.imgIcon[IconToolBar.SOUND_OFF].imgObject[0],
				Control.OthersCommand.elementAt(2).imgIcon.imgObject[0]);

		// Command 0 asks first: the dialog's right command cancels and keeps the same pause page,
		// its left command goes to the menu.
		Host.tap(Control.OthersCommand.elementAt(0));
		assertTrue(Control.paintDlg);
		Host.tap(Control.DlgRightCommand);
		assertFalse(Control.paintDlg);
		assertSame(pause, Host.page());
		Host.tap(Control.OthersCommand.elementAt(0));
		Host.tap(Control.DlgLeftCommand);
		assertTrue(Host.page() instanceof MainMenu);
	}

	@Test
	public void aPageOpenedOverTheGameWithItsCommandsInTheSnapshotKeepsOnlyItsOwn() {
		Host.play();
		// With all three flags true the pause page opens over the game; only its own three
		// commands remain and the game's left soft key is gone.
		GameMain.getInstance().changeSubPage(STATE.PAUSE, true, true, true);
		assertTrue(Host.page() instanceof InPause);
		assertNull(Control.leftSoftKey);
		assertEquals(3, Control.OthersCommand.size());
	}
}
