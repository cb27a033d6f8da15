/*
 * Carries a can-mix flag and an accompanying message, which Gson fills from the CanMixCard and
 * Message keys. equals and hashCode both use these two fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataCanMixCard implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -243944979815898L;
    
    @SerializedName("CanMixCard")
    private boolean canMixCard;
    
    @SerializedName("Message")
    private String message;

    public boolean isCanMixCard() {
        return canMixCard;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataCanMixCard that = (AppDataCanMixCard) o;

        // The boolean is checked first. The negated ternary is then true when both messages are
        // null or when message.equals holds.
        return canMixCard == that.canMixCard && !(message != null ? !message.equals(that.message) : that.message != null);

    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag. For example, true with a null message gives 31*1+0 =
        // 31.
        int result = (canMixCard ? 1 : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataCanMixCard{" +
                "canMixCard=" + canMixCard +
                ", message='" + message + '\'' +
                '}';
    }
}
