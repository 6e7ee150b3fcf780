/*
 * Lazily created singleton that drives the OpenMediation SDK for the game activity: banner,
 * interstitial, rewarded video and splash ads, plus a native ad container. InitSDK captures
 * AppActivity.appActivity and initializes the SDK. On success it calls PreloadAd and, when
 * MainApplication.openAppTimes is above 1, loads a splash ad that shows itself once loaded.
 * PreloadAd runs a second init and, through InitAdManager, adds the banner and native containers
 * to the activity and registers the rewarded and interstitial listeners. ShowRewardedAd stores the
 * caller's callback, which the rewarded listener answers with "true" or "false". Each call
 * replaces the stored callback, so only the latest request is answered.
 */
package zalvaza.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.openmediation.sdk.InitCallback;
import com.openmediation.sdk.InitConfiguration;
import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.banner.AdSize;
import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.openmediation.sdk.nativead.AdInfo;
import com.openmediation.sdk.nativead.NativeAd;
import com.openmediation.sdk.nativead.NativeAdView;
import com.openmediation.sdk.splash.SplashAd;
import com.openmediation.sdk.splash.SplashAdListener;
import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;
import com.openmediation.sdk.video.RewardedVideoAd;
import com.openmediation.sdk.video.RewardedVideoListener;
import com.zs.ckdq.R;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.MainApplication;
import zalvaza.utils.ScreenUtil;

public class OMAdManager {
    /**
     * Created by the first getInstance call and then kept in this static field.
     */
    private static OMAdManager instance;

    /**
     * Taken from AppActivity.appActivity in InitSDK; every view and SDK call here uses it, so
     * InitSDK has to run first.
     */
    public AppActivity mActivity = null;
    // Reward Ad
    private boolean isRewarded = false;
    // Banner Ad
    private FrameLayout bannerParent =null;
    /**
     * The live banner; ShowBanner and CloseBanner destroy it before dropping the reference.
     */
    private BannerAd bannerAd = null;
    /**
     * Shared with bannerParent; when a banner loads, the load callback positions it by writing
     * these margins.
     */
    private FrameLayout.LayoutParams bannerLp;
    // native Ad
    private ViewGroup nativeParent = null;
    private NativeAd nativeAd = null;
    private NativeAdView nativeAdView;
    private View adView;
    private AdInfo mAdInfo;

    /**
     * Callback of the latest ShowRewardedAd call. It receives "true" when the reward is granted
     * and "false" on a failed show or a close without reward.
     */
    ValueCallback<String> callback;

    //返回对象
    public static OMAdManager getInstance() {
        if (instance == null) {
            instance = new OMAdManager();
        }
        return instance;
    }
    public void InitSDK()
    {
        Log.d("zalvaza_app_print","初始化OMSDK");
        // Captured here so the later init, the containers and the splash ad all use the same
        // activity.
        mActivity = AppActivity.appActivity;
        // The first init enables SDK logging and preloads rewarded and interstitial ads.
        InitConfiguration initConfiguration = new InitConfiguration.Builder()
                .appKey(OMProxy.appKey)
                .logEnable(true) // Whether to open the log and the default is not open
                .preloadAdTypes(OmAds.AD_TYPE.REWARDED_VIDEO, OmAds.AD_TYPE.INTERSTITIAL) //Preload the AD type.  Set the AD type that needs to be preloaded according to your needs.
                .build();
        OmAds.init(mActivity, initConfiguration, new InitCallback() {
            @Override
            public void onSuccess() {
                Log.d("zalvaza_app_print","初始化OMSDK成功！！");
                OMProxy.isSDKInited = true;

                PreloadAd();
                Log.d("zalvaza_app_print","打开App的次数："+MainApplication.openAppTimes);
                // The count includes this launch, so the first launch of a day (1) skips the
                // splash ad and the second (2) shows it.
                if (MainApplication.openAppTimes>1)
                {
                    // The listener must be registered before loading, because its loaded callback
                    // is what shows the splash ad.
                    SetSplashAdListener();
                    ShowSplashAd();
                }
            }

            @Override
            public void onError(Error error) {
                Log.d("zalvaza_app_print","初始化OMSDK失败！！错误信息："+error.getErrorCode()+" "+error.getErrorMessage());
            }
        });

    }

    // Preload Ad
    public void PreloadAd()
    {
        // The flag turns true only when the preload init succeeds, so after a failure a later call
        // runs this branch again; the containers are added once per activity.
        if(OMProxy.isAdPreload)
        {
            Log.d("zalvaza_app_print","广告已经预加载了");
        }
        else
        {
            // Create banner ad view container
            if (bannerParent == null || bannerParent.getContext() != mActivity) InitAdManager();
            Log.d("zalvaza_app_print","预加载广告");
            // A second init with the same app key but without logging; only its success sets
            // isAdPreload.
            InitConfiguration initConfiguration = new InitConfiguration.Builder()
                    .appKey(OMProxy.appKey) // app key
                    .preloadAdTypes(OmAds.AD_TYPE.REWARDED_VIDEO, OmAds.AD_TYPE.INTERSTITIAL) //Preload the AD type.  Set the AD type that needs to be preloaded according to your needs.
                    .build();
            OmAds.init(mActivity, initConfiguration, new InitCallback() {
                @Override
                public void onSuccess() {
                    Log.d("zalvaza_app_print","预加载广告成功！！");
                    OMProxy.isAdPreload = true;

                }

                @Override
                public void onError(Error error) {
                    Log.d("zalvaza_app_print","预加载广告失败！！错误信息："+error.getErrorCode()+" "+error.getErrorMessage());
                }
            });
        }
    }
    //初始化
    public void InitAdManager()
    {
        Log.d("zalvaza_app_print","InitAdManager");
        // Adds a full-width banner container over the activity content. PreloadAd guards this call
        // with a check on bannerParent because each call adds another pair of containers.
        bannerParent = new FrameLayout(mActivity);
        bannerLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity.addContentView(bannerParent,bannerLp);
        // Keeps bannerLp as this container's params, so the margins written when a banner loads
        // belong to this container.
        bannerParent.setLayoutParams(bannerLp);

        // Inflated without a parent; addContentView below attaches it at full width and wrapped
        // height.
        nativeParent = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.native_ad_container2, null);
        FrameLayout.LayoutParams nativeAdLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity.addContentView(nativeParent,nativeAdLp);

        // Both listeners are registered here, so they exist only after InitAdManager has run once.
        SetRewardedAdListener();
        SetInterstitialAdListener();

    }
    //展示banner
    public void ShowBanner() {
        // Create a banner ad request via the BannerAd class
        Log.d("zalvaza_app_print", "加载banner中------");
        // Any earlier banner is destroyed first, so at most one BannerAd is held at a time.
        if(bannerAd != null)
        {
            bannerAd.destroy();
            bannerAd = null;
        }

        bannerAd = new BannerAd(OMProxy.bannerId, new BannerAdListener() {
            @Override
            public void onBannerAdLoaded(String adUnitId, View view) {
                Log.d("zalvaza_app_print","banner加载成功");
                // A view can have only one parent, so the SDK view is detached from any earlier
                // parent before it is added here.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // bannerParent stays null until InitAdManager runs, so a banner loaded before then
                // is only logged.
                if(bannerParent != null)
                {
                    bannerParent.removeAllViews();
                    bannerParent.addView(view);
                    // UNSPECIFIED lets the view report its natural size, which sets its position
                    // below.
                    view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED); //计算View的大小
                    int bannerHeight = view.getMeasuredHeight()  ;// 获得高度

                    int bannerWidth = view.getMeasuredWidth() ; //获得宽度
                    Log.d("zalvaza_app_print", "banner宽=" + bannerWidth + " 高=" + bannerHeight);
                    // The navigation bar height is only logged and is not subtracted from the
                    // position.
                    Log.d("zalvaza_app_print", "软键盘高度" + ScreenUtil.getNavigationBarHeight(mActivity));
                    // Places the banner at the bottom centre. For example, a 1080x1920 screen and
                    // a 320x50 banner give topMargin 1870 and leftMargin 380.
                    bannerLp.topMargin = AppActivity.ScreenHeight -bannerHeight;
                    bannerLp.leftMargin = (AppActivity.ScreenWidth -bannerWidth)/2;
                    Log.d("zalvaza_app_print", "bannerTop=" +bannerLp.topMargin + ",bannerLeft=" + bannerLp.leftMargin);
                }
                else
                {
                    Log.d("zalvaza_app_print","bannerParent为空");
                }

            }

            @Override
            public void onBannerAdLoadFailed(String adUnitId, Error error) {
                Log.d("zalvaza_app_print","banner加载失败：id="+OMProxy.bannerId+" errMsg:"+error);
            }

            @Override
            public void onBannerAdClicked(String adUnitId) {

            }
        });
        // The size is fixed before loading; the listener above attaches the view when it arrives.
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.loadAd();
    }

    //关闭banner
    public void CloseBanner()
    {
        // Does nothing when no banner is held; the container is emptied only when a banner
        // existed.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;

            if (bannerParent != null) {
                bannerParent.removeAllViews();
            }
        }
    }


    //设置插屏广告事件监听器
    public void SetInterstitialAdListener() {
        Log.d("zalvaza_app_print","SetInterstitialAdListener");
        // This listener only logs; showing is triggered by ShowInterstitialAd.
        InterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdAvailabilityChanged(boolean isAvailable) {
                if(isAvailable)
                {
                    Log.d("zalvaza_app","om插屏可用");
                }
            }

            @Override
            public void onInterstitialAdShowed(Scene scene) {
                Log.d("zalvaza_app","om插屏展示成功");
            }

            @Override
            public void onInterstitialAdShowFailed(Scene scene, Error error) {
                Log.d("zalvaza_app_print","插屏展示失败:id="+OMProxy.interstitialId+" error:"+error.getErrorCode()+error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked(Scene scene) {

            }

            @Override
            public void onInterstitialAdClosed(Scene scene) {

            }

        });
    }
    //展示插屏
    public void ShowInterstitialAd()
    {

        Log.d("zalvaza_app_print","OM ShowInterstitialAd isReady:"+InterstitialAd.isReady());
        // When no interstitial is ready the call only logs, and the caller gets no signal.
        if (InterstitialAd.isReady()) {

            InterstitialAd.showAd();
        } else {Log.d("zalvaza_app","om插屏未准备好");}
    }


    // Set Reward Ad Listener
    public void SetRewardedAdListener() {
        Log.d("zalvaza_app_print","SetRewardedAdListener");
        // One SDK-wide listener handles every rewarded video event and reports back through the
        // stored callback.
        RewardedVideoAd.setAdListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
                Log.d("zalvaza_app_print","激励视频available:"+isAvailable);
            }

            @Override
            public void onRewardedVideoAdShowed(Scene scene) {
                Log.d("zalvaza_app_print","激励视频show");
            }

            @Override
            public void onRewardedVideoAdShowFailed(Scene scene, Error error) {
                Log.d("zalvaza_app_print","激励视频播放失败：id="+OMProxy.rewardedId+" errCode:"+error.getErrorCode()+" msg:"+error.getErrorMessage());

                // A failed show answers the pending request with "false".
                callback.onReceiveValue("false");
            }

            @Override
            public void onRewardedVideoAdClicked(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd clicked:" + scene);

            }

            @Override
            public void onRewardedVideoAdClosed(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd closed:" + scene);
                // When the reward callback has already set isRewarded, closing sends nothing more.
                if (!isRewarded) {
                    callback.onReceiveValue("false");
                }
            }

            @Override
            public void onRewardedVideoAdStarted(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd started:" + scene);
            }

            @Override
            public void onRewardedVideoAdEnded(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd ended:" + scene);

            }

            @Override
            public void onRewardedVideoAdRewarded(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd rewarded:" + scene);

                //获得奖励
                isRewarded = true;
                callback.onReceiveValue("true");

            }
        });
    }
    //展示激励视频
    public void ShowRewardedAd(JSONObject paramsJson, ValueCallback<String> cb) throws JSONException {
        Log.d("zalvaza_app_print","OM ShowRewardedAd isReady:"+RewardedVideoAd.isReady());
        // The callback and flag are reset before the readiness check, so listener events for this
        // show answer this caller.
        callback = cb;
        isRewarded = false;
        if (RewardedVideoAd.isReady()) {
            RewardedVideoAd.showAd();
        }
        else
        {
            // When no video is ready, the caller gets "false" at once and nothing is shown.
            cb.onReceiveValue("false");
        }
    }

    //设置开屏广告事件监听器
    public void SetSplashAdListener() {

        SplashAd.setSplashAdListener(OMProxy.splashId, new SplashAdListener() {

            @Override
            public void onSplashAdLoaded(String adUnitId) {
                Log.d("zalvaza_app_print", "开屏广告加载成功");
                // Shown on the stored activity as soon as it finishes loading.
                SplashAd.showAd(mActivity,OMProxy.splashId);
            }

            @Override
            public void onSplashAdFailed(String adUnitId, Error error) {
                Log.d("zalvaza_app_print", "开屏广告加载失败：" + "id=" + OMProxy.splashId + " errMsg:" + error);
            }

            @Override
            public void onSplashAdClicked(String adUnitId) {
                Log.d("zalvaza_app_print", "开屏广告被点击");
            }

            @Override
            public void onSplashAdShowed(String adUnitId) {
                Log.d("zalvaza_app_print", "开屏广告show");
                // Preloads again after the splash ad shows; if the earlier preload init succeeded,
                // PreloadAd only logs.
                PreloadAd();//预加载广告
            }

            @Override
            public void onSplashAdShowFailed(String adUnitId, Error error) {
                Log.d("zalvaza_app_print", "开屏广告show失败:"+error);
            }
            @Override
            public void onSplashAdTick(String placementId, long millisUntilFinished) {
                Log.d("zalvaza_app_print", "开屏广告tick");
            }

            @Override
            public void onSplashAdDismissed(String adUnitId) {
                Log.d("zalvaza_app_print", "开屏广告消失");
            }
        });
    }


    //展示开屏广告
    public void ShowSplashAd()
    {
        Log.d("zalvaza_app_print", "展示开屏广告");
        // Only starts loading; the listener from SetSplashAdListener shows the ad, so it must be
        // registered first.
        SplashAd.loadAd(OMProxy.splashId);
    }
}
