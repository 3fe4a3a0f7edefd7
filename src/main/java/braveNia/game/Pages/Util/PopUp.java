/*
 * Draws a framed box at x,y of size width by height from piece images kept in StaticImage: four
 * corners, edge pieces repeated along each side, and a middle that is either tiled from piece 8 or
 * filled with one colour. initPopUp stores the geometry and, when the style changes, the pieces,
 * the piece size and the colour. paint reads only these fields, so initPopUp must run before
 * paint. A shared instance sits in Instance; getInstance makes it on demand, and initPopUp can
 * replace it with the object it is called on.
 */
package braveNia.game.Pages.Util;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

public class PopUp 
{

	public static PopUp Instance;
	public static  PopUp getInstance()
	{
		if (Instance == null)
		{
			Instance 			= new PopUp();
		}
		return Instance;
	}
	
    public Image []		imgPiecePopUp;
	public int 			x, y;
	public int 			width;
	public int 			height;
	public int        		w_piece,h_piece;
	public int 			num_w_piece_popup;
	public int 			num_h_piece_popup;
	/**
	 * Starting at -1 makes the first initPopUp with style 1 or 2 always load pieces.
	 */
	public int 			style = -1;
	public int		   		color;
	
	public void initPopUp(int _x, int _y, int _w, int _h, int _style, boolean getInstance)
	{
		x 					= _x;
		y 					= _y;
		width 				= _w;
		height 				= _h;
		
		try 
		{
			// Pieces, size and colour are set again only when the style changes; a style other
			// than 1 or 2 still updates style but keeps the earlier pieces and colour.
			if(_style != style)
			{
				style			= _style;
				if(_style==1)
				{
					color 			= 0xFFFFFFFF;
					imgPiecePopUp 	= StaticImage.imgPopup_Style_1;
					w_piece 		= imgPiecePopUp[0].getWidth();
					h_piece 		= imgPiecePopUp[0].getHeight();
				}
				else if (_style==2) 
				{
					// Any colour other than 0xFFFFFFFF makes paint fill the middle with a plain
					// rectangle instead of tiling piece 8, which the eight-image style 2 set does
					// not have.
					color 			= 0x00FE7957;
					imgPiecePopUp 	= StaticImage.imgPopup_Style_2;
					w_piece 		= imgPiecePopUp[0].getWidth();
					h_piece 		= imgPiecePopUp[0].getHeight();
				}
			}
		} 
		catch (Exception e) 
		{
		}
		
		// Number of edge tiles, rounded up so the edge is fully covered: width 100 with 16 px
		// pieces gives (100 - 32) / 16 + 1 = 5 tiles covering 80 px, which paint clips to the 68
		// px between the corners.
		num_w_piece_popup				= ((width-(2 * w_piece))/w_piece) + 1; 
		num_h_piece_popup				= ((height-(2 * h_piece))/h_piece) + 1;
		
		if(getInstance)
		{
			Instance = this;
		}
	}
	
	
    public void paint(Graphics g)
    {
    	try 
    	{
    		// The caller's clip is saved here and put back once drawing ends.
    		int _xClip = g.getClipX();
    		int _yClip = g.getClipY();
    		int _wClip = g.getClipWidth();
    		int _hClip = g.getClipHeight();
    		
        	if(color==0xFFFFFFFF)
        	{
            	// The loops draw width/w_piece + 1 columns and height/h_piece + 1 rows, more than
            	// the middle needs, so this clip trims the overflow to the inside of the frame.
            	g.setClip(x + w_piece, y + h_piece, width - w_piece * 2, height - h_piece * 2);
            	for (int i = 0; i < (width/w_piece) + 1; i++) 
                {
                	for (int j = 0; j < (height/h_piece) + 1; j++) 
                	{
                		g.drawImage(imgPiecePopUp[8], x + w_piece + (i*w_piece), y + h_piece + (h_piece*j), 20);
                	}
                }
            	g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
        	}
        	else
        	{
        		g.setColor(color);
        		g.fillRect(x + w_piece, y + h_piece, width - w_piece * 2, height - h_piece * 2);
        	}
            
        	// Corners are pieces 0 (top left), 1 (top right), 2 (bottom left) and 6 (bottom
        	// right), drawn after the middle so they sit on top of it.
        	g.drawImage(imgPiecePopUp[0], x, y, 20);
        	g.drawImage(imgPiecePopUp[1], x + width - w_piece, y, 20);
        	g.drawImage(imgPiecePopUp[2], x, y + height - h_piece, 20);
        	g.drawImage(imgPiecePopUp[6], x + width - w_piece, y + height - h_piece, 20);
        	
        	// Top edge uses piece 4 and bottom edge piece 5, clipped to the span between the
        	// corners so the rounded-up last tile does not cover a corner.
        	g.setClip(x + w_piece, y, width - w_piece * 2, height);
        	for (int i = 0; i < num_w_piece_popup; i++) 
        	{
        		g.drawImage(imgPiecePopUp[4], x + w_piece + (i * w_piece), y, 20);
            	g.drawImage(imgPiecePopUp[5], x + w_piece + (i*w_piece), y + height - h_piece, 20);
			}
        	
        	// Left edge uses piece 3 and right edge piece 7, clipped vertically between the
        	// corners.
        	g.setClip(x, y + h_piece, width, height - h_piece * 2);
        	for (int j = 0; j < num_h_piece_popup; j++) 
        	{
        		g.drawImage(imgPiecePopUp[3], x, y + h_piece + (j*h_piece), 20);
        		g.drawImage(imgPiecePopUp[7], x + width - w_piece, y + h_piece + (j*h_piece), 20);
			}
        	
        	g.setClip(_xClip, _yClip, _wClip, _hClip);
		}
        catch (Exception e) 
        {
        	e.printStackTrace();
        	DEBUG.addBug("--- Loi paint PopUp " + DEBUG.mode + " ---");
			DEBUG.addBug(e.toString());
        }
    }
}
