/*
 * Loads and frees the toolbar graphics held in static fields: seventeen single-image icon objects,
 * a set of two-image background objects and a selection animation read from a sprite file. The int
 * constants are indexes into imgIcon, so imgIcon[SOUND_OFF] is the object loaded from
 * /icon_toolbar/3.png. loadIconToolBar fills the fields. destroyIconToolBar destroys each object
 * and sets the fields to null, so it expects a finished load. StaticImage.loadImg and
 * StaticImage.destroy call these two methods.
 */
package braveNia.game.Pages.Util;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.autogt.CAnim;
import braveNia.game.Pages.autogt.CSpriteManager;

public class IconToolBar {
	
	public static CAnim			imgSelect;
	
	/**
	 * Slot j holds the icon from /icon_toolbar/j.png, and the constants 0 to 16 below cover all
	 * seventeen slots.
	 */
	public static braveNia.game.Pages.Object.Object      [] imgIcon = new braveNia.game.Pages.Object.Object [17];
	public static braveNia.game.Pages.Object.Object      [] bgIcon  = new braveNia.game.Pages.Object.Object [2];
	
	/**
	 * These index bgIcon; slot 2 (BG_ICON_STYLE_3) exists only when GUIManager.STYLE_SCREEN is 1,
	 * because only then is bgIcon made with three slots.
	 */
	public final static int BG_ICON_STYLE_1	= 0;
	public final static int BG_ICON_STYLE_2	= 1;
	
	public final static int BG_ICON_STYLE_3	= 2;
	
	
	public static int      AGREE						= 0;
	public static int      DO_NOT_AGREE					= 1;
	public static int      SOUND_ON						= 2;
	public static int      SOUND_OFF					= 3;
	public static int      BACK							= 4;
	public static int      PAUSE						= 5;
	public static int      PLAY							= 6;
	public static int      REPLAY						= 7;
	public static int      BACK_TO_MAINMENU				= 8;
	public static int      SAVE							= 9;
	public static int      DEL_TEXT						= 10;
	public static int      TUYCHON						= 11;
	public static int      TURN_OFF						= 12;
	public static int      SHOP							= 13;
	public static int      SEARCH						= 14;
	public static int	   CONTINUE						= 15;
	public static int      FACEBOOK						= 16;
	
	public static void loadIconToolBar(){
		
		try 
		{
			// destroyIconToolBar leaves both arrays null, so a later load makes them again.
			if (imgIcon == null)
				imgIcon = new braveNia.game.Pages.Object.Object [17];
			for (int j = 0; j < imgIcon.length; j++) 
			{
				imgIcon[j] = new braveNia.game.Pages.Object.Object();
				imgIcon[j].create_Number_of_Image(1);
				imgIcon[j].load_frame_image("/icon_toolbar/" + j + ".png");
				imgIcon[j].set_size();
			}
			
			
			// With STYLE_SCREEN 1 the array is always made again with three slots; otherwise the
			// existing array (two slots when the class loads) is reused and its slots are
			// overwritten below.
			if(GUIManager.STYLE_SCREEN == 1)
				bgIcon = new braveNia.game.Pages.Object.Object [3];
			else if (bgIcon == null)
				bgIcon = new braveNia.game.Pages.Object.Object [2];
			for (int i = 0; i < bgIcon.length; i++) 
			{
				bgIcon[i] = new braveNia.game.Pages.Object.Object();
				bgIcon[i].create_Number_of_Image(2);
				// Loads one file per image slot of the object, so for background slot 1 frame 0
				// the path is /icon_toolbar/bg_icon_styte_1_0.png.
				for (int j = 0; j < bgIcon[i].imgObject.length; j++) 
				{
					bgIcon[i].load_frame_image("/icon_toolbar/bg_icon_styte_" + i + "_" + j + ".png");
				}
				bgIcon[i].set_size();
			}
			
			CSpriteManager pDataSelect = new CSpriteManager();
			// The sprite path depends on the screen style, e.g. /1/icon_toolbar/select.sprite for
			// style 1; only the first animation of the sprite is kept.
			pDataSelect.init("/"+GUIManager.STYLE_SCREEN+"/icon_toolbar/select.sprite");
			imgSelect = pDataSelect.anims[0];
			
		} 
		catch (Exception e) 
		{
			// An exception stops the load part way, so slots before the failure are loaded and the
			// rest keep what they held before; only a message is printed.
			StaticObj.PrintOut("Loi Load Icon Toolbar");
		}
	}
	
	public static void destroyIconToolBar()
	{
		for (int i = 0; i < imgIcon.length; i++) 
		{
			imgIcon[i].destroy();
		}
		imgIcon = null;
		
		for (int i = 0; i < bgIcon.length; i++) 
		{
			bgIcon[i].destroy();
		}
		bgIcon = null;
		
		imgSelect = null;
	}
}
