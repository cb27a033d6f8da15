/*
 * Holds two directory strings and a free-form JSON object that Gson reads from the keys
 * ParentDirectory, VersionDirectory and FileList. The JSON object is kept as a Gson JsonObject, so
 * Java serialization is customized: serialPersistentFields declares a stream form of three
 * strings, writeObject turns the object into its JSON text and readObject parses that text back.
 * equals, hashCode and toString cover all three fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class AppDataFileList implements Serializable {

    private static final long serialVersionUID = 6597956517112844300L;

    /**
     * Declares the serialized form. Each name here must match the names used in writeObject and
     * readObject, since PutField.put and GetField.get throw IllegalArgumentException for a name
     * not listed.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("parentDirectory", String.class),
            new ObjectStreamField("versionDirectory", String.class),
            new ObjectStreamField("fileList", String.class)
    };

    @SerializedName("ParentDirectory")
    private String parentDirectory;

    @SerializedName("VersionDirectory")
    private String versionDirectory;

    @SerializedName("FileList")
    private JsonObject fileList;

    public String getParentDirectory() {
        return parentDirectory;
    }

    public String getVersionDirectory() {
        return versionDirectory;
    }

    public JsonObject getFileList() {
        return fileList;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        ObjectOutputStream.PutField fields = out.putFields();
        fields.put("parentDirectory", parentDirectory);
        fields.put("versionDirectory", versionDirectory);
        // Stores fileList as its JSON text and keeps null as null; an object {"a":1} is written as
        // the string {"a":1}.
        fields.put("fileList", fileList != null ? fileList.toString() : null);
        out.writeFields();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        ObjectInputStream.GetField fields = in.readFields();
        parentDirectory = (String) fields.get("parentDirectory", null);
        versionDirectory = (String) fields.get("versionDirectory", null);
        String json = (String) fields.get("fileList", null);
        // Rebuilds the JsonObject from the stored text, so a round trip gives an object equal to
        // the original under JsonObject.equals; text that is not a JSON object makes
        // getAsJsonObject throw.
        fileList = json != null ? new JsonParser().parse(json).getAsJsonObject() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataFileList that = (AppDataFileList) o;

        if (fileList != null ? !fileList.equals(that.fileList) : that.fileList != null)
            return false;
        if (parentDirectory != null ? !parentDirectory.equals(that.parentDirectory) : that.parentDirectory != null)
            return false;
        if (versionDirectory != null ? !versionDirectory.equals(that.versionDirectory) : that.versionDirectory != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = (parentDirectory != null ? parentDirectory.hashCode() : 0);
        result = 31 * result + (versionDirectory != null ? versionDirectory.hashCode() : 0);
        result = 31 * result + (fileList != null ? fileList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataFileList{" +
                "parentDirectory='" + parentDirectory + '\'' +
                ", versionDirectory='" + versionDirectory + '\'' +
                ", fileList=" + fileList +
                '}';
    }

}
