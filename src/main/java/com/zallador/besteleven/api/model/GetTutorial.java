/*
 * Response envelope for tutorial data: an AppDataGetTutorial payload, notification text, an int
 * code and a message under Gson keys. lastNotification is stored and set as a String, but
 * getLastNotification returns it parsed into a Joda DateTime through DateUtils on each call. There
 * is no equals, hashCode or toString override, so instances compare by identity and print with
 * Object's default form.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Not Serializable, so it cannot be used wherever Java serialization is required.
 */
public class GetTutorial {
   @SerializedName("AppData")
   private AppDataGetTutorial appData;
   @SerializedName("LastNotification")
   private String lastNotification;
   @SerializedName("Code")
   private int code;
   @SerializedName("Message")
   private String message;

   /**
    * Stores the arguments unchecked. With no no-argument constructor present, Gson bypasses this
    * constructor when parsing.
    */
   public GetTutorial(AppDataGetTutorial appData, String lastNotification, int code, String message) {
      this.appData = appData;
      this.lastNotification = lastNotification;
      this.code = code;
      this.message = message;
   }

   public AppDataGetTutorial getAppData() {
      return this.appData;
   }

   public void setAppData(AppDataGetTutorial appData) {
      this.appData = appData;
   }

   /**
    * The getter's type differs from the setter's: callers put text in and get a DateTime back. The
    * result depends on DateUtils accepting the stored format.
    */
   public DateTime getLastNotification() {
      return DateUtils.getDateTimeFromString(this.lastNotification);
   }

   /**
    * Stores the text unparsed and checks nothing. Any parsing problem can only surface later, in
    * getLastNotification.
    */
   public void setLastNotification(String lastNotification) {
      this.lastNotification = lastNotification;
   }

   public int getCode() {
      return this.code;
   }

   public void setCode(int code) {
      this.code = code;
   }

   public String getMessage() {
      return this.message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
