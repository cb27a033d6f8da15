/*
 * Rental data as Gson reads it: the captain on offer, the fame points held and needed, and the
 * number of rental games.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataUserRental implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("Captain")
    private Captain captain;
    /**
     * Both fame point values are stored as sent; this class does not compare them, so callers
     * decide whether the held points reach the needed ones.
     */
    @SerializedName("HasFamePoint")
    private int hasFamePoint;
    @SerializedName("NeedFamePoint")
    private int needFamePoint;
    @SerializedName("RentalGameNum")
    private int rentalGameNum;

    public Captain getCaptain() {
        return captain;
    }

    public int getHasFamePoint() {
        return hasFamePoint;
    }

    public int getNeedFamePoint() {
        return needFamePoint;
    }

    public int getRentalGameNum() {
        return rentalGameNum;
    }
}
