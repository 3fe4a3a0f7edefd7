/*
 * Keeps the game's sound objects in static fields. loadSound creates each sound only if its field
 * is null. destroy stops and releases the zombie, death and shot sounds. The other methods turn
 * the background music on or off according to GUIManager.isPlaySound and STATE.currentState.
 * destroy never touches Sou_bg, and Switch_ON_OFF_SoundBG and resume call it without a null check,
 * so loadSound must run before them.
 */
package braveNia.game.Pages.Util;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.STATE;

public class StaticSound 
{
	public static CSound  Sou_bg;
	public static CSound  Sou_Zombie[];
	public static CSound  Sou_Zombie_chet;
	public static CSound  Sou_ConTin_Chet;
	public static CSound  Sou_NV_Chet;
	public static CSound  Sou_Shoot[];
	
	public static void loadSound()
	{
		try 
		{
			if(Sou_bg == null)	
				Sou_bg = new CSound("/bg.mp3", -1, 100, true);
			
			if(Sou_Zombie == null)
			{
				Sou_Zombie = new CSound[3];
				for (int i = 0; i < Sou_Zombie.length; i++) {
					Sou_Zombie[i] = new CSound("/z" + i + ".mp3", 1, 100, true);
				}
			}
			
			if(Sou_Zombie_chet == null)	Sou_Zombie_chet = new CSound("/z_chet.mp3", 1, 100, true);
			
			if(Sou_Shoot == null)
			{
				// All three shot slots load the same file, which depends on the screen style:
				// shoot_0.wav for style 0 and shoot_1.wav otherwise.
				Sou_Shoot = new CSound[3];
				for (int i = 0; i < Sou_Shoot.length; i++) 
				{
					if(GUIManager.STYLE_SCREEN == 0)
						Sou_Shoot[i] = new CSound("/shoot_0.wav", 1, 100, true);
					else
						Sou_Shoot[i] = new CSound("/shoot_1.wav", 1, 100, true);
				}
			}
			
			if(Sou_ConTin_Chet == null)	Sou_ConTin_Chet = new CSound("/contin_chet.mp3", 1, 100, true);
			if(Sou_NV_Chet == null)	Sou_NV_Chet = new CSound("/nv_chet.mp3", 1, 100, true);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			DEBUG.addBug("--- Loi load âm thanh " + DEBUG.mode + " ---");
			DEBUG.addBug(e.toString());
		} 
	}
	
	public static int      index_sou_shot = 0;

	public static void destroy()
	{
		// Turning the flag off first means resume and stopAll leave the music alone after destroy
		// until the flag is switched back on.
		GUIManager.isPlaySound  = false;
		if(Sou_Zombie != null)
		{
			for (int i = 0; i < Sou_Zombie.length; i++) 
			{
				Sou_Zombie[i].stop();
				Sou_Zombie[i] = null;
			}
			Sou_Zombie = null;
		}
		if(Sou_Zombie_chet != null)
		{
			Sou_Zombie_chet.stop();
			Sou_Zombie_chet = null;
		}
		if(Sou_Shoot != null)
		{
			for (int i = 0; i < Sou_Shoot.length; i++) 
			{
				// The shot sounds are stopped one by one, and then the whole array is dropped at
				// once.
				Sou_Shoot[i].stop();
			}
			Sou_Shoot = null;
		}
		if(Sou_ConTin_Chet != null)
		{
			Sou_ConTin_Chet.stop();
			Sou_ConTin_Chet = null;
		}
		if(Sou_NV_Chet != null)
		{
			Sou_NV_Chet.stop();
			Sou_NV_Chet = null;
		}
	}
	
	public static void Switch_ON_OFF_SoundBG()
	{
		// Flips the flag and then makes the music match the new value: on plays, off stops.
		GUIManager.isPlaySound = !GUIManager.isPlaySound;
		if(GUIManager.isPlaySound)
			Sou_bg.play();
		else
			Sou_bg.stop();
	}
	
	
	public static void stopAll()
	{
		// Only stops the music and leaves the flag on, so resume can start it again later.
		if(GUIManager.isPlaySound)
		{
			if(Sou_bg != null)
				Sou_bg.stop();
		}
	}
	
	public static void resume()
	{
		if(GUIManager.isPlaySound)
		{
			// background music stays off on the pause, save score, other games and end pages
			if(STATE.currentState == STATE.PAUSE ||
			   STATE.currentState == STATE.SAVESCORE ||
			   STATE.currentState == STATE.IGP ||
			   STATE.currentState == STATE.ENDGAME)
			{
				stopAll();
				return;
			}
			// Any other state restarts the background music.
			Sou_bg.play();
		}
	}
}
