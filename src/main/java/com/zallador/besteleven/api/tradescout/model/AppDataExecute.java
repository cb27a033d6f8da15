package com.zallador.besteleven.api.tradescout.model;

import com.zallador.besteleven.api.model.BaseAppData;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.scout.GachaCard;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped result of a trade scout execution that also serves as a GachaCard. This lets the
 * scout display code treat the traded-for card like any gacha draw. Most getters come from that
 * interface. isNew, isGift, the background image, the movie type and the web view URL are extra
 * data for this screen. The movie type arrives as a raw int and is turned into an enum only when
 * read.
 */
public class AppDataExecute extends BaseAppData implements GachaCard {

    @SerializedName("CardMediumImage")
    private Image cardMediumImage;

    @SerializedName("CardLargeImage")
    private Image cardLargeImage;

    @SerializedName("CardImageRear")
    private Image cardImageRear;

    @SerializedName("PlayerName")
    private String playerName;

    /**
     * The arrays are handed out as is by their getters, so a caller that writes into one changes
     * this object's data.
     */
    @SerializedName("BestPosition")
    private int[] bestPosition;

    @SerializedName("BetterPosition")
    private int[] betterPosition;

    @SerializedName("Profile")
    private String profile;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("Technique")
    private int technique;

    @SerializedName("Speed")
    private int speed;

    @SerializedName("Power")
    private int power;

    @SerializedName("CostPoint")
    private int costPoint;

    @SerializedName("Level")
    private int level;

    @SerializedName("MaxLevel")
    private int maxLevel;

    @SerializedName("Exp")
    private int exp;

    @SerializedName("NextExp")
    private int nextExp;

    @SerializedName("ExpRatio")
    private double expRatio;

    @SerializedName("IsNew")
    private boolean isNew;

    @SerializedName("IsGift")
    private boolean isGift;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    /**
     * Kept as the raw JSON int and mapped lazily in getMovieType, so unknown codes never fail
     * deserialization.
     */
    @SerializedName("MovieType")
    private int movieType;

    @SerializedName("WebViewUrl")
    private String webViewUrl;

    public Image getCardMediumImage() {
        return cardMediumImage;
    }

    public Image getCardLargeImage() {
        return cardLargeImage;
    }

    @Override
    public Image getCardImage() {
        // The interface's single card image is served by the large image; the medium image is
        // reachable only through its own getter.
        return getCardLargeImage();
    }

    @Override
    public Image getCardImageRear() {
        return cardImageRear;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public int[] getBestPosition() {
        return bestPosition;
    }

    @Override
    public int[] getBetterPosition() {
        return betterPosition;
    }

    @Override
    public String getProfile() {
        return profile;
    }

    @Override
    public int getOffence() {
        return offence;
    }

    @Override
    public int getDefence() {
        return defence;
    }

    @Override
    public int getTechnique() {
        return technique;
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public int getPower() {
        return power;
    }

    @Override
    public int getCostPoint() {
        return costPoint;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public int getExp() {
        return exp;
    }

    @Override
    public int getNextExp() {
        return nextExp;
    }

    @Override
    public double getExpRatio() {
        return expRatio;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isGift() {
        return isGift;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public MovieType getMovieType() {
        // A code outside 1 to 6, including 0 when the key is missing, resolves to
        // MorningAndMorning through the enum's fallback.
        return MovieType.valueOf(movieType);
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public enum MovieType {
        MorningAndMorning(1),
        MorningAndEvening(2),
        MorningAndNight(3),
        EveningAndEvening(4),
        EveningAndNight(5),
        NightAndNight(6);

        /**
         * Set only in the constructor and used only for lookup in valueOf(int).
         */
        private int code;

        private MovieType(int code) {
            this.code = code;
        }

        /**
         * An int overload next to the built-in valueOf(String). It scans all six constants in
         * order and returns the first match, so code 5 gives EveningAndNight. Any other code falls
         * through to MorningAndMorning instead of null or an exception.
         */
        public static MovieType valueOf(int code) {
            MovieType[] values = MovieType.values();
            for (MovieType value : values) {
                if (value.code == code) {
                    return value;
                }
            }

            return MorningAndMorning;
        }

    }

}
