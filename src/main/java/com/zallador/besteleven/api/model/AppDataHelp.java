/*
 * Bundles a list of HelpMaster entries with a list of HelpDetailMaster entries as deserialized by
 * Gson; with no setters, contents change only through the returned lists. Value equality compares
 * both lists in order with null-safe checks, and hashCode combines the same two so equal instances
 * hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataHelp implements Serializable{

    private static final long serialVersionUID = -1118172172902827235L;

    @SerializedName("HelpMasterList")
    private List<HelpMaster> helpMasterList;

    @SerializedName("HelpDetailMasterList")
    private List<HelpDetailMaster> helpDetailMasterList;

    public List<HelpMaster> getHelpMasterList() {
        return helpMasterList;
    }

    public List<HelpDetailMaster> getHelpDetailMasterList() {
        return helpDetailMasterList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so subclass instances never compare equal here.
        if (o == null || getClass() != o.getClass()) return false;

        AppDataHelp that = (AppDataHelp) o;

        if (helpDetailMasterList != null ? !helpDetailMasterList.equals(that.helpDetailMasterList) : that.helpDetailMasterList != null)
            return false;
        if (helpMasterList != null ? !helpMasterList.equals(that.helpMasterList) : that.helpMasterList != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With both lists null the hash is 0; with only the detail list set it is that list's own
        // hash, since 31 times 0 adds nothing.
        int result = helpMasterList != null ? helpMasterList.hashCode() : 0;
        result = 31 * result + (helpDetailMasterList != null ? helpDetailMasterList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataHelp{" +
                "helpMasterList=" + helpMasterList +
                ", helpDetailMasterList=" + helpDetailMasterList +
                '}';
    }
}
