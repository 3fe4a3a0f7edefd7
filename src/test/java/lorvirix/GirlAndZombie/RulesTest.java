/*
 * Calls the game's own classes directly, after Host has started the app where they need loaded
 * images or a running game, to pin the rules the pages rest on. It covers lane choice by touch,
 * zombie spawning from the level tables, hit points and scoring, image reloading, box collision,
 * the page effect, button and dialog touch routing, the high-score insertion order and the scroll
 * bounds. Calls such as pointerPressed or Khoi_tao_quai_vat go straight to the objects, not
 * through the activity, so no game time passes between them.
 */
package lorvirix.GirlAndZombie;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.GamePages.SaveScore;
import braveNia.game.Pages.MyObject.Screen;
import braveNia.game.Pages.MyObject.Zombie;
import braveNia.game.Pages.ScrollMe.ScrollScreen_Freedom;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.Effect_Show_Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

/** The rules the pages rest on, on the game's own classes as the running game has them. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void aTouchChoosesTheLaneWhoseLineIsTheFirstAtOrBelowIt() {
		GamePlay gp = Host.play();
		Screen s = gp.screen;
		s.pointerPressed(0, 0);
		assertEquals(0, s.mynhan.indexLine);
		s.pointerPressed(0, Screen.y_line[0]);
		assertEquals(0, s.mynhan.indexLine);
		s.pointerPressed(0, Screen.y_line[0] + 1);
		assertEquals(1, s.mynhan.indexLine);
		s.pointerPressed(0, 320);
		assertEquals(3, s.mynhan.indexLine);
		assertEquals(1, s.mynhan.HieuUngBan.size());
		// With no zombies left, a drag onto lane 1 moves the girl, and dragging there again adds
		// nothing to HieuUngBan.
		s.zombie.removeAllElements();
		s.pointerPressed(0, 320);
		s.pointerDragged(0, Screen.y_line[1]);
		assertEquals(1, s.mynhan.indexLine);
		s.pointerDragged(0, Screen.y_line[1]);
		assertEquals(1, s.mynhan.HieuUngBan.size());
	}

	@Test
	public void zombiesComeByTheLevelTablesNeverTwiceInARowOnOneLane() {
		GamePlay gp = Host.play();
		Screen s = gp.screen;
		s.initLv(1);
		// 391 steps (39 × 10 + 1) bring 10 zombies at level 1, and 100 more steps add none:
		// count_monster stays at 10.
		for (int i = 0; i < 39 * 10 + 1; i++)
			s.Khoi_tao_quai_vat();
		assertEquals(10, s.zombie.size());
		for (int i = 0; i < 100; i++)
			s.Khoi_tao_quai_vat();
		assertEquals(10, s.count_monster);
		// Each zombie from the second on is on a different lane from the one before, and is
		// ID_Zombie_0 at level 1.
		for (int i = 1; i < s.zombie.size(); i++) {
			assertNotEquals(((Zombie) s.zombie.elementAt(i - 1)).indexLine, ((Zombie) s.zombie.elementAt(i)).indexLine);
			assertEquals(Zombie.ID_Zombie_0, ((Zombie) s.zombie.elementAt(i)).ID);
		}
		s.initLv(6);
		boolean jumper = false;
		// At level 6, MON_IN_LEVEL[5] × TIME_CREATE_MONSTER[5] steps leave 115 zombies, since
		// nothing updates or kills them, and at least one is ID_Zombie_2.
		for (int i = 0; i < s.MON_IN_LEVEL[5] * s.TIME_CREATE_MONSTER[5]; i++)
			s.Khoi_tao_quai_vat();
		for (int i = 0; i < s.zombie.size(); i++)
			jumper |= ((Zombie) s.zombie.elementAt(i)).ID == Zombie.ID_Zombie_2;
		assertEquals(115, s.zombie.size());
		assertTrue(jumper);
	}

	@Test
	public void hitPointsCountDownAndDeathScoresOnce() {
		GamePlay gp = Host.play();
		// Built directly on lane 1 as ID_Zombie_2, which starts with 3 HP.
		Zombie z = new Zombie(1, Zombie.ID_Zombie_2);
		assertEquals(3, z.HP);
		// Each CaiDat_TrungDon(1) is one hit: the first two show HieuUngBiThuong and leave it
		// alive, the third sets Chet and hides the effect, and a fourth on the dead zombie adds no
		// more score.
		z.CaiDat_TrungDon(1);
		assertTrue(z.HieuUngBiThuong.isdraw);
		z.CaiDat_TrungDon(1);
		assertFalse(z.Chet);
		int score = gp.score;
		z.CaiDat_TrungDon(1);
		assertTrue(z.Chet);
		assertFalse(z.HieuUngBiThuong.isdraw);
		z.CaiDat_TrungDon(1);
		assertEquals(score + 1, gp.score);
		// 20 updates run the death to its end: isEnd set, isdraw cleared.
		for (int i = 0; i < 20; i++)
			z.update();
		assertTrue(z.isEnd);
		assertFalse(z.isdraw);
	}

	@Test
	public void releasedImagesLoadAgain() {
		Host.start("480x320");
		// After destroy, loadImg must give the same frame counts as the first load: 1 for BACK and
		// 2 for the style-2 background.
		StaticImage.destroy();
		StaticImage.loadImg();
		assertEquals(1, IconToolBar.imgIcon[IconToolBar.BACK].count_frame);
		assertEquals(2, IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2].count_frame);
	}

	@Test
	public void checkBoxesCollideOnlyWhenTheyOverlap() {
		Host.start("480x320");
		braveNia.game.Pages.Object.Object a = new braveNia.game.Pages.Object.Object(), b = new braveNia.game.Pages.Object.Object();
		// Two 10×10 boxes: edges meeting at x 10 do not collide, a one-pixel overlap at (9,9) does
		// in either order, and y 10 only touches again.
		a.set_size_check(10, 10);
		b.set_size_check(10, 10);
		b.set_position_check(10, 0);
		assertFalse(StaticObj.CheckVaCham(a, b));
		b.set_position_check(9, 9);
		assertTrue(StaticObj.CheckVaCham(a, b));
		assertTrue(StaticObj.CheckVaCham(b, a));
		b.set_position_check(9, 10);
		assertFalse(StaticObj.CheckVaCham(a, b));
	}

	@Test
	public void anEffectMovesForItsStepsThenRunsItsDoneActionOnce() {
		Host.start("480x320");
		// A 10×10 mutable image gives a Graphics whose tx and ty show what the effect translates
		// by.
		Graphics g = Image.createImage(10, 10).getGraphics();
		final int[] done = { 0 };
		Effect_Show_Page e = new Effect_Show_Page();
		e.initInfo(1, 100, -1);
		e.initEffectChangeState(1, new Action() {
			public void perform() {
				done[0]++;
			}
		});
		// translate adds 100 to tx and ResetTranslate brings it back to 0.
		e.translate(g);
		assertEquals(100, g.tx);
		e.ResetTranslate(g);
		assertEquals(0, g.tx);
		// MAX_STEP − 1 updates leave _Command at 1 and the action unrun; two more end the effect,
		// set _Command to 0 and run the action exactly once.
		for (int i = 1; i < Effect_Show_Page.MAX_STEP; i++)
			e.update();
		assertEquals(1, e._Command);
		assertEquals(0, done[0]);
		e.update();
		e.update();
		assertEquals(0, e._Command);
		assertEquals(1, done[0]);
		// Effect 2 with a null action: after MAX_STEP updates translate leaves ty at 40.
		e.initInfo(2, -1, 40);
		e.initEffectChangeState(2, null);
		for (int i = 0; i < Effect_Show_Page.MAX_STEP; i++)
			e.update();
		e.translate(g);
		assertEquals(40, g.ty);
	}

	@Test
	public void buttonsActOnAReleaseInsideAndTheDialogTakesEveryTouch() {
		Host.start("480x320");
		final int[] acted = { 0 };
		Button b = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], null, new Action() {
			public void perform() {
				acted[0]++;
			}
		});
		Control.resetCommand();
		Control.leftSoftKey = b;
		// As the left soft key registered this way, its area holds 10,300 and not 200,100.
		b.RegisTouch(-1, -1, -1, -1, true);
		// A press outside any button returns false; on one it returns true and sets
		// bgIcon.isAction. Drag and release then report true even away from it, yet the release
		// outside does not perform.
		assertFalse(Control.pointerPressed(200, 100));
		assertTrue(Control.pointerPressed(10, 300));
		assertTrue(b.bgIcon.isAction);
		assertTrue(Control.pointerDragged(200, 100));
		assertTrue(Control.pointerReleased(200, 100));
		assertEquals(0, acted[0]);
		// Press and release inside perform once and clear isAction.
		Control.pointerPressed(10, 300);
		Control.pointerReleased(10, 300);
		assertEquals(1, acted[0]);
		assertFalse(b.bgIcon.isAction);

		Button yes = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2], null, null);
		// While the dialog shows every press returns true, even at 200,100, and the left soft key
		// beneath no longer acts: acted stays 1, while the dialog button takes touches at 470,300.
		Control.showDlg("?", yes, null, null);
		yes.RegisTouch(-3, -1, -1, -1, true);
		assertTrue(Control.pointerPressed(200, 100));
		assertTrue(Control.pointerPressed(10, 300));
		Control.pointerReleased(10, 300);
		assertEquals(1, acted[0]);
		assertFalse(b.bgIcon.isAction);
		assertTrue(Control.pointerPressed(470, 300));
		assertTrue(yes.bgIcon.isAction);
		// Clears the dialog from Control's statics.
		Control.resetDlg();
	}

	@Test
	public void aSavedScoreGoesBelowEveryScoreThatIsNotLowerAndTheLastRowFallsOff() {
		// Runs without Host, so the table is emptied by hand.
		for (int i = 0; i < 10; i++) {
			Data.top_names[i] = "";
			Data.top_scores[i] = 0;
		}
		// A new score goes below every score that is not lower: c with 5 lands after a with 5, d
		// with 0 at the end, giving b, a, c, d.
		SaveScore.insertScore("a", 5);
		SaveScore.insertScore("b", 9);
		SaveScore.insertScore("c", 5);
		SaveScore.insertScore("d", 0);
		assertArrayEquals(new String[] { "b", "a", "c", "d", "", "", "", "", "", "" }, Data.top_names);
		// Six 7s fill the table as b, x0 to x5, a, c, d; low with 0 goes below d into row 10 and
		// falls off, and top with 10 then pushes d off, leaving c last with 5.
		for (int i = 0; i < 6; i++)
			SaveScore.insertScore("x" + i, 7);
		SaveScore.insertScore("low", 0);
		assertEquals("c", Data.top_names[8]);
		assertEquals("d", Data.top_names[9]);
		SaveScore.insertScore("top", 10);
		assertEquals("top", Data.top_names[0]);
		assertEquals("c", Data.top_names[9]);
		assertEquals(5, Data.top_scores[9], 0);
	}

	@Test
	public void scrollingStaysWithinTheContent() {
		ScrollScreen_Freedom s = new ScrollScreen_Freedom();
		// For these settings y_page runs from 0 to -200: dragging down from 100 to 150 stays at 0,
		// dragging to 40 follows the finger to -60, and a release far above clamps at -200.
		s.setHeightScrollScreen(50, 150, 50, -1, 300);
		s.pointerPressed(0, 100);
		s.pointerDragged(0, 150);
		assertEquals(0, s.y_page);
		s.pointerDragged(0, 40);
		assertEquals(-60, s.y_page);
		s.pointerReleased(0, -500);
		assertEquals(-200, s.y_page);
		// setCorrectPosition with a y of 70 and 100 brings y_page back to 0; on the width axis it
		// moves x_page to -130.
		s.setCorrectPosition(-1, 50 + 20, -1, 100);
		assertEquals(0, s.y_page);
		s.setWidthScrollScreen(100, 200, 100, -1, 230);
		s.setCorrectPosition(100 + 50 + 130, -1, 150, -1);
		assertEquals(-130, s.x_page);
		// With 40 instead of 300 as the last argument, dragging up by 100 leaves y_page at 0.
		s.setHeightScrollScreen(50, 150, 50, -1, 40);
		s.pointerPressed(0, 100);
		s.pointerDragged(0, 0);
		assertEquals(0, s.y_page);
	}
}
