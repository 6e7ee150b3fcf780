/*
 * Application subclass that, when the process starts, registers with AppsFlyer and then counts
 * today's launches in a preferences file whose name holds the current date. The count goes into
 * the static openAppTimes, which the ad manager reads to decide whether to show a splash ad. A
 * static self-reference lets the static FireBaseTrackEvent reach Firebase without a Context passed
 * in, so it depends on onCreate having run. initGameAnalytics also needs AppActivity.appActivity
 * to be set.
 */
package zalvaza;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

import zalvaza.ad.OMProxy;

public class MainApplication extends Application {

    /**
     * Set in onCreate and used as the Context for the static analytics helper.
     */
    private static  MainApplication instance;
    /**
     * Today's launch count including the current one; it stays 0 until onCreate runs.
     */
    public static int openAppTimes;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initAF();
        // Count app launches per calendar day
        SharedPreferences googleApp = getSharedPreferences("GoogleApp_" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis())), Context.MODE_PRIVATE);
        // A missing key reads as 0, so the first launch of a day stores 1 and the second stores 2.
        // A new date gives a new file, so the count starts again at 1.
        int times = googleApp.getInt("openAppTimes",0);
        openAppTimes = times + 1;
        Log.d("zalvaza_app","openAppTimes:"+openAppTimes);
        SharedPreferences.Editor updata = googleApp.edit();
        updata.putInt("openAppTimes",openAppTimes);
        // commit writes synchronously, so the new count is stored before onCreate returns.
        updata.commit();
    }

    /**
     * Logs one analytics event carrying the given text under the single parameter "values".
     */
    public static void FireBaseTrackEvent(String event,String values) {
        Log.d("zalvaza_app_print","FireBase统计 "+event);
        Bundle params = new Bundle();
        params.putString("values", values);
        FirebaseAnalytics.getInstance(instance).logEvent(event, params);
    }

    /**
     * Passes the game activity from AppActivity.appActivity rather than this application, so it
     * must be called after that activity exists. The app version is detected automatically.
     */
    public static void initGameAnalytics() {
        Log.d("zalvaza_app","GameAnalytics初始化");
        GameAnalytics.configureAutoDetectAppVersion(true);
        GameAnalytics.initialize(AppActivity.appActivity,OMProxy.gaGameKey,OMProxy.gaGameSecret);

    }

    /**
     * Every callback of the conversion listener only logs. init must come before start, and both
     * use this application.
     */
    public void initAF(){

        Log.d("zalvaza_app","initAF");
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                Log.d("zalvaza_app_print","AppsFlyer onConversionDataSuccess");

            }

            @Override
            public void onConversionDataFail(String errorMessage) {

                Log.d("zalvaza_app_print","AppsFlyer onConversionDataFail！！错误信息："+errorMessage);

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                Log.d("zalvaza_app_print","AppsFlyer onAppOpenAttribution");

            }

            @Override
            public void onAttributionFailure(String errorMessage) {

                Log.d("zalvaza_app_print","AppsFlyer onAttributionFailure！！错误信息："+errorMessage);

            }
        };


        AppsFlyerLib.getInstance().init(OMProxy.afDevKey, conversionListener, this);
        AppsFlyerLib.getInstance().start(this);

    }
}
