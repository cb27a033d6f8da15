/*
 * Session payload carried inside ApiResponse: Gson stores the session id, expiry text, patch time,
 * two flags and a contact URL exactly as received. The expiry stays a raw string and becomes a
 * Joda DateTime only when getExpires is called, through DateUtils. equals, hashCode and toString
 * work on the raw string, so two objects whose expiry texts name the same instant in different
 * formats are not equal.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class AppData {

    @SerializedName("SessionId")
    private String sessionId;
    /**
     * Raw expiry text; only getExpires converts it.
     */
    @SerializedName("Expires")
    private String expires;
    @SerializedName("PatchUpdateTime")
    private String patchUpdateTime;
    @SerializedName("FlgToUpgrade")
    private boolean flagToUpgrade;
    @SerializedName("IsClosedService")
    private boolean closedService;
    @SerializedName("ContactUsWebURL")
    private String contactUsWebUrl;

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Parses the stored text on every call; no parsed value is cached in this object.
     */
    public DateTime getExpires() {
        return DateUtils.getDateTimeFromString(expires);
    }

    public String getPatchUpdateTime() {
        return patchUpdateTime;
    }

    public boolean isFlagToUpgrade() {
        return flagToUpgrade;
    }

    public boolean isClosedService() {
        return closedService;
    }

    public String getContactUsWebURL() {
        return contactUsWebUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppData appData = (AppData) o;

        if (flagToUpgrade != appData.flagToUpgrade) return false;
        if (closedService != appData.closedService) return false;
        if (sessionId != null ? !sessionId.equals(appData.sessionId) : appData.sessionId != null)
            return false;
        if (expires != null ? !expires.equals(appData.expires) : appData.expires != null)
            return false;
        if (patchUpdateTime != null ? !patchUpdateTime.equals(appData.patchUpdateTime) : appData.patchUpdateTime != null)
            return false;
        return contactUsWebUrl != null ? contactUsWebUrl.equals(appData.contactUsWebUrl) : appData.contactUsWebUrl == null;

    }

    @Override
    public int hashCode() {
        int result = sessionId != null ? sessionId.hashCode() : 0;
        result = 31 * result + (expires != null ? expires.hashCode() : 0);
        result = 31 * result + (patchUpdateTime != null ? patchUpdateTime.hashCode() : 0);
        // Booleans hash as 1 for true and 0 for false. Two more steps follow this one, so flipping
        // flagToUpgrade alone changes the final hash by 961, which is 31 squared.
        result = 31 * result + (flagToUpgrade ? 1 : 0);
        result = 31 * result + (closedService ? 1 : 0);
        result = 31 * result + (contactUsWebUrl != null ? contactUsWebUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the raw expiry text rather than the parsed DateTime, and labels closedService as
        // isClosedService.
        return "AppData{" +
                "sessionId='" + sessionId + '\'' +
                ", expires='" + expires + '\'' +
                ", patchUpdateTime='" + patchUpdateTime + '\'' +
                ", flagToUpgrade=" + flagToUpgrade +
                ", isClosedService=" + closedService +
                ", contactUsWebURL='" + contactUsWebUrl + '\'' +
                '}';
    }
}
