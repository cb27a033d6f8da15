/*
 * Puts the device into the state a registered user has after the closed-service data was saved,
 * using the same JSON files the test server answers with, so the saved values and the server's
 * answers always agree. answer parses one file, saveAll stores each parsed payload under the key
 * the notice scenes read, and freshGameManager drops the GameManager singleton so a test starts as
 * a new process would. Changing a data file changes what every test here expects.
 */
package com.zallador.besteleven.close;

import android.content.Context;

import com.google.gson.Gson;
import com.zallador.besteleven.api.model.Ranking;
import com.zallador.besteleven.api.model.RankingForCupBattleRecord;
import com.zallador.besteleven.api.model.UserTrophy;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.close.common.manager.GameManager;
import com.zallador.besteleven.close.common.manager.UserInfoManager;
import com.zallador.besteleven.close.history.api.response.ApiResponseCloseHistory;
import com.zallador.besteleven.close.history.model.LocalHistoryModel;
import com.zallador.besteleven.close.profile.api.response.ApiResponseLocalProfile;
import com.zallador.besteleven.close.winners.api.response.ApiResponseCupBattleWinners;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The closed-service data as the repayment scene saves it, read from the server stand-in's data files. */
final class SavedData {

    private SavedData() {
    }

    /**
     * Resolves path under stubs/server/data relative to the working directory, decodes it as UTF-8
     * and lets Gson map it onto model. An IOException becomes an IllegalStateException so callers
     * need no throws clause. A missing file fails here rather than yielding null.
     */
    static <T> T answer(String path, Class<T> model) {
        try {
            return new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data", path)),
                    StandardCharsets.UTF_8), model);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A registered user whose closed-service data was saved on the device by an earlier run. */
    static void saveAll(Context context) {
        BestElevenApp.getPreferences().setIsRegistered(true);
        // commit() writes synchronously, so the DeleteAssets flag is on disk before any activity
        // reads the AfterClose preferences.
        context.getSharedPreferences("AfterClose", Context.MODE_PRIVATE).edit().putBoolean("DeleteAssets", true).commit();
        UserInfoManager.save(context, "Profile", answer("api/user/profile.json", ApiResponseLocalProfile.class).getAppData());
        // History is saved as a LocalHistoryModel that wraps the payload's target history list,
        // not as the raw payload. The tests read it back with that class.
        UserInfoManager.save(context, "History", new LocalHistoryModel(
                answer("api/close/userHistory.json", ApiResponseCloseHistory.class).getAppData().getTargetHistoryList()));
        // Each key here ("TotalRecord", "CupBattleUserRecord", "Trophy", "Winners") must match the
        // key that UserInfoManager.load uses in the tests, or the load finds nothing.
        UserInfoManager.save(context, "TotalRecord", answer("api/ranking/leagueRecord.json", Ranking.class).getAppData());
        UserInfoManager.save(context, "CupBattleUserRecord",
                answer("api/ranking/cupBattleRecord.json", RankingForCupBattleRecord.class).getAppData());
        UserInfoManager.save(context, "Trophy", answer("api/user/trophyList/get.json", UserTrophy.class).getAppData());
        UserInfoManager.save(context, "Winners", answer("api/close/cupBattleRecord.json", ApiResponseCupBattleWinners.class).getAppData());
    }

    /** GameManager as a fresh process has it: no closure latched yet. */
    static GameManager freshGameManager() {
        try {
            // The private static field must be named exactly "instance". If it is renamed,
            // getDeclaredField throws and the test fails with an IllegalStateException.
            Field instance = GameManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // A null receiver sets the static field. Clearing it makes sharedInstance build a new
            // manager, so no closure state carries over from an earlier test in the same JVM.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return GameManager.sharedInstance();
    }
}
