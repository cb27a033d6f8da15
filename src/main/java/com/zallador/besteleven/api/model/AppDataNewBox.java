/*
 * Holds an inbox-style snapshot read from JSON by Gson. For notices, gifts, matches and friends it
 * stores a count and a list of entries, with notices split into read and unread. The counts are
 * fields separate from the lists, so a count need not equal the size of the list beside it, and
 * the getters return the lists as deserialized. equals and hashCode cover all ten fields, and
 * equals checks the five long counts first so cheap mismatches return before any list is compared.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataNewBox implements Serializable {

    private static final long serialVersionUID = 5532673329221403816L;

    /**
     * The counts are longs, so hashCode folds each one from 64 bits down to 32.
     */
    @SerializedName("ReadNoticeCount")
    private long readNoticeCount;
    @SerializedName("UnReadNoticeCount")
    private long unreadNoticeCount;
    @SerializedName("UnreadNoticeList")
    private List<Notice> unreadNoticeList;
    @SerializedName("ReadNoticeList")
    private List<Notice> readNoticeList;
    @SerializedName("UnReadGiftCount")
    private long unreadGiftCount;
    @SerializedName("GiftList")
    private List<Gift> giftList;
    @SerializedName("UnReadMatchCount")
    private long unreadMatchCount;
    @SerializedName("MatchList")
    private List<MatchItem> matchList;
    @SerializedName("UnReadFriendCount")
    private long unreadFriendCount;
    /**
     * Friend entries use the same MatchItem element type as matchList.
     */
    @SerializedName("FriendList")
    private List<MatchItem> friendList;

    public long getReadNoticeCount() {
        return readNoticeCount;
    }

    public long getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public List<Notice> getUnreadNoticeList() {
        return unreadNoticeList;
    }

    public List<Notice> getReadNoticeList() {
        return readNoticeList;
    }

    public long getUnreadGiftCount() {
        return unreadGiftCount;
    }

    public List<Gift> getGiftList() {
        return giftList;
    }

    public long getUnreadMatchCount() {
        return unreadMatchCount;
    }

    public List<MatchItem> getMatchList() {
        return matchList;
    }

    public long getUnreadFriendCount() {
        return unreadFriendCount;
    }

    public List<MatchItem> getFriendList() {
        return friendList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataNewBox that = (AppDataNewBox) o;

        // Counts are compared before the lists because a primitive mismatch is cheaper to detect
        // than walking two lists.
        if (readNoticeCount != that.readNoticeCount) return false;
        if (unreadFriendCount != that.unreadFriendCount) return false;
        if (unreadGiftCount != that.unreadGiftCount) return false;
        if (unreadMatchCount != that.unreadMatchCount) return false;
        if (unreadNoticeCount != that.unreadNoticeCount) return false;
        if (friendList != null ? !friendList.equals(that.friendList) : that.friendList != null)
            return false;
        if (giftList != null ? !giftList.equals(that.giftList) : that.giftList != null)
            return false;
        if (matchList != null ? !matchList.equals(that.matchList) : that.matchList != null)
            return false;
        if (readNoticeList != null ? !readNoticeList.equals(that.readNoticeList) : that.readNoticeList != null)
            return false;
        return unreadNoticeList != null ? unreadNoticeList.equals(that.unreadNoticeList) : that.unreadNoticeList == null;

    }

    @Override
    public int hashCode() {
        // (int)(x ^ (x >>> 32)) is the same fold that Long.hashCode uses. For readNoticeCount = 5
        // the high half is 0, so the term is 5; for 2^32 the halves are 1 and 0, so the term is 1.
        int result = (int) (readNoticeCount ^ (readNoticeCount >>> 32));
        result = 31 * result + (int) (unreadNoticeCount ^ (unreadNoticeCount >>> 32));
        // Lists are mixed in between the counts in field order, while equals groups the counts
        // first. Both still cover the same fields, so equal objects hash equally.
        result = 31 * result + (unreadNoticeList != null ? unreadNoticeList.hashCode() : 0);
        result = 31 * result + (readNoticeList != null ? readNoticeList.hashCode() : 0);
        result = 31 * result + (int) (unreadGiftCount ^ (unreadGiftCount >>> 32));
        result = 31 * result + (giftList != null ? giftList.hashCode() : 0);
        result = 31 * result + (int) (unreadMatchCount ^ (unreadMatchCount >>> 32));
        result = 31 * result + (matchList != null ? matchList.hashCode() : 0);
        result = 31 * result + (int) (unreadFriendCount ^ (unreadFriendCount >>> 32));
        result = 31 * result + (friendList != null ? friendList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataNewBox{" +
                "readNoticeCount=" + readNoticeCount +
                ", unreadNoticeCount=" + unreadNoticeCount +
                ", unreadNoticeList=" + unreadNoticeList +
                ", readNoticeList=" + readNoticeList +
                ", unreadGiftCount=" + unreadGiftCount +
                ", giftList=" + giftList +
                ", unreadMatchCount=" + unreadMatchCount +
                ", matchList=" + matchList +
                ", unreadFriendCount=" + unreadFriendCount +
                ", friendList=" + friendList +
                '}';
    }
}
