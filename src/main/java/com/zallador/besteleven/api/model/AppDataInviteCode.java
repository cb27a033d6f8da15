/*
 * Invite data as Gson reads it: the user's code, how many invites count, and the image and name of
 * the reward, all under their JSON keys.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataInviteCode implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("InviteCode")
    private String inviteCode;
    /**
     * Stays 0 when the key is absent, the same as an actual count of zero.
     */
    @SerializedName("InviteNum")
    private int inviteNum;
    @SerializedName("InviteImage")
    private Image inviteImage;
    @SerializedName("InviteRewardName")
    private String inviteRewardName;
    @SerializedName("InviteRewardImage")
    private Image inviteRewardImage;

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public Image getInviteImage() {
        return inviteImage;
    }

    public String getInviteRewardName() {
        return inviteRewardName;
    }

    public Image getInviteRewardImage() {
        return inviteRewardImage;
    }
}
