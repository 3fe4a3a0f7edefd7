/*
 * Keeps the game's images in static fields and loads them from resource paths. loadImg loads the
 * toolbar icons through IconToolBar, the menu background, both popup piece sets, the shadow, the
 * page-change frames and the scroll images, then calls loadImgInGame. loadImgInGame fills only the
 * gameplay arrays that are still null and picks each frame count from GUIManager.STYLE_SCREEN, so
 * repeated calls skip sets already loaded. destroyImgInGame sets those arrays to null, so the next
 * load reads them again. destroy frees the toolbar and gameplay images but keeps the menu, popup,
 * shadow, page-change and scroll images.
 */
package braveNia.game.Pages.Util;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.android.Image;

public class StaticImage 
{
	public static Image 					imgBg;

	public static Image[]                   imgMyNhan;
	public static Image[]                   imgDan;
	public static Image[]                   imgHieuUngBan;
	
	public static Image [] imgConTin_1;
	public static Image [] imgConTin_2;
	public static Image [] imgConTin_3;
	public static Image [] imgConTin_4;
	public static Image [] imgConTin_Chet;
	
	public static Image [] imgZombie_0;
	public static Image [] imgZombie_1;
	public static Image [] imgZombie_2;
	public static Image [] imgHieuUngZombieChet;
	
	public static Image [] imgHieuUngTrungDon;
	
	/**
	 * PopUp uses these arrays as frame pieces: style 1 has nine, including the centre tile at
	 * index 8, while style 2 has eight, so PopUp fills its middle with a colour instead.
	 */
	public static Image[]                   imgPopup_Style_1 		= new Image[9];
	public static Image[]                   imgPopup_Style_2 		= new Image[8];
	public static Image                     imgShadow 				= null;
	public static Image[]                   imgEffectChangePage 	= new Image[5];
	public static Image[]                   imgScrool 				= new Image[2];
	
	
	public static void loadImg()
	{
		try 
		{
			// The toolbar is loaded first and catches its own exceptions, so a toolbar failure
			// does not stop the images below from loading.
			IconToolBar.loadIconToolBar();
			
			imgBg = Image.createImage("/menu/bgMainmenu.jpg");
			
			// Reads piece_0.png to piece_8.png for style 1; PopUp.paint decides which index is
			// which corner, edge or centre.
			for (int i = 0, size = imgPopup_Style_1.length; i < size; i++)
			{
				imgPopup_Style_1[i] = Image.createImage("/popup/style_1/piece_" + i + ".png");
			}
			for (int i = 0, size = imgPopup_Style_2.length; i < size; i++)
			{
				imgPopup_Style_2[i] = Image.createImage("/popup/style_2/piece_" + i + ".png");
			}
			
			imgShadow = Image.createImage("/others/shadow.png");
			
			
			for (int i = 0, size = imgEffectChangePage.length; i < size; i++)
			{
				imgEffectChangePage[i] = Image.createImage("/EffectChangePage/" + i + ".png");
			}
			
			
			for (int i = 0, size = imgScrool.length; i < size; i++)
			{
				imgScrool[i] = Image.createImage("/others/scroll_" + i + ".png");
			}
			
			
			// The gameplay frames are loaded last and inside the same try, so an exception on any
			// earlier image skips them; a later loadImgInGame call still loads them.
			loadImgInGame();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			DEBUG.addBug("--- Loi load hinh " + DEBUG.mode + " ---");
			DEBUG.addBug(e.toString());
		} 
	}


	/**
	 * Each block below follows the same pattern: skip if the array exists, otherwise size it by
	 * screen style and read files numbered 0 to length - 1.
	 */
	public static void loadImgInGame() 
	{
		try 
		{
			if (imgMyNhan == null) 
			{
				// Style 0 uses 12 frames (/nhanvat/mynhan/0.png to 11.png); every other style uses
				// 7.
				if(GUIManager.STYLE_SCREEN == 0)
					imgMyNhan = new Image[12];
				else
					imgMyNhan = new Image[7];
				
				for (int i = 0; i < imgMyNhan.length; i++) {
					imgMyNhan[i] = Image.createImage("/nhanvat/mynhan/" + i + ".png");
				}
			}
			
			
			if (imgDan == null) 
			{
				// Unlike the other sets, style 0 gets fewer bullet images here (1 against 2).
				if(GUIManager.STYLE_SCREEN == 0)
					imgDan = new Image[1];
				else
					imgDan = new Image[2];
				for (int i = 0; i < imgDan.length; i++) 
				{
					imgDan[i] = Image.createImage("/bullet/" + i + ".png");
				}
			}
			
			if (imgHieuUngBan == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgHieuUngBan = new Image[5];
				else
					imgHieuUngBan = new Image[3];
				for (int i = 0; i < imgHieuUngBan.length; i++) 
				{
					imgHieuUngBan[i] = Image.createImage("/bullet/eff_" + i + ".png");
				}
			}
			
			// The file prefix is one below the field's number: imgConTin_1 reads /con_tin/0_*.png
			// and imgConTin_4 reads /con_tin/3_*.png.
			if (imgConTin_1 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgConTin_1 = new Image[4];
				else
					imgConTin_1 = new Image[2];
				for (int i = 0; i < imgConTin_1.length; i++) 
				{
					imgConTin_1[i] = Image.createImage("/con_tin/0_" + i + ".png");
				}
			}
			
			if (imgConTin_2 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgConTin_2 = new Image[4];
				else
					imgConTin_2 = new Image[2];
				
				for (int i = 0; i < imgConTin_2.length; i++) 
				{
					imgConTin_2[i] = Image.createImage("/con_tin/1_" + i + ".png");
				}
			}
			
			if (imgConTin_3 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgConTin_3 = new Image[4];
				else
					imgConTin_3 = new Image[2];
				
				for (int i = 0; i < imgConTin_3.length; i++) 
				{
					imgConTin_3[i] = Image.createImage("/con_tin/2_" + i + ".png");
				}
			}
			
			if (imgConTin_4 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgConTin_4 = new Image[4];
				else
					imgConTin_4 = new Image[2];
				
				for (int i = 0; i < imgConTin_4.length; i++) 
				{
					imgConTin_4[i] = Image.createImage("/con_tin/3_" + i + ".png");
				}
			}
			
			if (imgConTin_Chet == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgConTin_Chet = new Image[9];
				else
					imgConTin_Chet = new Image[5];
				
				for (int i = 0; i < imgConTin_Chet.length; i++) 
				{
					// Death frames share the folder but use the m prefix, e.g. /con_tin/m0.png to
					// m8.png for style 0.
					imgConTin_Chet[i] = Image.createImage("/con_tin/m" + i + ".png");
				}
			}
			
			if (imgZombie_0 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgZombie_0 = new Image[14];
				else
					imgZombie_0 = new Image[7];
				for (int i = 0; i < imgZombie_0.length; i++) 
				{
					imgZombie_0[i] = Image.createImage("/nhanvat/zombie_0/" + i + ".png");
				}
			}
			
			
			if (imgZombie_1 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgZombie_1 = new Image[12];
				else
					imgZombie_1 = new Image[7];
				for (int i = 0; i < imgZombie_1.length; i++) 
				{
					imgZombie_1[i] = Image.createImage("/nhanvat/zombie_1/" + i + ".png");
				}
			}
			
			if (imgZombie_2 == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgZombie_2 = new Image[18];
				else
					imgZombie_2 = new Image[9];
				
				for (int i = 0; i < imgZombie_2.length; i++) 
				{
					imgZombie_2[i] = Image.createImage("/nhanvat/zombie_2/" + i + ".png");
				}
			}
			
			
			if (imgHieuUngTrungDon == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgHieuUngTrungDon = new Image[8];
				else
					imgHieuUngTrungDon = new Image[4];
				for (int i = 0; i < imgHieuUngTrungDon.length; i++) 
				{
					imgHieuUngTrungDon[i] = Image.createImage("/nhanvat/Effect/eff_bithuong_" + i + ".png");
				}
			}
			
			if (imgHieuUngZombieChet == null) 
			{
				if(GUIManager.STYLE_SCREEN == 0)
					imgHieuUngZombieChet = new Image[6];
				else
					imgHieuUngZombieChet = new Image[5];
				for (int i = 0; i < imgHieuUngZombieChet.length; i++) 
				{
					imgHieuUngZombieChet[i] = Image.createImage("/nhanvat/Effect/eff_chet_" + i + ".png");
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			DEBUG.addBug("--- Loi load hinh trong gameplay" + DEBUG.mode + " ---");
			DEBUG.addBug(e.toString());
		} 
	}
	
	/**
	 * Clears every gameplay image slot and then the array; arrays that are already null are
	 * skipped, so a second call does nothing.
	 */
	public static void destroyImgInGame() 
	{
		if (imgMyNhan != null) 
		{
			for (int i = 0; i < imgMyNhan.length; i++) 
			{
				imgMyNhan[i] = null;
			}
			imgMyNhan = null;
		}
		
		
		if (imgDan != null) 
		{
			for (int i = 0; i < imgDan.length; i++) 
			{
				imgDan[i] = null;
			}
			imgDan = null;
		}
		
		if (imgHieuUngBan != null) 
		{
			for (int i = 0; i < imgHieuUngBan.length; i++) 
			{
				imgHieuUngBan[i] = null;
			}
			imgHieuUngBan = null;
		}
		
		if (imgConTin_1 != null) 
		{
			for (int i = 0; i < imgConTin_1.length; i++) 
			{
				imgConTin_1[i] = null;
			}
			imgConTin_1 = null;
		}
		
		if (imgConTin_2 != null) 
		{
			for (int i = 0; i < imgConTin_2.length; i++) 
			{
				imgConTin_2[i] = null;
			}
			imgConTin_2 = null;
		}
		
		if (imgConTin_3 != null) 
		{
			for (int i = 0; i < imgConTin_3.length; i++) 
			{
				imgConTin_3[i] = null;
			}
			imgConTin_3 = null;
		}
		
		if (imgConTin_4 != null) 
		{
			for (int i = 0; i < imgConTin_4.length; i++) 
			{
				imgConTin_4[i] = null;
			}
			imgConTin_4 = null;
		}
		
		if (imgConTin_Chet != null) 
		{
			for (int i = 0; i < imgConTin_Chet.length; i++) 
			{
				imgConTin_Chet[i] = null;
			}
			imgConTin_Chet = null;
		}
		
		if(imgZombie_0 != null)
		{
			for (int i = 0; i < imgZombie_0.length; i++) 
			{
				imgZombie_0[i] = null;
			}
			imgZombie_0 = null;
		}
		
		if(imgZombie_1 != null)
		{
			for (int i = 0; i < imgZombie_1.length; i++) 
			{
				imgZombie_1[i] = null;
			}
			imgZombie_1 = null;
		}

		if(imgZombie_2 != null)
		{
			for (int i = 0; i < imgZombie_2.length; i++) 
			{
				imgZombie_2[i] = null;
			}
			imgZombie_2 = null;
		}
		
		if (imgHieuUngTrungDon != null) 
		{
			for (int i = 0; i < imgHieuUngTrungDon.length; i++) 
			{
				imgHieuUngTrungDon[i] = null;
			}
			imgHieuUngTrungDon = null;
		}
		
		if (imgHieuUngZombieChet != null) 
		{
			for (int i = 0; i < imgHieuUngZombieChet.length; i++) 
			{
				imgHieuUngZombieChet[i] = null;
			}
			imgHieuUngZombieChet = null;
		}
	}
	
	
	/**
	 * Frees the toolbar objects first, then the gameplay frames; the images loaded directly by
	 * loadImg keep their references.
	 */
	public static void destroy()
	{
		IconToolBar.destroyIconToolBar();
		destroyImgInGame();
	}
}
