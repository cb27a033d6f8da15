/*
 * Describes one scheduled game as Gson reads it from JSON: schedule ids, names, type and league
 * codes, flags and an icon. startDate is kept as the raw string and turned into a Joda DateTime by
 * DateUtils only when getStartDate is called. equals, hashCode and toString all work on every
 * field except gameIcon, handling startDate as text.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Serializable, so a non-null gameIcon must be of a serializable type for Java serialization to
 * succeed.
 */
public class Games implements Serializable {
   private static final long serialVersionUID = 6620299384902828282L;
   @SerializedName("ScheduleId")
   private int scheduleId;
   @SerializedName("ScheduleDetailId")
   private int scheduleDetailId;
   @SerializedName("Day")
   private int day;
   @SerializedName("GameName")
   private String gameName;
   @SerializedName("LeagueName")
   private String leagueName;
   /**
    * A raw int code. GameType.valueOf(int) can turn it into a constant, and it returns League for
    * any code with no match.
    */
   @SerializedName("GameType")
   private int gameType;
   /**
    * Held as the JSON text, not as a date. getStartDate does the conversion on demand.
    */
   @SerializedName("StartDate")
   private String startDate;
   @SerializedName("TargetTeamName")
   private String targetTeamName;
   @SerializedName("MessageType")
   private int messageType;
   @SerializedName("Message")
   private String message;
   @SerializedName("CheerPoint")
   private int cheerPoint;
   @SerializedName("LeagueType")
   private int leagueType;
   /**
    * The field drops the Is prefix of IsSetTeamStyle. The same pattern holds for home, gaming and
    * existsFriendlyMatch.
    */
   @SerializedName("IsSetTeamStyle")
   private boolean setTeamStyle;
   @SerializedName("IsHome")
   private boolean home;
   @SerializedName("IsGaming")
   private boolean gaming;
   @SerializedName("IsExistFriendlyMatch")
   private boolean existsFriendlyMatch;
   /**
    * Left out of toString as well as equals and hashCode.
    */
   @SerializedName("GameIcon")
   private Image gameIcon;

   public int getScheduleId() {
      return this.scheduleId;
   }

   public int getScheduleDetailId() {
      return this.scheduleDetailId;
   }

   public int getDay() {
      return this.day;
   }

   public String getGameName() {
      return this.gameName;
   }

   public String getLeagueName() {
      return this.leagueName;
   }

   public int getGameType() {
      return this.gameType;
   }

   /**
    * Parses the stored text through DateUtils on every call and never caches the result. The field
    * keeps the original string.
    */
   public DateTime getStartDate() {
      return DateUtils.getDateTimeFromString(this.startDate);
   }

   public String getTargetTeamName() {
      return this.targetTeamName;
   }

   public int getMessageType() {
      return this.messageType;
   }

   public String getMessage() {
      return this.message;
   }

   public int getCheerPoint() {
      return this.cheerPoint;
   }

   public int getLeagueType() {
      return this.leagueType;
   }

   public boolean isSetTeamStyle() {
      return this.setTeamStyle;
   }

   public boolean isHome() {
      return this.home;
   }

   public boolean isGaming() {
      return this.gaming;
   }

   public boolean isExistsFriendlyMatch() {
      return this.existsFriendlyMatch;
   }

   public Image getGameIcon() {
      return this.gameIcon;
   }

   /**
    * gameName, leagueName, targetTeamName, message and startDate are compared null-safe.
    * gameIcon takes no part in equality.
    */
   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         Games games = (Games)o;
         // Primitive fields are compared first in one else-if chain. The chain ends on message,
         // which falls through when both are null or equal, so startDate and targetTeamName are
         // still checked afterwards.
         if(this.cheerPoint != games.cheerPoint) {
            return false;
         } else if(this.day != games.day) {
            return false;
         } else if(this.gameType != games.gameType) {
            return false;
         } else if(this.existsFriendlyMatch != games.existsFriendlyMatch) {
            return false;
         } else if(this.gaming != games.gaming) {
            return false;
         } else if(this.home != games.home) {
            return false;
         } else if(this.setTeamStyle != games.setTeamStyle) {
            return false;
         } else if(this.leagueType != games.leagueType) {
            return false;
         } else if(this.messageType != games.messageType) {
            return false;
         } else if(this.scheduleDetailId != games.scheduleDetailId) {
            return false;
         } else if(this.scheduleId != games.scheduleId) {
            return false;
         } else if(!equalStrings(this.gameName, games.gameName)) {
            return false;
         } else if(!equalStrings(this.leagueName, games.leagueName)) {
            return false;
         } else if(this.message != null) {
            if(!this.message.equals(games.message)) {
               return false;
            }
         } else if(games.message != null) {
            return false;
         }

         // startDate is compared as text, so two strings describing the same instant in different
         // formats are unequal.
         if(this.startDate != null) {
            if(!this.startDate.equals(games.startDate)) {
               return false;
            }
         } else if(games.startDate != null) {
            return false;
         }

         return equalStrings(this.targetTeamName, games.targetTeamName);
      } else {
         return false;
      }
   }

   /**
    * Covers the same fields as equals, gameIcon excluded. A null string field hashes as 0.
    */
   @Override
   public int hashCode() {
      // Example: scheduleId 10 and scheduleDetailId 2 give 10, then 31*10+2 = 312 before the
      // remaining fields are folded in.
      int hash = this.scheduleId;
      hash = 31 * hash + this.scheduleDetailId;
      hash = 31 * hash + this.day;
      hash = 31 * hash + (this.gameName != null?this.gameName.hashCode():0);
      hash = 31 * hash + (this.leagueName != null?this.leagueName.hashCode():0);
      hash = 31 * hash + this.gameType;
      hash = 31 * hash + (this.startDate != null?this.startDate.hashCode():0);
      hash = 31 * hash + (this.targetTeamName != null?this.targetTeamName.hashCode():0);
      hash = 31 * hash + this.messageType;
      hash = 31 * hash + (this.message != null?this.message.hashCode():0);
      hash = 31 * hash + this.cheerPoint;
      hash = 31 * hash + this.leagueType;
      hash = 31 * hash + (this.setTeamStyle?1:0);
      hash = 31 * hash + (this.home?1:0);
      hash = 31 * hash + (this.gaming?1:0);
      hash = 31 * hash + (this.existsFriendlyMatch?1:0);
      return hash;
   }

   /**
    * Both null gives true, one null gives false, otherwise String.equals decides. Example: (null,
    * null) is true and ("A", null) is false.
    */
   private static boolean equalStrings(String a, String b) {
      return a == null ? b == null : a.equals(b);
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("Games{");
      sb.append("scheduleId=").append(this.scheduleId);
      sb.append(", scheduleDetailId=").append(this.scheduleDetailId);
      sb.append(", day=").append(this.day);
      sb.append(", gameName=\'").append(this.gameName).append('\'');
      sb.append(", leagueName=\'").append(this.leagueName).append('\'');
      sb.append(", gameType=").append(this.gameType);
      // Prints the stored startDate text in quotes, not a parsed date.
      sb.append(", startDate=\'").append(this.startDate).append('\'');
      sb.append(", targetTeamName=\'").append(this.targetTeamName).append('\'');
      sb.append(", messageType=").append(this.messageType);
      sb.append(", message=\'").append(this.message).append('\'');
      sb.append(", cheerPoint=").append(this.cheerPoint);
      sb.append(", leagueType=").append(this.leagueType);
      sb.append(", isSetTactics=").append(this.setTeamStyle);
      sb.append(", isHome=").append(this.home);
      sb.append(", isGaming=").append(this.gaming);
      sb.append(", isExistsFriendlyMatch=").append(this.existsFriendlyMatch);
      sb.append('}');
      return sb.toString();
   }
}
