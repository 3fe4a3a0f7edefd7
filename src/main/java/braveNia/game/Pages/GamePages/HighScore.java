/*
 * Runs a two-tab score page. init fills the tab list and lays out a title, a sideways-scrolled tab
 * strip and a vertically scrolled list of rows. It also loads the first tab's names and scores
 * into the parallel topName and topScore vectors. Touching the left or right arrow zone steps
 * indexTab, reloads the rows from Data's arrays or the static _Name/_Score, recenters both scroll
 * cameras and rebuilds the soft keys. Leaving starts exit effects on both Effect_Show_Page objects
 * and stores the page change in action, which update runs only once both effects report _Command
 * 0.
 */
package braveNia.game.Pages.GamePages;

import java.util.Vector;

import braveNia.game.Pages.CoreGame.Action;
import braveNia.game.Pages.CoreGame.Button;
import braveNia.game.Pages.CoreGame.Control;
import braveNia.game.Pages.CoreGame.GUIManager;
import braveNia.game.Pages.CoreGame.GameMain;
import braveNia.game.Pages.CoreGame.Key;
import braveNia.game.Pages.CoreGame.STATE;
import braveNia.game.Pages.CoreGame.Touch;
import braveNia.game.Pages.GMain.GMidlet;
import braveNia.game.Pages.ScrollMe.ScrollScreen_Freedom;
import braveNia.game.Pages.Util.Data;
import braveNia.game.Pages.Util.Effect_Show_Page;
import braveNia.game.Pages.Util.IconToolBar;
import braveNia.game.Pages.Util.PopUp;
import braveNia.game.Pages.Util.StaticImage;
import braveNia.game.Pages.Util.StaticObj;
import braveNia.game.android.Graphics;
import braveNia.game.android.Image;

/**
 * BangXepHang
 */
public class HighScore extends Page {

    /**
     * Text keys of the tabs, one per tab. Each key loads a title image into imgstTab, and the
     * list's size bounds indexTab.
     */
    public Vector ListTab;

    public Image imgKhung;
    public Image imgbg;
    public Image imgKhungTab;
    /**
     * imgNextTab[0] is drawn for an arrow that leads to another tab and imgNextTab[1] for one at
     * the end. imgstTab holds one title image per ListTab entry.
     */
    public Image[] imgstTab, imgNextTab;
    public Image imgNamePage, imgKhungNamePage;

    public int xNamePage, yNamePage;
    public ScrollScreen_Freedom scroll_Tab, scroll_Info;
    public int xTab, yTab, wTab, hTab, dx_Tab, dyInfo;

    public boolean isFocusInfo;
    /**
     * maxList is the number of row frames painted and scrolled, whatever the number of entries.
     * indexTab picks the data source: 0 is Data's arrays, 1 is _Name/_Score.
     */
    public int xInfo, yInfo, wInfo, hInfo, maxList = 10, indexTab, indexInfo;
    /**
     * Parallel lists of display strings. InitData always adds to both together, so index i of each
     * belongs to the same entry.
     */
    public Vector topName, topScore;

    public PopUp popup;

    public Effect_Show_Page _effect_Command, _effect_Info;

    public Action action;

    //touch change tab
    public int[] x_Touch_ChangeTab, y_Touch_ChangeTab, w_Touch_ChangeTab, h_Touch_ChangeTab;
    /**
     * Data for the second tab. The arrays are public and static, so other code can replace them
     * before the tab is opened. By default they hold one name with score 0.
     */
    public static String[] _Name = {"Lỗi mạng."};
    public static double[] _Score = {0};

    public Image[] imgMedal;

    public HighScore() {
        init();
    }

    /**
     * ListTab is filled before super.init(). loadImg sizes imgstTab from ListTab and skips it
     * while the list is null or has one entry. imgKhung and imgKhungTab are read right after, so
     * they must be loaded by then.
     */
    public void init() {

        //List tab
        ListTab = new Vector();

        ListTab.addElement("stDiemCuaBan");
        ListTab.addElement("stTopCaoThu");


        super.init();
        indexTab = 0;
        indexInfo = 0;

        //khoi tao thong so Info
        isFocusInfo = false;
        wInfo = imgKhung.getWidth();
        hInfo = imgKhung.getHeight();
        // indexTab was just set to 0, so the first tab's data from Data is what gets loaded here.
        if (indexTab == 0) {
            InitData(Data.top_names, Data.top_scores);
        } else if (indexTab == 1) {
            InitData(_Name, _Score);
        }
        dyInfo = 0;

        //khoi tao thong so Tab
        xNamePage = GUIManager.WIDTH / 2;
        yNamePage = 5;
        // With two or more tabs, the row list starts below the tab strip. Otherwise it sits
        // directly under the title image.
        if (ListTab.size() > 1) {
            wTab = imgKhungTab.getWidth();
            hTab = imgKhungTab.getHeight();
            xTab = GUIManager.WIDTH / 2 - wTab / 2;
            // STYLE_SCREEN 0 uses half the spacing of the other style; the same 1:2 ratio recurs
            // in every offset and size below.
            yTab = yNamePage + imgNamePage.getHeight() + (GUIManager.STYLE_SCREEN == 0 ? 5 : 10);
            dx_Tab = (GUIManager.STYLE_SCREEN == 0 ? 30 : 60);
            scroll_Tab = new ScrollScreen_Freedom();
            loadCameraTab();

            //khoi tao Info
            xInfo = GUIManager.WIDTH >> 1;
            yInfo = yTab + hTab + (GUIManager.STYLE_SCREEN == 0 ? 5 : 10);
            scroll_Info = new ScrollScreen_Freedom();
            scroll_Info.SetStylePaintScroolBar(2);
            loadCameraInfo();
        } //neu ko tao dc Tab
        else {
            xInfo = GUIManager.WIDTH >> 1;
            yInfo = yNamePage + imgNamePage.getHeight() + (GUIManager.STYLE_SCREEN == 0 ? 5 : 10);
            scroll_Info = new ScrollScreen_Freedom();
            loadCameraInfo();
        }

        //toa do cho TouchChangeTab
        if (GUIManager.STYLE_SCREEN == 0) {
            w_Touch_ChangeTab = new int[]{30, 30};
            h_Touch_ChangeTab = new int[]{30, 30};
        } else {
            w_Touch_ChangeTab = new int[]{60, 60};
            h_Touch_ChangeTab = new int[]{60, 60};
        }

        //toa do left, right
        x_Touch_ChangeTab = new int[]{xTab - w_Touch_ChangeTab[0],
            xTab + wTab};
        y_Touch_ChangeTab = new int[]{yTab + hTab / 2 - h_Touch_ChangeTab[0] / 2,
            yTab + hTab / 2 - h_Touch_ChangeTab[0] / 2};

        int w_popup, h_popup;
        int x_popup = 0, y_popup = 0;
        if (GUIManager.STYLE_SCREEN == 0) {
            w_popup = 280;
            h_popup = 195;
            x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
            y_popup = yNamePage + imgNamePage.getHeight() / 2;

            

        } else {
            w_popup = 560;
            h_popup = 390;
            x_popup = GUIManager.WIDTH / 2 - w_popup / 2;
            y_popup = yNamePage + imgNamePage.getHeight() / 2;
        }
        popup = new PopUp();
        // The popup is centered horizontally and its top starts halfway down the title image, so
        // the title overlaps its upper edge.
        popup.initPopUp(x_popup, y_popup, w_popup, h_popup, 1, false);

        _effect_Command = new Effect_Show_Page();
        // Sets up the soft-key bar effect with HIGHT_SOFT_KEY as its extent. The row area effect
        // below uses the screen width instead. Both then start effect state 1 with no-op
        // callbacks.
        _effect_Command.initInfo(
                2,
                -1,
                StaticObj.HIGHT_SOFT_KEY);
        _effect_Command.initEffectChangeState(
                1,
                new Action() {
                    public void perform() {

                    }
                });

        _effect_Info = new Effect_Show_Page();
        _effect_Info.initInfo(
                1,
                GUIManager.WIDTH,
                -1);
        _effect_Info.initEffectChangeState(
                1,
                new Action() {
                    public void perform() {

                    }
                });
    }

    /**
     * Gives the row camera a window from yInfo to a bottom margin above the screen edge. The
     * content height is maxList rows with dyInfo gaps between them, e.g. 10 rows of hInfo 40 with
     * dyInfo 0 gives 10*40-0 = 400.
     */
    public void loadCameraInfo() {
        int _yLimTop = yInfo,
                _yLimBottom = GUIManager.HEIGHT - (GUIManager.STYLE_SCREEN == 0 ? 25 : 50);
        int _HScreen = (maxList) * (hInfo + dyInfo) - dyInfo,
                _yT = yInfo + scroll_Info.y_page,
                _yBT = -1;
        scroll_Info.setHeightScrollScreen(
                _yLimTop,
                _yLimBottom,
                _yT,
                _yBT,
                _HScreen);
    }

    /**
     * The tab camera's window is exactly one tab wide, so only the selected tab shows. The content
     * width counts every tab plus the gaps, e.g. 2 tabs of width 100 with dx_Tab 30 give 2*130-30
     * = 230.
     */
    public void loadCameraTab() {
        int _xLimLeft = xTab,
                _xLimRight = xTab + wTab;
        int _WScreen = ListTab.size() * (wTab + dx_Tab) - dx_Tab,
                _xL = xTab + scroll_Tab.x_page,
                _xR = -1;
        scroll_Tab.setWidthScrollScreen(
                _xLimLeft,
                _xLimRight,
                _xL,
                _xR,
                _WScreen);
    }

    /**
     * Rebuilds both vectors from scratch, so earlier entries from the other tab are dropped.
     */
    public void InitData(String[] _topName, double[] _topScore) {
        topName = new Vector();
        topScore = new Vector();
        for (int i = 0; i < _topName.length; i++) {
            // Entries with an empty name are skipped entirely, score included, so row positions
            // close up over them.
            if (!_topName[i].equals("")) {
                String _tmp_name = StaticObj.cutString(
                        StaticObj.bmf_bold,
                        _topName[i],
                        wInfo / 2 - (GUIManager.STYLE_SCREEN == 0 ? 35 : 70));
                topName.addElement(_tmp_name);
                // The score is cast to int before being shown, so 123.9 shows as 123. Name and
                // score are both cut to half the row width minus a margin, e.g. wInfo 300 on style
                // 0 gives 150-35 = 115.
                String _tmp_score = StaticObj.cutString(
                        StaticObj.bmf_bold,
                        "" + (int) _topScore[i],
                        wInfo / 2 - (GUIManager.STYLE_SCREEN == 0 ? 35 : 70));
                topScore.addElement(_tmp_score);

            }
        }
    }

    public void loadImg() {
        try {
            imgbg = StaticImage.imgBg;

            imgNamePage = StaticObj.loadImgText("title_DiemCao");
            imgKhungNamePage = Image.createImage("/menu/FocusKhungTieuDe.png");
            imgKhung = Image.createImage("/menu/HighScoreToolBar.png");
            imgKhungTab = Image.createImage("/menu/Tab.png");
            if (ListTab != null && ListTab.size() > 1) {
                imgstTab = new Image[ListTab.size()];
                for (int i = 0; i < imgstTab.length; i++) {
                    imgstTab[i] = StaticObj.loadImgText((String) ListTab.elementAt(i));
                }
            }

            imgNextTab = new Image[2];
            for (int i = 0; i < imgNextTab.length; i++) {
                imgNextTab[i] = Image.createImage("/menu/next_" + i + ".png");
            }

            imgMedal = new Image[3];
            for (int i = 0; i < imgMedal.length; i++) {
                imgMedal[i] = Image.createImage("/menu/top_" + i + ".png");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sizeChanged() {
    }

    /**
     * Rebuilds the soft keys for the current tab. The back key does the same as key 20 in
     * updateKeyPressed: it starts state-2 effects and defers the page change into action.
     */
    public void initCommand() {
        Control.leftSoftKey = new Button(
                IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
                IconToolBar.imgIcon[IconToolBar.BACK],
                new Action() {
                    public void perform() {
                        _effect_Command.initEffectChangeState(
                                2,
                                new Action() {
                            public void perform() {

                            }
                        });
                        _effect_Info.initEffectChangeState(
                                2,
                                new Action() {
                            public void perform() {

                            }
                        });
                        action = new Action() {
                            public void perform() {
                                GameMain.getInstance().changePage(STATE.MAINMENU);
                                // Clearing action makes update perform the page change once, not
                                // every frame.
                                action = null;
                            }
                        };
                    }
                });
        Control.leftSoftKey.RegisTouch(-1, -1, -1, -1, true);
        // Only the second tab gets a right soft key. Tab 0 clears it, which is why the tab
        // switches call initCommand again.
        if(indexTab==0){
            Control.rightSoftKey =null;
        }else{
        Control.rightSoftKey = new Button(IconToolBar.bgIcon[IconToolBar.BG_ICON_STYLE_2],
                IconToolBar.imgIcon[IconToolBar.SEARCH], new Action() {
                    public void perform() {
                        try {
                            // The flag is set before the platform request so other code can tell
                            // an external request was issued.
                            GUIManager.isplatformRequest=true;
                             GMidlet.getInstance().platformRequest("https://games.example/game-mobile/flappy.htm");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        Control.rightSoftKey.RegisTouch(-3, -1, -1, -1, true);
        }
    }

    public void update() {
        if (scroll_Info != null) {
            scroll_Info.updateCamera();
        }
        if (scroll_Tab != null) {
            scroll_Tab.updateCamera();
        }

        _effect_Command.update();
        _effect_Info.update();
        // Deferred actions wait until both effects have finished (_Command 0), so the page change
        // happens after the exit animation.
        if (CanDoCommand()) {
            if (action != null) {
                action.perform();
            }
        }
    }

    public boolean CanDoCommand() {
        return (_effect_Command._Command == 0
                && _effect_Info._Command == 0);
    }

    public void updateKeyPressed(boolean keypressed[], boolean[] keyHold, int currentAscii) {
        if (CanDoCommand()) {

            // Key 20 is handled only when no dialog or menu is shown. Its static flag in Key is
            // cleared either way so the press is not seen again.
            if (keypressed[20]) {
                if (Control.paintDlg || Control.paintMenu) {
                } else {
                    _effect_Command.initEffectChangeState(
                            2,
                            new Action() {
                        public void perform() {

                        }
                    });
                    _effect_Info.initEffectChangeState(
                            2,
                            new Action() {
                        public void perform() {

                        }
                    });
                    action = new Action() {
                        public void perform() {

                            GameMain.getInstance().changePage(STATE.MAINMENU);
                            action = null;
                        }
                    };
                }
                Key.keyPressed[20] = false;
            }
        }
    }

    public void pointerPressed(int x, int y) {

        if (CanDoCommand()) {

            // Soft keys and other Control elements get the touch first, and an open dialog or menu
            // blocks the page's own zones.
            if (Control.pointerPressed(x, y)) {
                return;
            }
            if (Control.paintDlg || Control.paintMenu) {
                return;
            }
            if (x >= x_Touch_ChangeTab[0] && x <= x_Touch_ChangeTab[0] + w_Touch_ChangeTab[0]
                    && y >= y_Touch_ChangeTab[0] && y <= y_Touch_ChangeTab[0] + h_Touch_ChangeTab[0]) {
                indexTab--;

                // At the first tab, the press is clamped and nothing reloads. The tab camera is
                // still recentered below.
                if (indexTab < 0) {
                    indexTab = 0;
                } else {
                    if (indexTab == 0) {
                        InitData(Data.top_names, Data.top_scores);
                    } else if (indexTab == 1) {
                        InitData(_Name, _Score);
                    }
                    // After a reload, the row camera is moved so the first row's center sits at
                    // the middle of its window.
                    indexInfo = 0;
                    scroll_Info.setCorrectPosition(
                            -1,
                            yInfo + indexInfo * (hInfo + dyInfo) + hInfo / 2,
                            -1,
                            (scroll_Info.y_lim_tren + (scroll_Info.y_lim_duoi - scroll_Info.y_lim_tren) / 2));
                    initCommand();
                }
                // Centers the chosen tab in the tab window, e.g. wTab 100, dx_Tab 30, indexTab 1
                // targets xTab + 50 + 130.
                scroll_Tab.setCorrectPosition(
                        xTab + wTab / 2 + indexTab * (wTab + dx_Tab),
                        -1,
                        (scroll_Tab.x_lim_trai + (scroll_Tab.x_lim_phai - scroll_Tab.x_lim_trai) / 2),
                        -1);
            } else if (x >= x_Touch_ChangeTab[1] && x <= x_Touch_ChangeTab[1] + w_Touch_ChangeTab[1]
                    && y >= y_Touch_ChangeTab[1] && y <= y_Touch_ChangeTab[1] + h_Touch_ChangeTab[1]) {
                indexTab++;
                // Past the last tab, indexTab is clamped back and nothing reloads.
                if (indexTab > ListTab.size() - 1) {
                    indexTab = ListTab.size() - 1;
                } else {
                    if (indexTab == 0) {
                        InitData(Data.top_names, Data.top_scores);
                    } else if (indexTab == 1) {
                        InitData(_Name, _Score);
                    }
                    indexInfo = 0;
                    scroll_Info.setCorrectPosition(
                            -1,
                            yInfo + indexInfo * (hInfo + dyInfo) + hInfo / 2,
                            -1,
                            (scroll_Info.y_lim_tren + (scroll_Info.y_lim_duoi - scroll_Info.y_lim_tren) / 2));
                    initCommand();
                }
                scroll_Tab.setCorrectPosition(
                        xTab + wTab / 2 + indexTab * (wTab + dx_Tab),
                        -1,
                        (scroll_Tab.x_lim_trai + (scroll_Tab.x_lim_phai - scroll_Tab.x_lim_trai) / 2),
                        -1);
            }

            else if (x >= 0 && x <= GUIManager.WIDTH && y >= scroll_Info.y_lim_tren && y <= scroll_Info.y_lim_duoi) {
                isFocusInfo = true;
                scroll_Info.pointerPressed(x, y);
            }
        }
    }

    public void pointerReleased(int x, int y) {

        // The row camera is only told about a release when the press began in the row area and a
        // drag happened. Focus is always cleared afterwards.
        if (!Control.pointerReleased(x, y)) {
            if (scroll_Info != null) {
                if (isFocusInfo) {
                    if (Touch.isPointerDragged) {
                        scroll_Info.pointerReleased(x, y);
                    }
                }
            }
        }

        isFocusInfo = false;
    }

    public void pointerDragged(int x, int y) {

        if (Control.pointerDragged(x, y)) {
            return;
        }
        if (scroll_Info != null) {
            if (isFocusInfo) {
                scroll_Info.pointerDragged(x, y);
            }
        }
    }

    public void paintBackground(Graphics g) {
        g.drawImage(
                imgbg,
                GUIManager.WIDTH / 2,
                GUIManager.HEIGHT / 2,
                3);

    }

    public void paintMain(Graphics g) {
        // Everything up to ResetTranslate below is shifted by the row area effect, so the popup,
        // title, tabs and rows move together.
        _effect_Info.translate(g);
        popup.paint(g);
        /*Phần title*/
        g.drawImage(imgKhungNamePage, GUIManager.WIDTH >> 1, 5, 17);
        g.drawImage(imgNamePage, GUIManager.WIDTH >> 1, 5, 17);

        //Phần camera vẽ Tab
        if (scroll_Tab != null) {
            // Clips to the one-tab window and shifts by the tab camera. Tab i is drawn at xTab +
            // i*(wTab+dx_Tab), so scrolling slides the next tab in.
            g.setClip(
                    scroll_Tab.x_lim_trai,
                    0,
                    scroll_Tab.x_lim_phai - scroll_Tab.x_lim_trai,
                    GUIManager.HEIGHT);
            g.translate(scroll_Tab.x_page, scroll_Tab.y_page);
        }

        //Vẽ Tab
        if (ListTab != null && ListTab.size() > 1) {
            for (int i = 0; i < ListTab.size(); i++) {
                g.drawImage(imgKhungTab, xTab + (wTab + dx_Tab) * i, yTab, 20);
                //Vẽ chữ
                g.drawImage(imgstTab[i],
                        xTab + (wTab + dx_Tab) * i + wTab / 2,
                        yTab + hTab / 2, 3);

            }
        }

        //Kết thúc vẽ Tab
        if (scroll_Tab != null) {
            // Undoing the translation and clip here keeps the row area from being offset by the
            // tab camera.
            g.translate(-scroll_Tab.x_page, -scroll_Tab.y_page);
            g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
        }

        //Phần camera vẽ Info
        if (scroll_Info != null) {
            g.setClip(
                    0,
                    scroll_Info.y_lim_tren,
                    GUIManager.WIDTH,
                    scroll_Info.y_lim_duoi - scroll_Info.y_lim_tren);
            g.translate(scroll_Info.x_page, scroll_Info.y_page);
        }

        //phan ve Info
        for (int i = 0; i < maxList; i++) {
            g.drawImage(imgKhung, xInfo, yInfo + (hInfo + dyInfo) * i,
                    17);
        }

        if (GUIManager.STYLE_SCREEN == 0) {

            //Phần vẽ top/medal
            for (int i = 0; i < imgMedal.length; i++) {
                g.drawImage(imgMedal[i], xInfo - wInfo / 2 + 20,
                        yInfo + (hInfo + dyInfo) * i + hInfo / 2,
                        10);
            }

            //phan ve chu
            for (int i = 0; i < topName.size(); i++) {
                //ve dau cach
                StaticObj.drawStringBold(g, " - ",
                        xInfo,
                        yInfo + (hInfo + dyInfo) * i + 5,
                        2,
                        5832666, -1);
                //ve ten
                StaticObj.drawStringBold(g, (String) topName.elementAt(i),
                        xInfo - wInfo / 2 + 25,
                        yInfo + (hInfo + dyInfo) * i + 5,
                        0,
                        5832666, -1);
                //ve diem

                StaticObj.drawStringBold(g, (String) topScore.elementAt(i),
                        xInfo + wInfo / 2 - 25,
                        yInfo + (hInfo + dyInfo) * i + 5,
                        1,
                        5832666, -1);

            }
        } else {

            //Phần vẽ top/medal
            for (int i = 0; i < imgMedal.length; i++) {
                g.drawImage(imgMedal[i], xInfo - wInfo / 2 + 40,
                        yInfo + (hInfo + dyInfo) * i + hInfo / 2,
                        10);
            }

            //phan ve chu
            for (int i = 0; i < topName.size(); i++) {
                //ve dau cach
                StaticObj.drawStringBold(g, " - ",
                        xInfo,
                        yInfo + (hInfo + dyInfo) * i + 10,
                        2,
                        5832666, -1);
                //ve ten
               StaticObj.drawStringBold(g, (String) topName.elementAt(i),
                        xInfo - wInfo / 2 + 50,
                        yInfo + (hInfo + dyInfo) * i + 10,
                        0,
                        5832666, -1);
                //ve diem
                StaticObj.drawStringBold(g, (String) topScore.elementAt(i),
                        xInfo + wInfo / 2 - 50,
                        yInfo + (hInfo + dyInfo) * i + 10,
                        1,
                        5832666, -1);
            }
        }
        //Kết thúc vẽ Info
        if (scroll_Info != null) {
            g.translate(-scroll_Info.x_page, -scroll_Info.y_page);
            g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
        }

        //Vẽ touch left/right
        if (indexTab > 0) {
            g.drawImage(imgNextTab[0],
                    x_Touch_ChangeTab[0] + w_Touch_ChangeTab[0] / 2,
                    y_Touch_ChangeTab[0] + h_Touch_ChangeTab[0] / 2,
                    3);
        } else {
            g.drawImage(imgNextTab[1],
                    x_Touch_ChangeTab[0] + w_Touch_ChangeTab[0] / 2,
                    y_Touch_ChangeTab[0] + h_Touch_ChangeTab[0] / 2,
                    3);
        }

        if (indexTab < ListTab.size() - 1) {
            // The right arrow reuses the same images drawn with transform 2, so one pair of files
            // serves both directions.
            g.drawRegion(imgNextTab[0],
                    0, 0,
                    imgNextTab[0].getWidth(), imgNextTab[0].getHeight(),
                    2,
                    x_Touch_ChangeTab[1] + w_Touch_ChangeTab[1] / 2,
                    y_Touch_ChangeTab[1] + h_Touch_ChangeTab[1] / 2,
                    3);
        } else {
            g.drawRegion(imgNextTab[1],
                    0, 0,
                    imgNextTab[1].getWidth(), imgNextTab[1].getHeight(),
                    2,
                    x_Touch_ChangeTab[1] + w_Touch_ChangeTab[1] / 2,
                    y_Touch_ChangeTab[1] + h_Touch_ChangeTab[1] / 2,
                    3);
        }

        _effect_Info.ResetTranslate(g);
        g.setClip(0, 0, GUIManager.WIDTH, GUIManager.HEIGHT);
        // The soft keys are painted under the command effect only, after the row effect and clip
        // are reset.
        _effect_Command.translate(g);
        Control.paintCommand(g);
        _effect_Command.ResetTranslate(g);
    }

    /**
     * Frees the lists and two images. init must run again before paintMain or InitData, as
     * paintMain reads topName.
     */
    public void destroy() {

        imgKhung = null;
        imgNamePage = null;
        topName.removeAllElements();
        topName = null;
        topScore.removeAllElements();
        topScore = null;
    }
}
