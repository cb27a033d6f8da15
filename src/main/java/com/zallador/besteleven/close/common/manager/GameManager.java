/*
 * Decides whether the game may still run by latching two flags, service closed and server closed.
 * A flag is set once the device clock passes a fixed cutoff, and the service flag also when a
 * login check is marked initial. Nothing resets a flag, so once set it holds for the life of the
 * shared instance. When a login check stops the service, it keeps the given URL and opens the
 * closed-service screen, whose scene depends on that URL and the server flag. The class can also
 * wipe files in internal storage and the image cache.
 */
package com.zallador.besteleven.close.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.close.top.scene.ServiceClosedActivity$SceneType;
import com.zallador.besteleven.utils.ImageLoader;
import com.zallador.besteleven.utils.LogCS;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GameManager {

    private static GameManager instance;
    private boolean serviceClosed = false;
    private boolean serverClosed = false;
    private String repaymentUrl = null;  //課金ユーザー返金措置URL

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static GameManager sharedInstance() {

        if(instance == null){
            instance = new GameManager();
        }

        return instance;
    }

    /**
     * Only the call that first marks the service closed returns true and opens the screen. Once
     * serviceClosed is true, the outer check is skipped and the method returns false without
     * starting anything. For example, isInitial true on a fresh instance sets the flag and returns
     * true, and a second call returns false.
     */
    public boolean checkLoginApi(Context context, boolean isInitial, String url) {

        boolean isStopService = false;
        if(!serviceClosed){
            if(!isInitial){
                isStopService = checkPastCloseServiceDate();

            }else{
                serviceClosed = true;
                isStopService = true;
            }
        }

        if( isStopService ) {
            // The URL is stored only when stopping, so startClosedServiceActivity can choose the
            // repayment scene.
            repaymentUrl = url;
            startClosedServiceActivity(context);
        }

        return isStopService;
    }

    public void startClosedServiceActivity(Context context) {

        LogCS.e("besteleven", "ur:" + repaymentUrl);
        Intent intent = null;
        // Repayment needs both a stored URL and a server not yet closed; otherwise the contact-us
        // scene opens with no URL.
        if(!serverClosed && repaymentUrl != null) {
            intent = ServiceClosedActivity.getIntent(context, ServiceClosedActivity$SceneType.Repayment, repaymentUrl);
        }else{
            intent = ServiceClosedActivity.getIntent(context, ServiceClosedActivity$SceneType.ContactUs, null);
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above the screen if it is already in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    public boolean canPlay(){

        // Both checks are called only to latch the flags; their return values are not used.
        checkPastCloseServiceDate();
        checkPastCloseServerDate();

        return !( serviceClosed || serverClosed );
    }

    public boolean checkPastCloseServiceDate(){

        boolean isStopService = false;
        if(serviceClosed){
            isStopService = true;
        }else{
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());

            Calendar current = Calendar.getInstance();
            current.setTime(date);

            Calendar stopServiceDate = Calendar.getInstance();
            // Calendar.set takes a zero-based month, keeps the milliseconds of the current time,
            // and uses the device's default time zone, so the cutoff moment follows that zone.
            stopServiceDate.set(2016,5,30,15,0,0);

            Date currentDate = stopServiceDate.getTime();

            // Being exactly at the cutoff already counts as closed.
            if (current.compareTo(stopServiceDate) >= 0){
                serviceClosed = true;
                isStopService = true;
            }
        }

        return isStopService;

    }

    public boolean checkPastCloseServerDate(){
        boolean isStopService = false;
        if(serverClosed){
            isStopService = true;
        }else{
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());

            Calendar current = Calendar.getInstance();
            current.setTime(date);

            Calendar stopServiceDate = Calendar.getInstance();
            // Same check as above against a later cutoff, latching serverClosed instead.
            stopServiceDate.set(2016,7,31,15,0,0);

            Date currentDate = stopServiceDate.getTime();

            if (current.compareTo(stopServiceDate) >= 0){
                serverClosed = true;
                isStopService = true;
            }
        }

        return isStopService;
    }

    public void deleteUselessData(Activity activity){

        //storage
        File file = activity.getFilesDir(); //internal
        // Only files are deleted; the directory tree under the files dir is kept.
        deleteDictionary(file);
        //caches
        ImageLoader.getImageLoader().clearCache();

    }

    public void deleteDictionary(File rootFile){

        File[] fileNames = rootFile.listFiles();

        // Entries that are neither file nor directory are skipped, and a failed delete is not
        // reported.
        for( File file : fileNames ){
            if(file.isFile()){
                file.delete();
            }else{
                if(file.isDirectory()){
                    deleteDictionary(file);
                }
            }
        }

    }
}
