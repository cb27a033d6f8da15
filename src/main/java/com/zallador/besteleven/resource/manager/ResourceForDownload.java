/*
 * Plain holder for one downloadable resource: its URL, target file name and folder, a timestamp,
 * and a name taken from JSON, all as strings.
 */
package com.zallador.besteleven.resource.manager;

public class ResourceForDownload {
    private String url;
    private String fileName;
    private String folder;
    private String timestamp;
    private String nameFromJson;

    /**
     * Leaves every field null until the setters fill it in.
     */
    public ResourceForDownload(){}

    /**
     * Stores the values as given, with no checks, so any of them may be null or empty.
     */
    public ResourceForDownload(String url, String fileName, String folder, String timestamp, String nameFromJson){

        this.url = url;
        this.fileName = fileName;
        this.folder = folder;
        this.timestamp = timestamp;
        this.nameFromJson = nameFromJson;
    }

    public String getNameFromJson() {
        return nameFromJson;
    }

    public void setNameFromJson(String nameFromJson) {
        this.nameFromJson = nameFromJson;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
