/*
 * Response envelope for a game schedule, read by Gson from JSON into an AppDataGameSchedule
 * payload, notification text, an int code and a message. It has no explicit constructor or
 * setters, so values arrive only through deserialization and stay fixed afterwards. equals,
 * hashCode and toString cover all four fields, with null object fields handled as equal when both
 * are null.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameSchedule implements Serializable {
   /**
    * The explicit UID keeps Java-serialized instances readable across compatible field changes. A
    * non-null appData must be serializable as well.
    */
   private static final long serialVersionUID = -228375120983456742L;
   @SerializedName("AppData")
   private AppDataGameSchedule appData;
   @SerializedName("LastNotification")
   private String lastNotification;
   @SerializedName("Code")
   private int code;
   @SerializedName("Message")
   private String message;

   public AppDataGameSchedule getAppData() {
      return this.appData;
   }

   /**
    * Returns the stored text as it is, with no parsing.
    */
   public String getLastNotification() {
      return this.lastNotification;
   }

   public int getCode() {
      return this.code;
   }

   public String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         GameSchedule that = (GameSchedule)o;
         // code is compared first. appData is then compared through its own equals, followed by
         // the two strings.
         if(this.code != that.code) {
            return false;
         } else {
            if(this.appData != null) {
               if(!this.appData.equals(that.appData)) {
                  return false;
               }
            } else if(that.appData != null) {
               return false;
            }

            if(this.lastNotification != null) {
               if(!this.lastNotification.equals(that.lastNotification)) {
                  return false;
               }
            } else if(that.lastNotification != null) {
               return false;
            }

            if(this.message != null) {
               if(!this.message.equals(that.message)) {
                  return false;
               }
            } else if(that.message != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Same scheme as the other envelopes: appData seeds the hash, 0 when null, and each later
      // field enters as 31 * hash + value.
      int hash = this.appData != null?this.appData.hashCode():0;
      hash = 31 * hash + (this.lastNotification != null?this.lastNotification.hashCode():0);
      hash = 31 * hash + this.code;
      hash = 31 * hash + (this.message != null?this.message.hashCode():0);
      return hash;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("GameSchedule{");
      sb.append("appData=").append(this.appData);
      sb.append(", lastNotification=\'").append(this.lastNotification).append('\'');
      sb.append(", code=").append(this.code);
      sb.append(", message=\'").append(this.message).append('\'');
      sb.append('}');
      return sb.toString();
   }
}
