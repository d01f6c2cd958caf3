/*
 * Shared constants for the app: ad position and unit IDs, JSON keys, flag strings and integer
 * command codes. UnityPlayerActivity reads the integer under the "cmd" key of JSON sent from Unity
 * and matches it against the CMD_ and NATIVE_CMD_ values. NATIVE_CMD_VIBRATE also serves as a
 * message code on its static handler. SplashActivity builds its splash request from Splash_VivoId.
 * The nested classes only group further string and integer constants and hold no state.
 */
package com.rennolia.dsyjhcrx;

public class Const {
    public static final String App_Id = "YOUR_APP_ID";
    public static final String App_key = "";
    public static final String BANNER_POS_ID = "730926";
    public static final String Banner_VivoId = "d0cb90a828974447ac089b4a77694243";
    /**
     * Key whose integer value, read with getInt in receiveUnityMessage, picks the branch taken for
     * a message from Unity.
     */
    public static final String CMD = "cmd";
    /**
     * The CMD_ codes share one switch with the NATIVE_CMD_ codes below, and a switch only compiles
     * with distinct case labels, so any new or changed code must stay clear of the values already
     * used in it.
     */
    public static final int CMD_CLICK_YINSI = 13;
    public static final int CMD_CLOSE_INTERSTITIAL = 9;
    public static final int CMD_CLOSE_VIEDO = 8;
    public static final int CMD_EXIT_GAME = 30;
    public static final int CMD_HIDE_BANNER = 11;
    public static final int CMD_SHOW_BANNER = 10;
    public static final int CMD_SHOW_BUY = 12;
    public static final int CMD_SHOW_INTERSTITIAL = 7;
    public static final int CMD_SHOW_VIEDO = 6;
    public static final String Chaping_VivoId = "f1cf614750644cb190c2b20a27a26ef9";
    public static final String Cp_ID = " ";
    public static final String EXIT = "exit";
    public static final String FLAG = "flag";
    public static final String FLAG_FALSE = "0";
    public static final String FLAG_TRUE = "1";
    public static final String GAME_TIME = "game_time";
    public static final String INTERSTITIAL_POS_Big_ID = "731078";
    public static final String INTERSTITIAL_POS_ID = "731078";
    public static final Boolean IS_TEST = true;
    /**
     * Key that receiveUnityMessage sets to 1 on the parsed JSON when the command is
     * NATIVE_CMD_INIT.
     */
    public static final String KEY_IS_NATIVE = "native";
    public static final String LAND_SPLASH_POS_ID = "";
    public static final String LAST_LOGIN_TIME = "last_login_time";
    public static final String MediaID = "YOUR_MEDIA_ID";
    /**
     * NATIVE_CMD_VIBRATE takes two routes: receiveUnityMessage matches it as a command, then sends
     * it as message.what to the handler, whose vibrate case uses the same constant.
     */
    public static final int NATIVE_CMD_HIDE_COVER = 3;
    public static final int NATIVE_CMD_INIT = 1;
    public static final int NATIVE_CMD_INIT_AD = 2;
    public static final int NATIVE_CMD_SHOW_MORE = 5;
    public static final int NATIVE_CMD_VIBRATE = 4;
    public static final String Native_VivoId = "aed32a6f797940dc955b9b4d1c12ffa9";
    public static final String REWARD_VIDEO_POS_ID = "731071";
    public static final String SPLASH_POS_ID = "730951";
    /**
     * Position ID passed to SplashAdParams.Builder when SplashActivity requests its splash ad.
     */
    public static final String Splash_VivoId = "e08d2a4847734676a2d32692f65e1e42";
    public static final String Vedio_VivoId = "b9016359c9284bc99eef9c38233439b5";
    public static final String YuanShengBANNER_POS_ID = "";
    public static final String Yuansheng_POS_ID = "731064";
    public static final String oppo_App_Id = "YOUR_OPPO_APP_ID";
    public static final String oppo_App_key = "";
    public static final String oppo_App_secreat = "YOUR_OPPO_APP_SECRET";
    public static final String oppo_CpId = "";

    /**
     * These are inner, non-static classes, yet they may declare static final fields because each
     * field is a compile-time constant. Code reads them as Const.PLAT_AD.APP_ID and so on without
     * creating an instance.
     */
    public class PLAT_AD {
        public static final String APP_ID = "";
        public static final String BANNER_ID = "";
        public static final String INTERSTITIAL_ID = "";
        public static final String NATIVE_INTERSTITIAL = "";
        public static final String SPLASH_ID = "";
        public static final String VEDIO_ID = "";

        public PLAT_AD() {
        }
    }

    public class PLAT_FLAG {
        public static final String BANNER = "j1pcnpx5tu";
        public static final int PLAT_DEFAULT = 100;
        public static final int PLAT_TT = 101;
        public static final String VEDIO = "e7hm5vx799";
        public static final String INTERSTITIAL = "u7m3hc4gvm";

        public PLAT_FLAG() {
        }
    }

    public class PLAT_TT {
        public static final String APP_ID = "";
        public static final String BANNER_ID = "945336948";
        public static final String FULL_VEDIO_ID = "945235771";
        public static final String INTERSTITIAL_ID = "945336951";
        public static final String SPLASH_ID = "887354460";
        public static final String VEDIO_ID = "945336955";

        public PLAT_TT() {
        }
    }
}
