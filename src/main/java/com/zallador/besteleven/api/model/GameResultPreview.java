/*
 * Response envelope for a game result preview. It holds an AppDataGameResultPreview payload,
 * notification text, an int code and a message, each bound by Gson to a capitalised JSON key. The
 * all-argument constructor and the setters let it be built or changed in code as well as parsed.
 * equals and hashCode both cover all four fields, comparing object fields null-safely.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so a non-null appData must also be of a serializable type when the object goes
 * through Java serialization.
 */
public class GameResultPreview implements Serializable {
   /**
    * A UID of 1 is fixed by hand. Old serialized forms stay readable only while it is left
    * unchanged.
    */
   private static final long serialVersionUID = 1L;
   @SerializedName("AppData")
   private AppDataGameResultPreview appData;
   @SerializedName("LastNotification")
   private String lastNotification;
   @SerializedName("Code")
   private int code;
   @SerializedName("Message")
   private String message;

   /**
    * Stores each argument as given, with no null checks. With no no-argument constructor present,
    * Gson creates parsed instances through its own allocator and never calls this constructor.
    */
   public GameResultPreview(AppDataGameResultPreview appData, String lastNotification, int code, String message) {
      this.appData = appData;
      this.lastNotification = lastNotification;
      this.code = code;
      this.message = message;
   }

   public AppDataGameResultPreview getAppData() {
      return this.appData;
   }

   /**
    * Every field takes part in hashCode, so using any setter on an object already in a hash-based
    * collection moves its hash.
    */
   public void setAppData(AppDataGameResultPreview appData) {
      this.appData = appData;
   }

   public String getLastNotification() {
      return this.lastNotification;
   }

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

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         GameResultPreview that = (GameResultPreview)o;
         // Checks code first as a plain int comparison. Then appData, lastNotification and message
         // are compared one by one, two nulls counting as equal.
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
      // appData seeds the hash, 0 when null, and each later field is folded in as 31 * hash +
      // value. Example: all object fields null and code 7 give 0, 0, 7, then 31*7+0 = 217.
      int hash = this.appData != null?this.appData.hashCode():0;
      hash = 31 * hash + (this.lastNotification != null?this.lastNotification.hashCode():0);
      hash = 31 * hash + this.code;
      hash = 31 * hash + (this.message != null?this.message.hashCode():0);
      return hash;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("CanMixCard{");
      // appData prints through its own toString. The two string fields are wrapped in single
      // quotes.
      sb.append("appData=").append(this.appData);
      sb.append(", lastNotification=\'").append(this.lastNotification).append('\'');
      sb.append(", code=").append(this.code);
      sb.append(", message=\'").append(this.message).append('\'');
      sb.append('}');
      return sb.toString();
   }
}
