/*
 * Downloads the resource file list in the background and turns it into a map from each category
 * path to its list of Resource entries, which the client's listener receives on the UI thread. The
 * error message travels through the client, not a field. requestResourceMap stores a default with
 * ResourceClient.setFileListJson before requesting and overwrites it with any server
 * error_message. notifyResourceMap reads it back with getFileListJson when the map is null. The
 * categories form a fixed array, two entries of which depend on boolean resources, and
 * parseResourceList parses each one.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ResourceClient;
import com.zallador.besteleven.api.model.Resource;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
    Process filelist.json response on async task and return generic HashMap including resource categories and each resource lists
 */

public class ResourceListTask extends AsyncTask<Void, Void, HashMap<String, List<Resource>>> {

    /**
     * Provides the HTTP client, session id, context and the resource map passed with the request,
     * and holds the error message that is read on failure.
     */
    final ResourceClient client;

    public ResourceListTask(ResourceClient client) {
        this.client = client;
    }

    /**
     * Returns null for every failure (server error, unparseable body, any other exception) and
     * otherwise a map with one entry per category. notifyResourceMap uses null to choose onError.
     */
    protected HashMap<String, List<Resource>> requestResourceMap(Void... unused) {

        //Set default error message
        ResourceClient.setFileListJson(client, client.getContext().getResources().getString(R.string.default_api_error));
        //Make http get to filelist url
        String jsonString = client.getHttpGet().getResponseFromUrlAsString("https://media.game.example/initialAndroid/v1.0.6/filelist.json", ResourceClient.getResourceMap(client), client.getSessionId());
        // The catch blocks below do not touch the client's message, so onError then receives the
        // default string stored before the request; only the error_message branch replaces it.
        try {
            HashMap<String, List<Resource>> responseMap = new HashMap<>();
            // A response string that is not a JSON object throws JSONException here and ends in
            // the catch blocks with a null result.
            JSONObject json = new JSONObject(jsonString);
            // Checked before any category is read, so a server error never yields a partial map.
            if (json.has("error_message")) {
                //If server sends error message we keep it for the error callback
                ResourceClient.setFileListJson(client, json.getString("error_message"));
                return null;
            } else {
                // The Large folders stay when all three boolean resources are false; any one of
                // them being true switches both entries to Half.
                String normalSkillLocation = "anime_skill/normal/Large";
                String specialSkillLocation = "anime_skill/special/Large";
                //Use the half-size skill animations when any of these resource flags is set
                if (ResourceClient.getClientContext(client).getResources().getBoolean(2131230722)
                        || ResourceClient.getClientContext(client).getResources().getBoolean(2131230721)
                        || ResourceClient.getClientContext(client).getResources().getBoolean(2131230720)) {
                    normalSkillLocation = "anime_skill/normal/Half";
                    specialSkillLocation = "anime_skill/special/Half";
                }
                //If there is no error, go with setting HashMap valuse as categories and lists
                String[] resources = new String[]{
                        "anime_cup"
                        , "anime_duty"
                        , "anime_gacha/gacha"
                        , "anime_game/game"
                        , "anime_levelup/levelup"
                        , "anime_ranking/ranking"
                        , "anime_logo/logo"
                        , "anime_result"
                        , "anime_scout/scout"
                        , "anime_campaign"
                        , "sound/mp3"
                        , "sound/se/mp3"
                        , normalSkillLocation
                        , specialSkillLocation
                        , "skill/background"
                        , "skill/change_animation"
                        , "skill/change_arrow"
                        , "skill/layout"
                        , "skill/renkei_light"
                        , "skill/renkei_light_defence"
                        , "skill/renkei_mark"
                        , "skill/scoer"
                        , "skill/skl_ball"
                        , "skill/skl_battle_card_glow"
                        , "skill/skl_battle_defence_glow_on"
                        , "skill/skl_battle_name"
                        , "skill/skl_battle_name_particle"
                        , "skill/skl_battle_od_glow_on"
                        , "skill/skl_card_glow"
                        , "skill/skl_card_light"
                        , "skill/skl_defence_renkei"
                        , "skill/skl_goal_ef"
                        , "skill/skl_kickoff"
                        , "skill/skl_mark_g"
                        , "skill/skl_movie_bg"
                        , "skill/skl_sil"
                        , "skill/skl_special_card_glow"
                        , "skill/skl_special_defence_frame"
                        , "skill/skl_special_mark"
                        , "skill/skl_special_movie_bg"
                        , "skill/skl_special_offence_frame"
                        , "skill/skl_special_s_mark"
                        , "skill/skl_teamname_base"
                        , "skill/skl_teamname_glow"
                        , "skill/style_break_mark"
                        , "skill/style_break_pieces"
                        , "skill/style_up_arrow"
                        , "skill/style_up_light"
                        , "skill/scoer/0_1"
                        , "skill/scoer/1_2"
                        , "skill/scoer/2_3"
                        , "skill/scoer/3_4"
                        , "skill/scoer/4_5"
                        , "skill/scoer/5_6"
                        , "skill/scoer/6_7"
                        , "skill/scoer/7_8"
                        , "skill/scoer/8_9"
                        , "skill/scoer/9_10"
                        , "skill/skl_defence_sil_ABCD/skl_defence_sil_A"
                        , "skill/skl_defence_sil_ABCD/skl_defence_sil_B"
                        , "skill/skl_defence_sil_ABCD/skl_defence_sil_C"
                        , "skill/skl_defence_sil_ABCD/skl_defence_sil_D"
                        , "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_A"
                        , "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_B"
                        , "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_C"
                        , "skill/skl_defence_sil_ABCD/blue/skl_defence_sil_D"
                        , "skill/skl_defence_sil_ABCD/red/skl_defence_sil_A"
                        , "skill/skl_defence_sil_ABCD/red/skl_defence_sil_B"
                        , "skill/skl_defence_sil_ABCD/red/skl_defence_sil_C"
                        , "skill/skl_defence_sil_ABCD/red/skl_defence_sil_D"
                        , "skill/skl_name_off/skl_defence_name_off"
                        , "skill/skl_name_off/skl_defence_name_off_glay"
                        , "skill/skl_name_off/skl_offence_name_off"
                        , "skill/skl_name_off/skl_offence_name_off_glay"
                        , "skill/skl_name_off/blue/skl_defence_name_off_blue"
                        , "skill/skl_name_off/blue/skl_offence_name_off_blue"
                        , "skill/skl_name_off/glay/skl_defence_name_off_glay"
                        , "skill/skl_name_off/glay/skl_offence_name_off_glay"
                        , "skill/skl_name_off/red/skl_defence_name_off_red"
                        , "skill/skl_name_off/red/skl_offence_name_off_red"
                        , "skill/skl_offence_renkei/skl_offence_renkei"
                        , "skill/skl_offence_sil_ABCD/skl_offence_sil_A"
                        , "skill/skl_offence_sil_ABCD/skl_offence_sil_B"
                        , "skill/skl_offence_sil_ABCD/skl_offence_sil_C"
                        , "skill/skl_offence_sil_ABCD/skl_offence_sil_D"
                        , "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_A"
                        , "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_B"
                        , "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_C"
                        , "skill/skl_offence_sil_ABCD/blue/skl_offence_sil_D"
                        , "skill/skl_offence_sil_ABCD/red/skl_offence_sil_A"
                        , "skill/skl_offence_sil_ABCD/red/skl_offence_sil_B"
                        , "skill/skl_offence_sil_ABCD/red/skl_offence_sil_C"
                        , "skill/skl_offence_sil_ABCD/red/skl_offence_sil_D"
                        , "skill/skl_sil/blue"
                        , "skill/skl_sil/red"

                };

                // Every array element becomes a key, and a category missing from the JSON is
                // stored with a null list instead of being left out. For example, if the body
                // lacks an anime_cup array, the map still holds anime_cup mapped to null.
                for (String key : resources) {
                    responseMap.put(key, parseResourceList(key, json));
                }

                // Key order in the array has no effect, because HashMap keeps no order.
                return responseMap;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    protected HashMap<String, List<Resource>> doInBackground(Void... params) {
        return requestResourceMap(params);
    }

    @Override
    protected void onPostExecute(HashMap<String, List<Resource>> result) {
        notifyResourceMap(result);
    }

    /**
     * Runs on the UI thread. With no listener set, the result is dropped and no error is reported.
     */
    protected void notifyResourceMap(final HashMap<String, List<Resource>> result) {
        super.onPostExecute(result);
        if (client.getApiListener() != null)
            if (result == null)
                client.getApiListener().onError(ResourceClient.getFileListJson(client));
            else
                client.getApiListener().onSuccess(result);

    }

    /**
     * Converts the array stored under key into a list of Resource. It returns null when the key is
     * absent or not an array, because getJSONArray then throws JSONException and responseList
     * keeps its initial null.
     */
    private List<Resource> parseResourceList(String key, JSONObject json) {
        List<Resource> responseList = null;
        try {
            JSONArray jsonArray = json.getJSONArray(key);
            Gson gson = new Gson();
            // The array is turned back into text for Gson. The Type from ResourceListTaskTypeToken
            // carries the List element class, which a plain Class argument cannot express.
            responseList = gson.fromJson(jsonArray.toString(), new ResourceListTaskTypeToken(this).getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseList;
    }
}
