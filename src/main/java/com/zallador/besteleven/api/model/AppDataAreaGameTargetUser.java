/*
 * Payload for an area game target list: event and area identity, the area's total point and rank,
 * a game item, the target users, and the player's own state in the nested UserInfo. Gson fills
 * every field from the annotated keys; the outer class exposes getters only and defines no equals
 * or hashCode. UserInfo carries the experience values, the action and game point meters with their
 * heal times and paces, the cost limit and the deck list. Its setGamePoint is the only mutator in
 * the file.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAreaGameTargetUser implements Serializable {

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("EventId")
    private int eventId;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("AreaName")
    private String areaName;
    /**
     * Stored as a long rather than an int, so totals above 2147483647 are held without overflow.
     */
    @SerializedName("AreaTotalPoint")
    private long areaTotalPoint;
    @SerializedName("AreaRank")
    private int areaRank;
    @SerializedName("GameItem")
    private Item item;
    /**
     * getTargetUserList returns this same reference, so changes made through it change this
     * object.
     */
    @SerializedName("TargetUserList")
    private List<TargetUserArea> targetUserList;
    @SerializedName("UserInfo")
    private UserInfo userInfo;
    @SerializedName("IsDuringBonus")
    private boolean duringBonus;

    public int getEventId() {
        return eventId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getAreaTotalPoint() {
        return areaTotalPoint;
    }

    public int getAreaRank() {
        return areaRank;
    }

    public Item getItem() {
        return item;
    }

    public List<TargetUserArea> getTargetUserList() {
        return targetUserList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isDuringBonus() {
        return duringBonus;
    }

    /**
     * Non-static inner class: every UserInfo is tied to an enclosing AppDataAreaGameTargetUser
     * instance, and Java serialization of a UserInfo writes that enclosing object too.
     */
    public class UserInfo implements Serializable {

        private static final long serialVersionUID = 1L;
        @SerializedName("CanSelectDeck")
        private boolean canSelectDeck;
        @SerializedName("TeamName")
        private String teamName;
        @SerializedName("Exp")
        private int exp;
        @SerializedName("NextExp")
        private int nextExp;
        @SerializedName("PrevExp")
        private int prevExp;
        @SerializedName("ActionPoint")
        private int actionPoint;
        /**
         * Heal times are stored as raw strings, and no parsing happens in this class.
         */
        @SerializedName("ActionPointHealTime")
        private String actionPointHealTime;
        @SerializedName("ActionPointLastHealTime")
        private String actionPointLastHealTime;
        /**
         * Paces are plain ints as sent; this class computes nothing from the heal times and paces.
         */
        @SerializedName("ActionPointHealPace")
        private int actionPointHealPace;
        @SerializedName("MaxActionPoint")
        private int maxActionPoint;
        @SerializedName("GamePoint")
        private int gamePoint;
        @SerializedName("GamePointHealTime")
        private String gamePointHealTime;
        @SerializedName("GamePointLastHealTime")
        private String gamePointLastHealTime;
        @SerializedName("GamePointHealPace")
        private int gamePointHealPace;
        @SerializedName("MaxGamePoint")
        private int maxGamePoint;
        @SerializedName("MaxCostPoint")
        private int maxCostPoint;
        @SerializedName("NeedGamePoint")
        private int needGamePoint;
        @SerializedName("DeckList")
        private List<Deck> deckList;

        public UserInfo() {
            //empty
        }

        public boolean isCanSelectDeck() {
            return canSelectDeck;
        }

        public String getTeamName() {
            return teamName;
        }

        public int getExp() {
            return exp;
        }

        public int getNextExp() {
            return nextExp;
        }

        public int getPrevExp() {
            return prevExp;
        }

        public int getActionPoint() {
            return actionPoint;
        }

        public String getActionPointHealTime() {
            return actionPointHealTime;
        }

        public String getActionPointLastHealTime() {
            return actionPointLastHealTime;
        }

        public int getActionPointHealPace() {
            return actionPointHealPace;
        }

        public int getMaxActionPoint() {
            return maxActionPoint;
        }

        public int getGamePoint() {
            return gamePoint;
        }

        public String getGamePointHealTime() {
            return gamePointHealTime;
        }

        public String getGamePointLastHealTime() {
            return gamePointLastHealTime;
        }

        public int getGamePointHealPace() {
            return gamePointHealPace;
        }

        public int getMaxGamePoint() {
            return maxGamePoint;
        }

        public int getMaxCostPoint() {
            return maxCostPoint;
        }

        public int getNeedGamePoint() {
            return needGamePoint;
        }

        /**
         * Returns the DeckList field under a getter name that differs from the field, and gives
         * null when the key was absent from the JSON.
         */
        public List<Deck> getListDeck() {
            return deckList;
        }

        /**
         * The only setter in the file: it overwrites the parsed game point in place, while other
         * counters such as actionPoint stay as received.
         */
        public void setGamePoint(int gamePoint) {
            this.gamePoint = gamePoint;
        }
    }
}
