/*
 * Records error log entries in the app's shared preferences and sends a ReportLog through a
 * ReportLogClient. saveLog stamps one Error entry with the current time, appends it to whatever
 * ReportLog is already stored (or starts a new list), and stores the grown list back. requestLog
 * shows a loading dialog, then runs the client with a success listener that receives this reporter
 * and that dialog.
 */
package com.zallador.besteleven.reportLog;

import android.app.Activity;

import com.zallador.besteleven.api.model.Log;
import com.zallador.besteleven.api.model.ReportLog;
import com.zallador.besteleven.api.reportLog.ReportLogClient;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.dialog.LoadingDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import unnamed.ReportLogSuccessListener;

public class LogReporter {

    public void requestLog(ReportLog log, final Activity context) {

        // The dialog is shown before the client starts and is handed to the success listener
        // below, which holds the only other reference to it.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        final ReportLogClient reportLogClient = new ReportLogClient(context);

        ReportLogSuccessListener listener = new ReportLogSuccessListener(this, loadingDialog);

        reportLogClient.setApiListener(listener);
        reportLogClient.runClient(log);
    }

    public void saveLog(String message, Log.SceneId sceneId, Log.Tag tag) {

        TimeZone timeZone = TimeZone.getTimeZone("Asia/Tokyo");
        // The "+09:00" is quoted-free literal text, not a zone letter, so it matches the printed
        // time only because the formatter's zone is set to Tokyo on the next lines.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+09:00");
        formatter.setTimeZone(timeZone);
        String datetime = formatter.format(new Date());

        Log saveLog = new Log(Log.Type.Error, sceneId, tag, datetime, message, "4.0.0");

        ArrayList<Log> logList;

        ReportLog reportLog = BestElevenApp.getPreferences().getReportLog();
        // When no log is stored yet, a fresh list is started; otherwise the cast requires
        // getLogList to return an ArrayList.
        if(reportLog != null){
            logList = (ArrayList<Log>) reportLog.getLogList();
        }else{
            logList = new ArrayList<Log>();
        }

        logList.add(saveLog);

        // Wrapping the appended list in a new ReportLog replaces the whole stored log, so entries
        // accumulate across calls.
        ReportLog newReportLog = new ReportLog(logList);
        BestElevenApp.getPreferences().setReportLog(newReportLog);

    }
}
