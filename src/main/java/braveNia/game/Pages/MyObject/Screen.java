/*
 * Runs one level of a lane-based shooting game: a player who moves between four lanes and fires,
 * four hostages, and zombies spawned on a timer. initLv must run before update, because it sets
 * level and resets the spawn and sound counters, and every per-level table is read at index
 * level-1, so level must lie in 1..13. Each update tick plays ambient zombie sounds, spawns,
 * advances all objects, drops finished zombies, checks for a win and then resolves collisions.
 * Touch input maps a y coordinate to a lane through y_line, and paint draws the map beneath the
 * characters.
 */
package braveNia.game.Pages.MyObject;

import java.util.Vector;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;

public class Screen {
	/**
	 * Static, so the lane boundaries set by the most recent constructor are shared by every
	 * Screen; only entries 0..2 are read as thresholds when a touch is mapped to a lane.
	 */
	public static int[] y_line;

	/**
	 * Strength passed to each new zombie of this type, indexed by level-1; all five per-level
	 * tables hold 13 entries.
	 */
	public final int[] _level_zombie_0 = {1,2,2,3,3,3,3,3,3,3,3,3,3};
	public final int[] _level_zombie_1 = {0,0,0,1,1,1,2,2,2,3,3,3,3};
	public final int[] _level_zombie_2 = {0,0,0,0,0,1,1,2,2,2,3,3,3};
	
	/**
	 * Ticks between spawns per level; level 1 spawns every 40 ticks, level 13 every 8.
	 */
	public final int TIME_CREATE_MONSTER[] = {40,28,26,24,22,20,19,18,17,15,12,10,8};
	/**
	 * Total zombies spawned in a level, e.g. 10 at level 1; the win check also compares
	 * count_monster against this.
	 */
	public final int MON_IN_LEVEL[] = {10,20,35,55,80,115,155,200,250,305,365,430,500};
	public int level = 1;
	public Map map;
	public Player mynhan;
	public ConTin[] contin;
	public int count_monster;
	public Vector zombie;
	
	public int time_delay_to_create_monster;
	public int oldLine;
	
	public int time_delay_play_sound;
	public int max_time_delay_play_sound;
	public int _index_sound_bg;
	
	/**
	 * Set once a shot hits a hostage; it then blocks the win check, all lane and fire input and
	 * the zombie-reaches-player check.
	 */
	public boolean BanTrungConTin = false;
	public Screen(){
		if(GUIManager.STYLE_SCREEN==0){
			y_line = new int[]{
				GUIManager.HEIGHT-165,
				GUIManager.HEIGHT-125,
				GUIManager.HEIGHT-85,
				GUIManager.HEIGHT-45};
		}else{
			y_line = new int[]{
				GUIManager.HEIGHT-333,
				GUIManager.HEIGHT-251,
				GUIManager.HEIGHT-169,
				GUIManager.HEIGHT-87};
		}
		map = new Map();
		mynhan = new Player();
		contin = new ConTin[4];
		for (int i = 0; i < contin.length; i++) {
			contin[i] = new ConTin(i+1);
			contin[i].setVitri(i);
		}
		zombie = new Vector();
		max_time_delay_play_sound = 120;
	}
	public void initLv(int _lv){
		level = _lv;
		map.initLv(level);
		
		zombie = new Vector();
		// Starting the timer at its limit makes the first update spawn at once: at level 1 it
		// becomes 41, which is at least 40.
		time_delay_to_create_monster = TIME_CREATE_MONSTER[level-1];
		count_monster = 0;
		// -1 matches no lane, so the first spawn's lane is never re-rolled.
		oldLine = -1;
		
		// Starting at the maximum makes the first playing tick reach 121 > 120 and play a sound
		// immediately.
		time_delay_play_sound = max_time_delay_play_sound;
		_index_sound_bg = 0;
	}
	public void update(){
		if(GUIManager.isPlaySound){
			if(!GamePlay.getInstance().isWin && !GamePlay.getInstance().isLose){
				time_delay_play_sound++;
				// The strict comparison means each sound plays once every 121 ticks.
				if(time_delay_play_sound>max_time_delay_play_sound){
					time_delay_play_sound = 0;
					StaticSound.Sou_Zombie[_index_sound_bg].play();
					_index_sound_bg++;
					if(_index_sound_bg>=StaticSound.Sou_Zombie.length)
						_index_sound_bg = 0;
				}
			}
		}
		//Khoi tao quai vat
		Khoi_tao_quai_vat();
		
		mynhan.update();
		for (int i = 0; i < contin.length; i++) {
			contin[i].update();
		}
		if(zombie!=null && zombie.size()>0){
			for (int i = 0; i < zombie.size(); i++) {
				if(zombie.elementAt(i)!=null){
					if(((Zombie)zombie.elementAt(i)).isEnd){
						// Stepping i back keeps the element that shifts into slot i from being
						// skipped.
						zombie.removeElementAt(i);
						i--;
					}else{
						((Zombie)zombie.elementAt(i)).update();
					}
				}
			}
			// The win can only fire on a tick that began with zombies in the list and removed the
			// last of them, after all of this level's zombies were spawned.
			if(!BanTrungConTin && zombie.size()==0 && count_monster>=MON_IN_LEVEL[level-1]){
				GamePlay.getInstance().endgame(true);
			}
		}
		XuLy_VaCham();
	}
	public void Khoi_tao_quai_vat(){
		if(count_monster<MON_IN_LEVEL[level-1]){
			time_delay_to_create_monster ++;
			if(time_delay_to_create_monster>=TIME_CREATE_MONSTER[level-1]){
				time_delay_to_create_monster = 0;
				count_monster ++;
				// Picks a lane 0..3; getLine re-rolls it if it repeats the previous spawn lane.
				int _tmpLine =  StaticObj.rd.nextInt(4);
				_tmpLine = getLine(_tmpLine, oldLine);
				oldLine = _tmpLine;
				
				int _type = Zombie.ID_Zombie_0;
				if(level<4)
					_type = Zombie.ID_Zombie_0;
				else if (level>=4 && level<6) {
					// Levels 4-5 draw type 0 or 1, and level 6 and above draw 0..2; each value is
					// matched against the Zombie type IDs below.
					_type  =  StaticObj.rd.nextInt(2);
				}else if (level>=6) {
					_type  =  StaticObj.rd.nextInt(3);
				}
				int _level = 1;
				if(_type==Zombie.ID_Zombie_0)
					_level = _level_zombie_0[level-1];
				else if (_type==Zombie.ID_Zombie_1)
					_level = _level_zombie_1[level-1];
				else if (_type==Zombie.ID_Zombie_2)
					_level = _level_zombie_2[level-1];
				Zombie _tmpZombie = new Zombie(_level,_type);
				_tmpZombie.setVitri(_tmpLine);
				zombie.addElement(_tmpZombie);
			}
		}
	}
	private int getLine(int line, int lineOld) {
		int result = line;
		if(line==lineOld){
			if(line==0){ // 2,1,3
				result = StaticObj.rd.nextInt(3)+1;
			}else if(line==1){// 0,2,3
				int  a1 = StaticObj.rd.nextInt(2)+2;
				int a2 = StaticObj.rd.nextInt(2);
				result =   a2==0?a2:a1;
			}else if(line==2){// 0,1,3
				int a1 = StaticObj.rd.nextInt(2);
				int a2 = StaticObj.rd.nextInt(2);
				result =  a2==0? 3:a1;
			}else{// 0,1,2
				result = StaticObj.rd.nextInt(3);
			}
		}
		return result;
	}
	// va cham
	public void XuLy_VaCham(){
		// kiem tra trung zombie
		if(mynhan.dan!=null && mynhan.dan.size()>0){
			for (int i = 0; i < mynhan.dan.size(); i++) {
				if(mynhan.dan.elementAt(i)!=null){
					boolean isbreak = false;
					if(zombie!=null && zombie.size()>0){
						for(int j=0;j<zombie.size();j++){
							if(zombie.elementAt(j)!=null && !((Zombie)zombie.elementAt(j)).Chet){
								// Each bullet damages at most the first live zombie it overlaps in
								// list order, and dead zombies are ignored.
								if(StaticObj.CheckVaCham((braveNia.game.Pages.Object.Object)mynhan.dan.elementAt(i), ((Zombie)zombie.elementAt(j)))){
									((Zombie)zombie.elementAt(j)).CaiDat_TrungDon(mynhan.ATK);
									isbreak = true;
									break;
								}
							}
						}
					}
					if(isbreak){
						mynhan.dan.removeElementAt(i);
						i--;
					}
				}
			}
		}
		// kiem tra trung con tin
		if(mynhan.dan!=null && mynhan.dan.size()>0){
			for (int i = 0; i < mynhan.dan.size(); i++){
				// A bullet is tested only against the hostage in its own lane, so indexLine must
				// be 0..3.
				if(mynhan.dan.elementAt(i)!=null &&
						!contin[((braveNia.game.Pages.Object.Object)mynhan.dan.elementAt(i)).indexLine].Chet){
					if(StaticObj.CheckVaCham((braveNia.game.Pages.Object.Object)mynhan.dan.elementAt(i), 
							contin[((braveNia.game.Pages.Object.Object)mynhan.dan.elementAt(i)).indexLine])){
						contin[((braveNia.game.Pages.Object.Object)mynhan.dan.elementAt(i)).indexLine].CaiDat_Chet();
						mynhan.dan.removeElementAt(i);
						i--;
						BanTrungConTin = true;
					}
				}
			}
		}
		// Once every zombie has been spawned and the newest one is dead, all bullets are cleared
		// if no zombie in the list is still alive.
		if(zombie!=null && zombie.size()>0 &&
				count_monster>=MON_IN_LEVEL[level-1] && ((Zombie)zombie.elementAt(zombie.size()-1)).Chet){
			boolean _remove = true;
			for (int i = 0; i < zombie.size(); i++) {
				if(zombie.elementAt(i)!=null && !((Zombie)zombie.elementAt(i)).Chet){
					_remove = false;
					break;
				}
			}
			if(_remove)
				mynhan.dan.removeAllElements();
		}
		// kiem tra zombie cham nguoi choi
		if(!mynhan.Chet && !BanTrungConTin){
			if(zombie!=null && zombie.size()>0){
				for(int i=0;i<zombie.size();i++){
					if(zombie.elementAt(i)!=null){
						// Compares only x positions: the zombie's right edge against the player's
						// left edge. The first zombie that reaches the player kills the player and
						// is placed beside the player.
						if(((Zombie)zombie.elementAt(i)).x +
								((Zombie)zombie.elementAt(i)).w_check/2 >= 
									mynhan.x - mynhan.w_check/2){
							((Zombie)zombie.elementAt(i)).CaiDat_Can();
							mynhan.CaiDat_Chet();
							((Zombie)zombie.elementAt(i)).x = 
									mynhan.x - mynhan.width/2;
							((Zombie)zombie.elementAt(i)).y = 
									mynhan.y;
							break;
						}
					}
				}
			}
		}
	}
	
	public void updateKeyPressed(boolean[] keypressed, boolean[] keyHold, int currentAscii) {
	}
	
	public void pointerPressed(int _x, int _y) {
		if(!mynhan.Chet && !BanTrungConTin){
			int _index = 0;
			// Scans boundaries from the bottom, taking the first i with _y above y_line[i-1]. For
			// example, with style 0 and HEIGHT 480 the boundaries are 315, 355, 395 and 435, so _y
			// = 370 fails 395, passes 355 and gives lane 2. A touch at or above the first boundary
			// gives lane 0.
			for (int i=y_line.length-1;i>0;i--) {
				if(_y>y_line[i-1]){
					_index = i;
					break;
				}
			}
			// Touching another lane moves the player there, while touching the current lane fires,
			// but only while zombies exist.
			if(mynhan.indexLine != _index){
				mynhan.indexLine = _index;
				mynhan.setVitri(mynhan.indexLine);
			}else{
				if(zombie!=null && zombie.size()>0){
					mynhan.CaiDat_Ban();
				}
			}
		}
	}

	public void pointerDragged(int _x, int _y) {
		// Dragging only changes lanes and never fires.
		if(!mynhan.Chet && !BanTrungConTin){
			int _index = 0;
			for (int i=y_line.length-1;i>0;i--) {
				if(_y>y_line[i-1]){
					_index = i;
					break;
				}
			}
			if(mynhan.indexLine != _index){
				mynhan.indexLine = _index;
				mynhan.setVitri(mynhan.indexLine);
			}
		}
	}

	public void paint(Graphics g) {
		// The map is drawn first so that the characters appear over it.
		paint_layer_1(g);
		paint_layer_2(g);
		paint_layer_3(g);
	}
	public void paint_layer_1(Graphics g){
		map.paint(g);
	}
	public void paint_layer_2(Graphics g){
		mynhan.paint(g);
		for (int i = 0; i < contin.length; i++) {
			contin[i].paint(g);
		}
		if(zombie!=null && zombie.size()>0){
			for (int i = 0; i < zombie.size(); i++) {
				if(zombie.elementAt(i)!=null)
					((Zombie)zombie.elementAt(i)).paint(g);
			}
		}
	}
	
	public void paint_layer_3(Graphics g){}
	public void destroy(){}
}
