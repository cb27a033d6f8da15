/*
 * Holds one sponsor entry read from JSON: id, image, type and name, the league name, rank and cost
 * point tied to it, and a new flag. The JSON keys GetLeagueName, GetRank and GetCostPoint feed the
 * fields leagueName, rank and costPoint, whose getters keep the Get prefix. equals and hashCode
 * cover all eight fields, and toString prints them.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sponsor implements Serializable {
    private static final long serialVersionUID = -3733947658025260968L;

    @SerializedName("SponsorId")
    private int sponsorId;

    @SerializedName("SponsorImage")
    private Image sponsorImage;

    @SerializedName("SponsorType")
    private int sponsorType;

    @SerializedName("SponsorName")
    private String sponsorName;

    @SerializedName("GetLeagueName")
    private String leagueName;

    @SerializedName("GetRank")
    private int rank;

    @SerializedName("GetCostPoint")
    private int costPoint;

    @SerializedName("IsNew")
    private boolean isNew;

    public int getSponsorId() {
        return sponsorId;
    }

    public Image getSponsorImage() {
        return sponsorImage;
    }

    public int getSponsorType() {
        return sponsorType;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getGetLeagueName() {
        return leagueName;
    }

    public int getGetRank() {
        return rank;
    }

    public int getGetCostPoint() {
        return costPoint;
    }

    public boolean isNew() {
        return isNew;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sponsor sponsor = (Sponsor) o;

        // The five primitive fields are checked first, each mismatch returning false at once. Then
        // come the nested null-safe checks of leagueName, sponsorImage and sponsorName, and true
        // is returned only when all three also match.
        if (costPoint != sponsor.costPoint) return false;
        if (rank != sponsor.rank) return false;
        if (isNew != sponsor.isNew) return false;
        if (sponsorId != sponsor.sponsorId) return false;
        if (sponsorType != sponsor.sponsorType) return false;
        if (!(leagueName != null ? !leagueName.equals(sponsor.leagueName) : sponsor.leagueName != null))
            if (!(sponsorImage != null ? !sponsorImage.equals(sponsor.sponsorImage) : sponsor.sponsorImage != null))
                //noinspection RedundantIfStatement
                if (!(sponsorName != null ? !sponsorName.equals(sponsor.sponsorName) : sponsor.sponsorName != null))
                    return true;

        return false;
    }

    @Override
    public int hashCode() {
        // Folds all eight fields with multiplier 31, starting from sponsorId, with the boolean
        // adding 1 or 0, so objects equal under equals share a hash. Int overflow simply wraps,
        // which does no harm to hashing.
        int result = sponsorId;
        result = 31 * result + (sponsorImage != null ? sponsorImage.hashCode() : 0);
        result = 31 * result + sponsorType;
        result = 31 * result + (sponsorName != null ? sponsorName.hashCode() : 0);
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + costPoint;
        result = 31 * result + (isNew ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sponsor{" +
                "sponsorId=" + sponsorId +
                ", sponsorImage=" + sponsorImage +
                ", sponsorType=" + sponsorType +
                ", sponsorName='" + sponsorName + '\'' +
                ", getLeagueName='" + leagueName + '\'' +
                ", getRank=" + rank +
                ", getCostPoint=" + costPoint +
                ", isNew=" + isNew +
                '}';
    }
}
