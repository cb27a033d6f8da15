/*
 * Keeps the current and last paused Activity class names in static fields, which every Activity
 * updates from its own lifecycle callbacks through the static observe methods. It sends a
 * start-session event to the analytics library on the first resume, and again whenever the resumed
 * class equals the one that last paused. observeOnCreate only logs and records the simple class
 * name in preferences. Because pause and resume share the same fields, pausing A and then resuming
 * B sends nothing, while pausing A and then resuming A sends a start again.
 */
package com.obrovex.bestelevenplus.activity.manager;

import android.app.Activity;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.LogCS;

import jp.appAdForce.android.AnalyticsManager;

/**
 * 表示中・一時停止中のActivityの名前を保持し、起動時と復帰時にセッション開始を送信するクラス
 * 
 * <p>
 * Activityのon***が呼ばれるたびに、observe***が呼ばれて、自分が何しているかを覚える
 * observe***はstaticな関数としてActivityから呼ぶ。
 * </p>
 */
public class GPActivityManager {
    /** 現在表示中のActivity */
    private static String currentActivityName = null;

    /** 一時停止中のActivity */
    private static String pauseActivityName = null;
    
    /** アプリケーションが起動済みかどうか */
    private static boolean applicationLaunched = false;
    
    private GPActivityManager() { /** 実体化させない */ }
    
    /**
     * Activity観測用のonCreateを通知する
     * 
     * @param activity onCreateされたactivity
     */
    public static void observeOnCreate(Activity activity) {
        LogCS.d("besteleven", "onCreate : " + activity.getClass().getName());
        // Activity名をプリファレンスに記録する
        BestElevenApp.getPreferences().setClassNameLog(activity.getClass().getSimpleName());
    }
    
    /**
     * Activity観測用のonResumeを通知する
     * 
     * @param activity onResumeされたactivity
     */
    public static void observeOnResume(Activity activity) {
        LogCS.d("besteleven", "onResume : " + activity.getClass().getName());
        
        currentActivityName = activity.getClass().getName();
        // The first resume since the class was loaded always sends. After that, only a resume of
        // the class named in pauseActivityName sends: A paused then A resumed sends, but A paused
        // then B resumed does not.
        if(!applicationLaunched) {
        	LogCS.d("besteleven", "Application : launch");
        	LogCS.d("besteleven", "F.O.X-Analytics - send start session");
        	AnalyticsManager.sendStartSession(activity);
        }
        else if(pauseActivityName != null && pauseActivityName.equals(currentActivityName)) {
        	LogCS.d("besteleven", "Activity : resumed from suspend");
        	LogCS.d("besteleven", "F.O.X-Analytics - send start session");
        	AnalyticsManager.sendStartSession(activity);
        }
        
        // Set after the checks so that the very first resume still sees false.
        applicationLaunched = true;
    }
    
    /**
     * Activity観測用のonPauseを通知する
     * 
     * @param activity onPauseされたactivity
     */
    public static void observeOnPause(Activity activity) {
        LogCS.d("besteleven", "onPause : " + activity.getClass().getName());
        
        // Never cleared, so it names the last paused class until the next pause replaces it.
        pauseActivityName = activity.getClass().getName();
    }
    
    /**
     * アプリケーションが起動したかどうかの取得
     * 
     * @return アプリケーションが起動したかどうか
     */
    public static boolean isApplicationLaunch() {
    	return applicationLaunched;
    }
    
    /**
     * 一時停止中のActivity名の取得
     * 
     * @return 一時停止中のActivity名
     */
    public static String getPauseActivityClassName() {
    	return lastSegment(pauseActivityName);
    }
    
    /**
     * 名前中のドット区切りの最後を取得
     * 
     * @param src 対象文字列
     * @return nullの場合はnull, "."で分割されなかった場合は入力文字列, されたらそれの最後
     */
    private static String lastSegment(final String src) {
        // Example: "com.x.Main" returns "Main" and a dotless name returns itself. Null returns
        // null, and "..." splits to an empty array, so it also returns null.
        String result = null;
        if (src != null) {
            String[] segments = src.split("\\.");
            
            if (segments.length != 0) {
                result = segments[segments.length - 1];
            }
        }
        return result;
    }
}
