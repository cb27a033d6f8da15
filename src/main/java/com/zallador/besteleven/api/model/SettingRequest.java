/*
 * Request body with one integer Setting code, a Device string and an IsKindle flag, written as
 * JSON by Gson. The constructor sets all three and there are no setters, so an instance stays as
 * it was built.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class SettingRequest {
    @SerializedName("Setting")
    private int setting;
    @SerializedName("Device")
    private String device;
    @SerializedName("IsKindle")
    private boolean kindle;

    /**
     * device may be null, and equals and hashCode treat null as a value of its own rather than
     * failing.
     */
    public SettingRequest(int setting, String device, boolean kindle) {
        this.setting = setting;
        this.device = device;
        this.kindle = kindle;
    }

    public int getSetting() {
        return setting;
    }

    public String getDevice() {
        return device;
    }

    public boolean isKindle() {
        return kindle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SettingRequest that = (SettingRequest) o;

        if (kindle != that.kindle) return false;
        if (setting != that.setting) return false;
        if (device != null ? !device.equals(that.device) : that.device != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For setting 5, a null device and kindle true, the result is 5, then 31*5+0 = 155, then
        // 31*155+1 = 4806.
        int result = setting;
        result = 31 * result + (device != null ? device.hashCode() : 0);
        result = 31 * result + (kindle ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // device is printed in quotes, so a null device shows as 'null'.
        return "SettingRequest{" +
                "setting=" + setting +
                ", device='" + device + '\'' +
                ", isKindle=" + kindle +
                '}';
    }
}
