/*
 * Holds the ad unit ids and SDK keys read by OMAdManager and MainApplication, plus two mutable
 * static flags that record SDK initialization and preload success.
 */
package zalvaza.ad;

public class OMProxy {

    //激励视频
    public static final String rewardedId = "11272";
    //插屏
    public static final String interstitialId = "11273";
    // Banner Ad Unit Id
    public static final String bannerId = "11274";
    //应用id
    public static final String appKey = "YOUR_OM_APP_KEY";
    //开屏广告
    public static final String splashId = "11275";
    //加载标志
    public static boolean isSDKInited = false;

    /**
     * Set by OMAdManager when the preload init succeeds; while it is true, PreloadAd only logs and
     * returns.
     */
    public static boolean isAdPreload = false;


    //appflyers开发者key
    public static final String afDevKey = "YOUR_APPSFLYER_DEV_KEY";



    //gameanalytics游戏key
    public static final String gaGameKey = "YOUR_GA_GAME_KEY";
    //gameanalytics密钥
    public static final String gaGameSecret = "YOUR_GA_GAME_SECRET";

}
