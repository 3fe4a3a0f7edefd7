/*
 * The player figure at the right end of a lane, with idle, shooting and death animations chosen by
 * the DungYen, Ban and Chet flags. CaiDat_Ban starts the shot animation and queues a muzzle-flash
 * Object in HieuUngBan. update advances each flash, and when a flash reaches frame 2 it spawns a
 * Bullet on that flash's lane into dan; it then updates the bullets and removes those with isdraw
 * false. The death animation plays once, then ends the game as a loss.
 */
package braveNia.game.Pages.MyObject;

import java.util.Vector;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.Object.Object;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;

public class Player extends Object {

	public boolean DungYen;
	public boolean Ban;
	public boolean Chet;
	public boolean isEnd;
	public int ATK;

	public Vector HieuUngBan;
	public Vector dan;

	public Player() {
		ATK = 1;
		// The starting lane must be set before setVitri reads Screen.y_line.
		indexLine = 2;
		loadImage(StaticImage.imgMyNhan);
		set_size();
		if (GUIManager.STYLE_SCREEN == 0)
			set_size_check(14, 34);
		else
			set_size_check(28, 68);
		setVitri(indexLine);
		CaiDat_DungYen();
		HieuUngBan = new Vector();
		dan = new Vector();
		set_position_check_Again();
	}

	public void setVitri(int _line) {
		indexLine = _line;
		// x is the sprite's centre, so its right edge sits 10 pixels inside the screen; with width
		// 800 and a sprite 40 wide, x = 770.
		x = GUIManager.WIDTH - 10 - width / 2;
		y = Screen.y_line[_line];
	}

	public void reset_status() {
		Chet = false;
		Ban = false;
		DungYen = false;
	}

	public void update() {
		// Since every CaiDat_ method calls reset_status first, at most one flag is set, and only
		// one handler runs per update.
		if (DungYen) {
			XuLy_DungYen(Frame_Start, Frame_End);
		} else if (Ban) {
			XuLy_Ban(Frame_Start, Frame_End);
		} else if (Chet) {
			XuLy_Chet(Frame_Start, Frame_End);
		}
		int i;

		if (HieuUngBan != null && HieuUngBan.size() > 0) {
			for (i = 0; i < HieuUngBan.size(); i++) {
				if (HieuUngBan.elementAt(i) != null) {
					((Object) (HieuUngBan.elementAt(i))).count_delay++;
					// Each flash has max_count_delay 0, so it advances one frame every update.
					if (((Object) (HieuUngBan.elementAt(i))).count_delay > ((Object) (HieuUngBan.elementAt(i))).max_count_delay) {
						((Object) (HieuUngBan.elementAt(i))).count_delay = 0;
						((Object) (HieuUngBan.elementAt(i))).index_frame++;
						if (GUIManager.STYLE_SCREEN == 0) {
							// The check matches only on the update the frame becomes 2, so each
							// flash spawns exactly one bullet.
							if (((Object) (HieuUngBan.elementAt(i))).index_frame == 2) {

								Bullet _tmp_dan = new Bullet(x - width / 2 + 10, y - 18);
								_tmp_dan.max_count_delay = 0;
								_tmp_dan.indexLine = ((Object) (HieuUngBan.elementAt(i))).indexLine;
								dan.addElement(_tmp_dan);
							}
						} else {
							if (((Object) (HieuUngBan.elementAt(i))).index_frame == 2) {

								Bullet _tmp_dan = new Bullet(x - width / 2 + 10, y - 52);
								_tmp_dan.max_count_delay = 3;
								_tmp_dan.indexLine = ((Object) (HieuUngBan.elementAt(i))).indexLine;
								dan.addElement(_tmp_dan);
							}
						}
						// A flash is removed once its frame index reaches its frame count;
						// stepping i back keeps the element that shifts into slot i from being
						// skipped.
						if (((Object) (HieuUngBan.elementAt(i))).index_frame >= ((Object) (HieuUngBan.elementAt(i))).count_frame) {
							HieuUngBan.removeElementAt(i);
							i--;
						}
					}
				}
			}
		}

		if (dan != null && dan.size() > 0) {
			// Each bullet moves itself in update; bullets that have left the screen are dropped
			// here.
			for (i = 0; i < dan.size(); i++) {
				if (dan.elementAt(i) != null) {
					((Bullet) dan.elementAt(i)).update();
					if (!((Bullet) dan.elementAt(i)).isdraw) {
						dan.removeElementAt(i);
						i--;
					}
				}
			}
		}

		set_position_check_Again();
	}

	public void set_position_check_Again() {
		if (GUIManager.STYLE_SCREEN == 0) {
			set_position_check(x, y - h_check);
		} else
			set_position_check(x - 15, y - h_check);
	}

	public void CaiDat_DungYen() {
		if (!Chet && !DungYen) {
			reset_status();
			DungYen = true;
			count_delay = 0;
			max_count_delay = 4;
			index_frame = 0;
			Frame_Start = 0;
			Frame_End = 1;
		}
	}

	public void XuLy_DungYen(int f_batdau, int f_ketthuc) {
		count_delay++;
		if (count_delay > max_count_delay) {
			count_delay = 0;
			index_frame++;
			if (index_frame > f_ketthuc)
				index_frame = f_batdau;
		}
	}

	public void CaiDat_Ban() {
		if (!Chet) {
			// A shot can restart while one is already playing: each call replays a sound and adds
			// another flash, so rapid calls give one bullet each.
			if (!Ban)
				index_frame = (GUIManager.STYLE_SCREEN == 0) ? 2 : 1;
			if (GUIManager.isPlaySound) {
				StaticSound.Sou_Shoot[StaticSound.index_sou_shot].play();
				// Shots cycle through the Sou_Shoot array and wrap back to 0 after the last one.
				StaticSound.index_sou_shot++;
				if (StaticSound.index_sou_shot >= StaticSound.Sou_Shoot.length)
					StaticSound.index_sou_shot = 0;
			}
			reset_status();
			Ban = true;
			count_delay = 0;
			max_count_delay = 1;
			if (GUIManager.STYLE_SCREEN == 0) {
				index_frame = 2;
				Frame_Start = 2;
				Frame_End = 4;
				Object _tmp_HieuUngBan = new Object(x - width / 2 + 10, y - 17);
				_tmp_HieuUngBan.loadImage(StaticImage.imgHieuUngBan);
				_tmp_HieuUngBan.Align = 10;
				_tmp_HieuUngBan.max_count_delay = 0;
				_tmp_HieuUngBan.indexLine = indexLine;
				HieuUngBan.addElement(_tmp_HieuUngBan);
			} else {
				index_frame = 1;
				Frame_Start = 1;
				Frame_End = 3;
				Object _tmp_HieuUngBan = new Object(x - width / 2 + 10, y - 51);
				_tmp_HieuUngBan.loadImage(StaticImage.imgHieuUngBan);
				_tmp_HieuUngBan.Align = 10;
				_tmp_HieuUngBan.max_count_delay = 0;
				_tmp_HieuUngBan.indexLine = indexLine;
				HieuUngBan.addElement(_tmp_HieuUngBan);

			}
		}
	}

	public void XuLy_Ban(int f_batdau, int f_ketthuc) {
		count_delay++;
		if (count_delay > max_count_delay) {
			count_delay = 0;
			index_frame++;
			// In style 0, frames 2 to 4 advance every 2 updates, so after 6 updates the frame
			// passes 4 and the player returns to idle. CaiDat_DungYen accepts this because it only
			// refuses when Chet or DungYen is already set.
			if (index_frame > f_ketthuc) {
				CaiDat_DungYen();
			}
		}
	}

	public void CaiDat_Chet() {
		if (!Chet) {
			// In style 0 the death sound plays at once; style 1 plays it later, in XuLy_Chet.
			if (GUIManager.STYLE_SCREEN == 0)
				if (GUIManager.isPlaySound)
					StaticSound.Sou_NV_Chet.play();
			reset_status();
			Chet = true;
			count_delay = 0;
			if (GUIManager.STYLE_SCREEN == 0) {
				max_count_delay = 4;
				index_frame = 5;
				Frame_Start = 5;
				Frame_End = 11;
			} else {
				max_count_delay = 4;
				index_frame = 4;
				Frame_Start = 4;
				Frame_End = 6;
				step = 0;
			}
		}
	}

	public void XuLy_Chet(int f_batdau, int f_ketthuc) {
		if (!isEnd) {
			// In style 1 the first death frame is held until count_delay exceeds 10, which takes
			// 11 updates. Then the sound plays and step 1 lets frames 4 to 6 advance.
			if (GUIManager.STYLE_SCREEN == 1 && step == 0) {
				count_delay++;
				if (count_delay > 10) {
					count_delay = 0;
					step = 1;
					if (GUIManager.isPlaySound)
						StaticSound.Sou_NV_Chet.play();
				}
			} else {
				count_delay++;
				if (count_delay > max_count_delay) {
					count_delay = 0;
					index_frame++;
					// When the last frame is passed, the index returns to the first death frame,
					// isEnd stops any further death handling, and the game ends as a loss.
					if (index_frame > f_ketthuc) {
						index_frame = f_batdau;
						isEnd = true;
						isdraw = false;
						GamePlay.getInstance().endgame(false);
					}
				}
			}
		}
	}

	public void paint(Graphics g) {
		// The player is painted first, then the bullets, then the flashes, so flashes appear on
		// top.
		drawImage(g, 33);

		int i;
		if (dan != null && dan.size() > 0) {
			for (i = 0; i < dan.size(); i++) {
				if (dan.elementAt(i) != null) {
					((Bullet) dan.elementAt(i)).paint(g);
				}
			}
		}
		if (HieuUngBan != null && HieuUngBan.size() > 0) {
			for (i = 0; i < HieuUngBan.size(); i++) {
				if (HieuUngBan.elementAt(i) != null) {
					((Object) (HieuUngBan.elementAt(i))).drawImage(g, ((Object) (HieuUngBan.elementAt(i))).Align);
				}
			}
		}
	}

	public void destroy() {
		super.destroy();
	}
}
