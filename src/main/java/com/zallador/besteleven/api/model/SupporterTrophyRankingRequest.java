package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Query parameters for one page of the supporter trophy ranking. All four values are fixed at
 * construction and there are no setters. generateHttpRequest builds the query string itself rather
 * than going through Gson.
 */
public class SupporterTrophyRankingRequest {

    /**
     * Specify which page to be fetched.
     */
    @SerializedName("PageNum")
    private int pageNum;

    /**
     * Specify a period of the ranking.
     */
    @SerializedName("PeriodType")
    private int periodType;

    @SerializedName("FilterType")
    private int filterType;

    @SerializedName("IndexPositionType")
    private int indexPositionType;

    /**
     * The only constructor.
     *
     * @param pageNum           index of the page.
     * @param periodType        A type of the period.
     * @param filterType        A type of filtering of supporters user's friends or all.
     * @param indexPositionType A position in the index list.
     */
    public SupporterTrophyRankingRequest(int pageNum, int periodType, int filterType, int indexPositionType) {
        this.pageNum = pageNum;
        this.periodType = periodType;
        this.filterType = filterType;
        this.indexPositionType = indexPositionType;
    }

    /**
     * This method generates a HTTP request string with given arguments.
     *
     * @param baseUrl A base URL to which the http request is generated.
     * @return HTTP request string.
     */
    public String generateHttpRequest(String baseUrl) {
        // Always starts the query with "?", so baseUrl must not already carry a query string. The
        // values are ints and need no URL encoding. Example: baseUrl "r" with 1, 2, 0, 1 gives
        // "r?PageNum=1&PeriodType=2&FilterType=0&IndexPositionType=1".
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl)
                .append("?PageNum=")
                .append(getPageNum())
                .append("&PeriodType=")
                .append(getPeriodType())
                .append("&FilterType=")
                .append(getFilterType())
                .append("&IndexPositionType=")
                .append(getIndexPositionType());

        return sb.toString();
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPeriodType() {
        return periodType;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getIndexPositionType() {
        return indexPositionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SupporterTrophyRankingRequest that = (SupporterTrophyRankingRequest) o;

        if (pageNum != that.pageNum) return false;
        if (periodType != that.periodType) return false;
        if (filterType != that.filterType) return false;
        return indexPositionType == that.indexPositionType;
    }

    @Override
    public int hashCode() {
        // For 1, 2, 0, 1 the steps give 1, then 31 + 2 = 33, then 1023, then 31714.
        int result = pageNum;
        result = 31 * result + periodType;
        result = 31 * result + filterType;
        result = 31 * result + indexPositionType;
        return result;
    }

    @Override
    public String toString() {
        return "SupporterTrophyRankingRequest{" +
                "pageNum=" + pageNum +
                ", periodType=" + periodType +
                ", filterType=" + filterType +
                ", indexPositionType=" + indexPositionType +
                '}';
    }
}
