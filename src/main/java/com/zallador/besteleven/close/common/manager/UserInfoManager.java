/*
 * Stores app data objects as JSON text in app-private files, one file per fixed name. It reads
 * them back into a class the caller gives, using the same Gson settings. Saving and loading go
 * through Context's private file API, while delete builds a path from Utils' internal folder.
 * deleteAllData removes each of the six names the constants define.
 */
package com.zallador.besteleven.close.common.manager;

import android.content.Context;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class UserInfoManager {

    public static final String FILE_NAME_PROFILE = "Profile";
    public static final String FILE_NAME_HISTORY = "History";
    public static final String FILE_NAME_TOTAL_RECORD = "TotalRecord";
    public static final String FILE_NAME_CUP_BATTLE = "CupBattleUserRecord";
    public static final String FILE_NAME_TROPHY = "Trophy";
    public static final String FILE_NAME_WINNERS = "Winners";

    public static String getLocalFilePath(String fileName) {
        return Utils.getInternalApplicationFolder() + fileName;
    }

    /**
     * MODE_PRIVATE replaces any existing content. Returns true only after write, flush and close
     * all succeed; an IOException is logged and gives false.
     */
    public static boolean save(Context context,String fileName, BaseAppData data) {
        boolean result = false;

        try {
            FileOutputStream fileOutputStream = context.openFileOutput(fileName,Context.MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
            writer.write(serialize(data));
            writer.flush();
            writer.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static <T> T load(Context context, String fileName, Class<T> classOfT) {

        T data = null;

        String dataString = null;
        try {
            FileInputStream fileInputStream = context.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream));
            // Reading only the first line is enough: Gson's default output is not pretty-printed
            // and escapes newlines inside strings, so the whole object is one line.
            dataString = reader.readLine();
            reader.close();

        } catch (IOException e) {
            // A missing file throws FileNotFoundException, an IOException, which leaves dataString
            // null. Gson turns a null string into a null result, so load returns null instead of
            // failing.
            e.printStackTrace();
        }
        data = deserialize(dataString, classOfT);

        return data;
    }

    private static String serialize(BaseAppData data) {
        // With HTML escaping off, characters such as < > & are written as they are, not as unicode
        // escapes. deserialize builds the same configuration, so both sides agree on the format.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        return gson.toJson(data);
    }

    private static <T> T deserialize(String dataString, Class<T> classOfT) {

        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        return gson.fromJson(dataString, classOfT);
    }

    public static void delete(String fileName){

        String path = getLocalFilePath(fileName);
        File file = new File(path);
        // The result of delete is ignored, so a file that does not exist is skipped without
        // notice.
        file.delete();
    }

    public static void deleteAllData() {

        ArrayList<String> profileFileNameList = new ArrayList<>();

        profileFileNameList.add(FILE_NAME_PROFILE);
        profileFileNameList.add(FILE_NAME_HISTORY);
        profileFileNameList.add(FILE_NAME_TOTAL_RECORD);
        profileFileNameList.add(FILE_NAME_CUP_BATTLE);
        profileFileNameList.add(FILE_NAME_TROPHY);
        profileFileNameList.add(FILE_NAME_WINNERS);

        // The six fixed names are deleted in turn, and a missing one causes no error.
        for (String fileName: profileFileNameList ) {
            delete(fileName);
        }

    }
}
