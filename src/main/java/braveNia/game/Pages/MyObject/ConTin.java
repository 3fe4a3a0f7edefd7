/*
 * A figure standing at the left end of a lane that idles until CaiDat_Chet switches it to a death
 * animation, which plays once and then ends the game as a loss. The DungYen and Chet flags hold
 * its state, and each CaiDat_ method clears both through reset_status before setting its own.
 * update sends each tick to the matching XuLy_ handler with the Frame_Start/Frame_End range that
 * method chose. Once isEnd is set, update does nothing more.
 */
package braveNia.game.Pages.MyObject;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.Object.Object;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;

public class ConTin extends Object{



	
	public boolean Chet;
	public boolean DungYen;
	public boolean isEnd;
	
	public ConTin(int _id)
	{
		this.ID = _id;
		loadImg();
		set_size();
		if (GUIManager.STYLE_SCREEN == 0)
			set_size_check(14, 26);
		else
			set_size_check(28, 52);
		setVitri(indexLine);
		CaiDat_DungYen();
		set_position_check_Again();
	}
	public void loadImg()
	{
		// An ID outside 1–4 loads no lane frames, only the death frames below.
		switch(ID)
		{
		case 1:
			create_Number_of_Image(13);
			for(int i=0;i<StaticImage.imgConTin_1.length;i++)
			{
				load_frame_image(StaticImage.imgConTin_1[i]);
			}
			break;
		case 2:
			create_Number_of_Image(13);
			for(int i=0;i<StaticImage.imgConTin_2.length;i++)
			{
				load_frame_image(StaticImage.imgConTin_2[i]);
			}
			break;
		case 3:
			create_Number_of_Image(13);
			for(int i=0;i<StaticImage.imgConTin_3.length;i++)
			{
				load_frame_image(StaticImage.imgConTin_3[i]);
			}
			break;
		case 4:
			create_Number_of_Image(13);
			for(int i=0;i<StaticImage.imgConTin_4.length;i++)
			{
				load_frame_image(StaticImage.imgConTin_4[i]);
			}
			break;
		}
		// Death frames are appended after the per-ID frames in the same frame list, so the death
		// ranges set in CaiDat_Chet index into this tail.
		for(int i=0;i<StaticImage.imgConTin_Chet.length;i++)
		{
			load_frame_image(StaticImage.imgConTin_Chet[i]);
		}
	}
	public void reset_status()
	{
		Chet = false;
		DungYen = false;
	}
	public void setVitri(int _line)
	{
		if (GUIManager.STYLE_SCREEN == 0)
			x = width / 2;
		else
			x = width / 2 + 10;
		y = Screen.y_line[_line];
	}
	public void update()
	{
		if(!isEnd){
			if(DungYen)
			{
				XuLy_DungYen(Frame_Start, Frame_End);
			}else if(Chet)
			{
				XuLy_Chet(Frame_Start, Frame_End);
			}
			set_position_check_Again();
		}
	}
	public void set_position_check_Again() {
		// The hit box's left edge sits 5 pixels inside the sprite's left edge, and its top is
		// h_check above y.
		set_position_check(x - width / 2 + 5, y - h_check);
	}
	
	public void CaiDat_DungYen()
	{
		// Does nothing while dead or already idle, so an idle animation already running is not
		// restarted.
		if(!Chet && !DungYen)
		{
			reset_status();
			
			DungYen = true;
			index_frame = 0;
			if (GUIManager.STYLE_SCREEN == 0) {
				Frame_Start = 0;
				Frame_End = 3;
				count_delay = 0;
				max_count_delay = 3;
				step = 1;
			} else {
				Frame_Start = 0;
				Frame_End = 1;
				count_delay = 0;
				max_count_delay = 6;
				step = 1;
			}
		}
	}
	public void XuLy_DungYen(int _f_batdau, int _f_ketthuc)
	{
		count_delay++;
		// The frame moves only when count_delay exceeds max_count_delay, so it changes once every
		// max_count_delay + 1 updates; with 3 that is every 4 updates.
		if (count_delay > max_count_delay) {
			count_delay = 0;
			if (GUIManager.STYLE_SCREEN == 0) {
				// In style 0 the frames ping-pong between the bounds: 0,1,2,3,2,1,0,1…; in style 1
				// they loop 0,1,0,1.
				if (step == 1) {
					index_frame++;
					if (index_frame >= _f_ketthuc)
						step = 2;
				} else {
					index_frame--;
					if (index_frame <= _f_batdau)
						step = 1;
				}
			} else {
				index_frame++;
				if (index_frame > _f_ketthuc)
					index_frame = _f_batdau;
			}
		}
	}
	public void CaiDat_Chet()
	{
		// The guard makes repeated calls harmless: the sound plays once and the animation is not
		// restarted.
		if (!Chet) {
			if (GUIManager.isPlaySound)
				StaticSound.Sou_ConTin_Chet.play();
			reset_status();
			Chet = true;
			if (GUIManager.STYLE_SCREEN == 0) {
				index_frame = 4;
				Frame_Start = 4;
				Frame_End = 12;
				count_delay = 0;
				max_count_delay = 2;
			} else {
				index_frame = 2;
				Frame_Start = 2;
				Frame_End = 6;
				count_delay = 0;
				max_count_delay = 2;
			}
		}
	}
	public void XuLy_Chet(int _f_batdau, int _f_ketthuc)
	{
		if (!isEnd) {
			count_delay++;
			if (count_delay > max_count_delay) {
				count_delay = 0;
				index_frame++;
				// In style 0, frames 4 to 12 at one step per 3 updates take 27 updates; the index
				// is then clamped to the last frame and the game ends as a loss.
				if (index_frame > _f_ketthuc) {
					index_frame = _f_ketthuc;
					isEnd = true;
					isdraw = false;
					GamePlay.getInstance().endgame(false);
				}

			}
		}
	}
	
	public void paint(Graphics g)
	{
		drawImage(g, 33);
	
	}
	public void destroy() {
		super.destroy();
	}
}
