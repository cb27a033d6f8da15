/*
 * Pairs a URL with a timestamp string, both set once in the constructor and mapped by Gson to url
 * and timestamp; equals and hashCode use both fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

public class Resource {

    @SerializedName("url")
    private String url;

    /**
     * Held as text; this class does no parsing or comparison of times.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public Resource(String url, String timestamp) {
        this.url = url;
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource resource = (Resource) o;

        if (timestamp != null ? !timestamp.equals(resource.timestamp) : resource.timestamp != null)
            return false;
        return !(url != null ? !url.equals(resource.url) : resource.url != null);
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output labels the fields mUrl and mTimestamp rather than url and timestamp.
        return "Resource{" +
                "mUrl='" + url + '\'' +
                ", mTimestamp='" + timestamp + '\'' +
                '}';
    }
}
