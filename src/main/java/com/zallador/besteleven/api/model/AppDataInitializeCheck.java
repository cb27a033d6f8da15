/*
 * Carries the user status from the initialize check; the enum names the raw int the server sends.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataInitializeCheck implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("UserStatusType")
    private int userStatusType;

    /**
     * Maps raw values to names: 0 is NEW, 1 is REGISTERED. Compare getUserStatusType() with
     * type(), since the field holds the int; a reply without the key leaves it 0, which matches
     * NEW.
     */
    public enum UserStatusType {
        NEW(0),
        REGISTERED(1);

        private final int value;

        UserStatusType(int value) {
            this.value = value;
        }

        public int type() {
            return value;
        }
    }

    public int getUserStatusType() {
        return userStatusType;
    }
}
