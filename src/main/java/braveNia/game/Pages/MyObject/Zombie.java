/*
 * Models one zombie enemy of three kinds (ID 0 to 2) at levels 1 to 3, where the level indexes the
 * per-level delay, speed and HP tables. The constructor loads frames, sets HP and the check-box
 * size, then enters the moving state. Each tick, update() runs the handler for whichever state
 * flag is set, animates the hit effect and refreshes the check box. CaiDat_TrungDon subtracts
 * damage and either shows the hit effect or calls CaiDat_Chet. CaiDat_Chet plays the death frames
 * once, after which XuLy_Chet sets isEnd and update() stops doing anything.
 */
package braveNia.game.Pages.MyObject;

import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.GamePages.GamePlay;
import braveNia.game.Pages.Object.Object;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticSound;
import braveNia.game.android.Graphics;

public class Zombie extends Object{

    /**
     * Kind selectors; ID drives every switch below, and an ID outside 0 to 2 loads no frames,
     * leaves HP at 0 and sets no movement frames.
     */
    public static final int ID_Zombie_0 = 0;
    public static final int ID_Zombie_1 = 1;
    public static final int ID_Zombie_2 = 2; // zombie nhảy
    // trạng thái
    public boolean Can;
    public boolean Chet;
    public boolean DiChuyen;
    
    /**
     * Per-level tick delays, indexed by level-1. A step happens once count_delay exceeds the
     * value, so 0 means every update and 1 means every second update.
     */
    public int[] _max_count_delay_zombie_0 = {1,1,0};
    public int[] _max_count_delay_zombie_1 = {3,2,1};
    public int[] _max_count_delay_zombie_2 = {2,2,1};
    
    /**
     * Per-level horizontal step added to x on each animation step; with level 1 of kind 0 at style
     * 0 (delay 1, speed 1), the zombie gains 1 unit every two updates.
     */
    public double[] _speed_zombie_0 = {1,1,1};
    public double[] _speed_zombie_1 = {2.5,3,3.5};
    public double[] _speed_zombie_2 = {1.5,2,2.5};
    
    /**
     * Starting HP per level; a level outside 1 to 3 throws an index error when the constructor
     * reads these.
     */
    public final int[] _HP_zombie_0 = {1,1,1};
    public final int[] _HP_zombie_1 = {2,2,2};
    public final int[] _HP_zombie_2 = {3,3,3};
    
    // thuộc tính
    public int level; 
    public int HP;
    public double a_x; // gia tốc trục x
    public double a_y; // gia tốc trục y
    /**
     * Once true, update() skips all processing, so the zombie no longer moves, animates or
     * refreshes its check box.
     */
    public boolean isEnd;
    
    // hieu ung khi bi thuong
    public Object HieuUngBiThuong;
    /**
     * The tables are swapped before CaiDat_DiChuyen runs at the end, because that call copies the
     * delay and speed for this level. HieuUngBiThuong must exist before any damage arrives, since
     * CaiDat_TrungDon and CaiDat_Chet use it without a null check.
     */
    public Zombie(int _lv,int _id){
        if(GUIManager.STYLE_SCREEN == 1){
            _max_count_delay_zombie_0 = new int[]{2,2,1};
            _max_count_delay_zombie_1 = new int[]{4,3,2};
            _max_count_delay_zombie_2 = new int[]{2,2,2};
            _speed_zombie_0 = new double[]{5,5,5};
            _speed_zombie_1 = new double[]{10,10,10};
            _speed_zombie_2 = new double[]{6,7,8};
        }
        ID = _id;
        level = _lv;
        loadImg();
        set_size();
        Align = 33;
        
        HieuUngBiThuong = new Object();
        HieuUngBiThuong.loadImage(StaticImage.imgHieuUngTrungDon);
        HieuUngBiThuong.isdraw = false;
        switch(ID){
            case ID_Zombie_0:
                // Only each case's HP index and check-box width differ between kinds, and style 1
                // doubles the style 0 sizes.
                HP = _HP_zombie_0[level-1];
                 if(GUIManager.STYLE_SCREEN == 0)
                    set_size_check(16, 34);
                else
                    set_size_check(32, 68);
                break;
            case ID_Zombie_1:
                HP = _HP_zombie_1[level-1];
                 if(GUIManager.STYLE_SCREEN == 0)
                    set_size_check(16, 34);
                else
                    set_size_check(32, 68);
                break;
            case ID_Zombie_2:
                HP = _HP_zombie_2[level-1];
                 if(GUIManager.STYLE_SCREEN == 0)
                    set_size_check(14, 34);
                else
                    set_size_check(28, 68);
                break;
        }
        CaiDat_DiChuyen();
    }
    /**
     * Frames are loaded in order: the kind's own frames first, then the death-effect frames, so
     * frame indices past the kind's frames reach the death effect.
     */
    public void loadImg(){
       // Any exception here is swallowed, so a failed load leaves the zombie with fewer frames and
       // no error.
       try{
        switch(ID){
            case ID_Zombie_0:
                create_Number_of_Image(StaticImage.imgZombie_0.length+ StaticImage.imgHieuUngZombieChet.length);
                int i;
                for(i = 0;i<StaticImage.imgZombie_0.length;i++)
                   load_frame_image(StaticImage.imgZombie_0[i]);
                for(i = 0;i<StaticImage.imgHieuUngZombieChet.length;i++)
                   load_frame_image(StaticImage.imgHieuUngZombieChet[i]);
                break;
            case ID_Zombie_1:
               create_Number_of_Image(StaticImage.imgZombie_1.length+ StaticImage.imgHieuUngZombieChet.length);
                for(i = 0;i<StaticImage.imgZombie_1.length;i++)
                   load_frame_image(StaticImage.imgZombie_1[i]);
                 for(i = 0;i<StaticImage.imgHieuUngZombieChet.length;i++)
                   load_frame_image(StaticImage.imgHieuUngZombieChet[i]);
                break; 
            case ID_Zombie_2:
               create_Number_of_Image(StaticImage.imgZombie_2.length+ StaticImage.imgHieuUngZombieChet.length);
                 for(i = 0;i<StaticImage.imgZombie_2.length;i++)
                    load_frame_image(StaticImage.imgZombie_2[i]);
                for(i = 0;i<StaticImage.imgHieuUngZombieChet.length;i++)
                   load_frame_image(StaticImage.imgHieuUngZombieChet[i]);
                break; 
            }
       } catch (Exception e ){
           
       }
    }
    /**
     * Places the zombie at the left edge (x = 0) of the given row, using Screen.y_line for y. It
     * then records that position with save_position, which the jumping kind relies on, because
     * XuLy_DiChuyen_2 restores y from y_save.
     */
    public void setVitri(int _line){
       indexLine = _line;
       x = 0;
       y = Screen.y_line[_line];
       save_position(x, y);
       set_position_check_Again();
    }
    /**
     * All three state setters call this first, so at most one of the Can, Chet and DiChuyen flags
     * is true at a time.
     */
    public void reset_status(){
       Can = false;
       Chet = false;
       DiChuyen = false;
    }
    public void update(){
        if(!isEnd){
            // Only one handler runs per tick, chosen in this priority order. Each handler gets the
            // frame range that the last state setter stored.
            if(DiChuyen) XuLy_DiChuyen( Frame_Start, Frame_End);
            else if(Can) XuLy_Can( Frame_Start, Frame_End);
            else if(Chet) XuLy_Chet( Frame_Start, Frame_End);
            
            // Style 0 delegates the effect animation to Loop. Style 1 steps it by hand, advancing
            // one frame every three updates and hiding it after its last frame.
            if(HieuUngBiThuong != null && HieuUngBiThuong.isdraw){
              if(GUIManager.STYLE_SCREEN == 0){
                  HieuUngBiThuong.Loop(2, 0);
                  HieuUngBiThuong.set_position(x,y-(height/2));
              }
              else{
                  HieuUngBiThuong.set_position(x,y-60);
                  HieuUngBiThuong.count_delay++;
                  if(HieuUngBiThuong.count_delay > 2 ){
                      HieuUngBiThuong.count_delay = 0;
                      HieuUngBiThuong.index_frame++;
                      if(HieuUngBiThuong.index_frame >= HieuUngBiThuong.count_frame){
                          HieuUngBiThuong.index_frame = 0;
                          HieuUngBiThuong.isdraw = false;
                      }
                  }
              }
            }
            // Recomputed every tick because the movement handlers change x and y.
            set_position_check_Again();
    }
    }
    /**
     * Offsets by half the check width left of x and the full check height above y, so x is the
     * middle and y the bottom of the hit area.
     */
    public void set_position_check_Again(){
          set_position_check(x - w_check/2,y-h_check);
    }
    /**
     * Does nothing if already moving; otherwise it restarts the animation and loads this kind's
     * frame range, delay and speed for the current level.
     */
    public void CaiDat_DiChuyen(){
       if(!DiChuyen){
             reset_status();
             DiChuyen = true;
             
             index_frame = 0;
             count_delay = 0;
             switch(ID){
             case ID_Zombie_0:
                 if(GUIManager.STYLE_SCREEN == 0){
                      Frame_Start= 0;
                      Frame_End= 9;    
                  }else {
                      Frame_Start= 0;
                      Frame_End= 4;
                  }
                  max_count_delay = _max_count_delay_zombie_0[level-1];
                  sp_x = _speed_zombie_0[level-1];
                  // Only kind 0 uses step, and only at style 0, for its up-then-down frame walk.
                  step = 0; // 0 la di len
                 break;
             case ID_Zombie_1:
                  if(GUIManager.STYLE_SCREEN == 0){
                      Frame_Start= 0;
                      Frame_End= 9;    
                  }else {
                      Frame_Start= 0;
                      Frame_End= 4;
                  }
                  max_count_delay = _max_count_delay_zombie_1[level-1];
                  sp_x = _speed_zombie_1[level-1];
                 break;
             case ID_Zombie_2:
                  if(GUIManager.STYLE_SCREEN == 0){
                      Frame_Start= 0;
                      Frame_End= 15;    
                      sp_y = -2;
                      a_y = Math.abs(sp_y)/4;
                  }else {
                      Frame_Start= 0;
                      Frame_End= 6;
                      // The jump at style 1 starts at -8 with a gain of 8/2 = 4 per step.
                      sp_y = - 8;
                      a_y = Math.abs(sp_y)/2;
                  }
                  max_count_delay = _max_count_delay_zombie_2[level-1];
                  sp_x = _speed_zombie_2[level-1];
                 break;
         } 
       }
    }
    /**
     * Dispatches on ID; an unknown ID does nothing, so the zombie stays still.
     */
    public void XuLy_DiChuyen(int _f_batdau,int _f_ketthuc){
        if(ID == ID_Zombie_0){
            XuLy_DiChuyen_0(_f_batdau,_f_ketthuc);
        }
        else if(ID == ID_Zombie_1){
            XuLy_DiChuyen_1(_f_batdau,_f_ketthuc);
        }
        else if(ID == ID_Zombie_2){
            XuLy_DiChuyen_2(_f_batdau,_f_ketthuc);
        }
    }
    /**
     * At style 0 the frames walk up to Frame_End and then back down. With Frame_End 9 the sequence
     * is 0,1,...,9,8,7, then 6 is replaced by 0 in the same step and the climb restarts. Style 1
     * cycles the range normally.
     */
    public void XuLy_DiChuyen_0(int _f_batdau,int _f_ketthuc){
       count_delay++;
       if(count_delay > max_count_delay){
           count_delay = 0;
            x+= (sp_x);
            if(GUIManager.STYLE_SCREEN  == 0){
                 if(step == 0){  // đang di len
                       index_frame++;
                       if(index_frame >= _f_ketthuc){
                          step = 1;
                       }
                  }else if(step == 1){// xuong
                       index_frame--;
                       if(index_frame < 7){
                           index_frame = 0;
                           step = 0;
                       }
                  }
            }
           else{
                  index_frame++;
                 if(index_frame > _f_ketthuc)
                      index_frame = _f_batdau;
           }
       }
    }
     /**
      * Plain loop: advances x and cycles from Frame_Start to Frame_End inclusive on every step.
      */
     public void XuLy_DiChuyen_1(int _f_batdau,int _f_ketthuc){
       count_delay++;
       if(count_delay > max_count_delay){
           count_delay = 0;
           x+= (sp_x);
           {
                  index_frame++;
                 if(index_frame > _f_ketthuc)
                      index_frame = _f_batdau;
           }
       }
    }
     /**
      * Moves only during the airborne frames of each cycle (7 to 15 at style 0, 2 to 6 at style
      * 1), adding a_y to sp_y each step. At style 1, sp_y runs -8,-4,0,4,8, which sums to 0, so y
      * ends where it started.
      */
     public void XuLy_DiChuyen_2(int _f_batdau,int _f_ketthuc){
      count_delay++;
       if(count_delay > max_count_delay){
          count_delay = 0;
          index_frame++;
          if(GUIManager.STYLE_SCREEN  == 0){
              if(index_frame > 6 && index_frame <= 15){
                  x += sp_x;
                 y += sp_y;
                 sp_y += a_y;
              }
           }
          else{
              if(index_frame > 1 && index_frame <= 6){
                  x += sp_x;
                 y += sp_y;
                 sp_y += a_y;
              }
          }
          // After the last frame, the jump values are reset and y is snapped back to y_save for
          // the next hop.
          if(index_frame > _f_ketthuc){
              index_frame = _f_batdau;
              if(GUIManager.STYLE_SCREEN  == 0){
                   sp_y = -2;
                   a_y = Math.abs(sp_y)/4;
              }
              else{
                   sp_y = -8;
                   a_y = Math.abs(sp_y)/2;
              }
              y = y_save;
          }
       }
    }
     /**
      * Ignored while dead or already in this state. It clears DiChuyen, so the zombie stops
      * advancing and loops a short frame range in place; only a later CaiDat_DiChuyen resumes
      * movement.
      */
     public void CaiDat_Can(){
       if(!Chet &&!Can){
               reset_status();
               Can = true;
               count_delay = 0;
               
               
               if(GUIManager.STYLE_SCREEN  == 0){
                   switch(ID){
                       case ID_Zombie_0:
                            index_frame = 10;
                           Frame_Start = 10;
                           Frame_End = 13;
                           max_count_delay = 3;
                           break;
                       case ID_Zombie_1:
                            index_frame = 10;
                           Frame_Start = 10;
                           Frame_End = 11;
                           max_count_delay = 6;
                           break;
                       case ID_Zombie_2:
                            index_frame = 16;
                           Frame_Start = 16;
                           Frame_End = 17;
                           max_count_delay = 6;
                           break;
                   }
               }
               else{
                      switch(ID){
                       case ID_Zombie_0:
                            index_frame = 5;
                           Frame_Start = 5;
                           Frame_End = 6;
                           max_count_delay = 3;
                           break;
                       case ID_Zombie_1:
                            index_frame = 5;
                           Frame_Start = 5;
                           Frame_End = 6;
                           max_count_delay = 3;
                           break;
                       case ID_Zombie_2:
                            index_frame = 7;
                           Frame_Start = 7;
                           Frame_End = 8;
                           max_count_delay = 3;
                           break;
                   }
               }
              
       }
    }
     /**
      * Frame loop with no movement; it holds each frame for max_count_delay+1 updates.
      */
     public void XuLy_Can(int _f_batdau,int _f_ketthuc){
       count_delay++;
       if(count_delay > max_count_delay){
          count_delay = 0;
          index_frame++;
          if(index_frame > _f_ketthuc)
              index_frame = _f_batdau;
       }
    }
     /**
      * Hits on a dead zombie are ignored. A kind 2 zombie with 3 HP hit for 1 keeps 2 HP and shows
      * the effect, and its third such hit calls CaiDat_Chet.
      */
     public void CaiDat_TrungDon(int _satthuong ){
         // tru HP
         if(!Chet){
            
             HP-= _satthuong;
              if(HP>0){
                  // A running effect is not restarted, so rapid hits do not reset its animation.
                  if(!HieuUngBiThuong.isdraw){
                      // nếu k có thì draw
                      HieuUngBiThuong.isdraw = true;
                      if(GUIManager.STYLE_SCREEN  == 0) HieuUngBiThuong.set_position(x,y-(height/2));
                      else HieuUngBiThuong.set_position(x,y-60);
                  }
              }
              else{
                 CaiDat_Chet();
              }
         }
     }
      /**
       * The guard ensures score and the sound are counted once per zombie, even if this is called
       * again.
       */
      public void CaiDat_Chet(){
          if(!Chet){
              if(GUIManager.isPlaySound) StaticSound.Sou_Zombie_chet.play();
              GamePlay.getInstance().score++;
              reset_status();
              Chet = true;
               count_delay = 0;
               // Death frames are held for 2 updates each; a 6-frame range such as 14 to 19
               // finishes after 12 updates.
               if(GUIManager.STYLE_SCREEN == 0){
                   switch(ID){
                   case ID_Zombie_0:
                        index_frame = 14;
                       Frame_Start = 14;
                       Frame_End = 19;
                       max_count_delay = 1;
                       
                       break;
                   case ID_Zombie_1:
                      
                        index_frame = 12;
                       Frame_Start = 12;
                       Frame_End = 17;
                       max_count_delay = 1;
                       
                       break;
                   case ID_Zombie_2:
                      
                       index_frame = 18;
                       Frame_Start = 18;
                       Frame_End = 23;
                       max_count_delay = 1;
                       
                       break;
                   }
               }
               else{
                   switch(ID){
                   case ID_Zombie_0:
                        index_frame = 7;
                       Frame_Start = 7;
                       Frame_End = 12;
                       max_count_delay = 1;
                       
                       break;
                   case ID_Zombie_1:
                      
                        index_frame = 7;
                       Frame_Start = 7;
                       Frame_End = 12;
                       max_count_delay = 1;
                       
                       break;
                   case ID_Zombie_2:
                      
                       index_frame = 9;
                       Frame_Start = 9;
                       Frame_End = 14;
                       max_count_delay = 1;
                       
                       break;
                   }
               }
               // Hides any hit effect so it does not play over the death frames.
               if(HieuUngBiThuong.isdraw){
                   HieuUngBiThuong.isdraw = false;
               }
             
          }
       }
     /**
      * Plays the death range once instead of looping. Past the last frame it hides the zombie and
      * sets isEnd, which freezes update().
      */
     public void XuLy_Chet(int _f_batdau,int _f_ketthuc){
       count_delay++;
       if(count_delay > max_count_delay){
           count_delay = 0;
          index_frame++;
          if(index_frame > _f_ketthuc){
              index_frame = _f_batdau;
              isdraw = false;
              isEnd = true;
          }
       }
    }
     /**
      * The zombie is drawn first, so the hit effect appears on top of it.
      */
     public void paint(Graphics g){
         drawImage(g, Align);
        if(HieuUngBiThuong != null ) {
            if(GUIManager.STYLE_SCREEN  == 0) HieuUngBiThuong.drawImage(g, 6);
            else HieuUngBiThuong.drawImage(g, 3);
        }
     }
    /**
     * Adds nothing to the base cleanup.
     */
    public void destroy(){
        super.destroy();
        
    }
}
