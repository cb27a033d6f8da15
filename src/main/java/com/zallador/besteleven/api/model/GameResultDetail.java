/*
 * Holds one game result read by Gson from JSON. Each field is bound to a capitalised key by its
 * SerializedName annotation and is exposed mostly through getters. Many values come in pairs: an
 * unprefixed field and a Target-prefixed twin, each under its own key. Only possessionPercent and
 * the four offence and defence bonus flags have setters, so every other value changes only through
 * deserialization. equals and hashCode both cover the same 37 fields and both leave out the four
 * bonus flags, so equal objects always get equal hashes.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so a non-null mvpCardImage must be of a serializable type too.
 * Otherwise writing the object through Java serialization fails with NotSerializableException.
 */
public class GameResultDetail implements Serializable {
   /**
    * A fixed UID keeps previously serialized instances readable after compatible field changes.
    * Changing the number makes old streams fail to load with InvalidClassException.
    */
   private static final long serialVersionUID = 4576755393429370142L;
   /**
    * Each SerializedName string is the exact, case-sensitive JSON key Gson reads into the field
    * below. Renaming the Java field is harmless, but changing the string unbinds it, and the field
    * then keeps its default of 0, false or null.
    */
   @SerializedName("Result")
   private int result;
   @SerializedName("Goal")
   private int goal;
   /**
    * Paired with goal. Both are plain ints with no range check, so whatever the JSON holds is
    * stored.
    */
   @SerializedName("TargetGoal")
   private int targetGoal;
   /**
    * The JSON key carries an Is prefix that the field drops. The value is read back through
    * isMoreSuppotersNum.
    */
   @SerializedName("IsMoreSupporterNum")
   private boolean moreSupportersNum;
   /**
    * The only int field with a setter, so it is also the only int that can differ from what was
    * parsed.
    */
   @SerializedName("PossessionPercent")
   private int possessionPercent;
   @SerializedName("MVPCardId")
   private int mvpCardId;
   /**
    * The type is whatever Image defines. equals and hashCode delegate to Image's own equals and
    * hashCode for this field.
    */
   @SerializedName("MVPCardImage")
   private Image mvpCardImage;
   @SerializedName("MVPName")
   private String mvpName;
   /**
    * Boolean bound to IsMVPMine and read back through isMvpMine.
    */
   @SerializedName("IsMVPMine")
   private boolean mvpMine;
   /**
    * An int count despite the has prefix, not a flag. It is compared and hashed as a number like
    * the other ints.
    */
   @SerializedName("HasFamePoint")
   private int hasFamePoint;
   @SerializedName("GetFamePoint")
   private int getFamePoint;
   /**
    * supportersNum and getSupportersNum are separate keys. Each has a Target-prefixed twin, named
    * with the singular "Supporter" (targetSupporterNum, targetGetSupporterNum).
    */
   @SerializedName("SupporterNum")
   private int supportersNum;
   @SerializedName("GetSupporterNum")
   private int getSupportersNum;
   @SerializedName("FormationName")
   private String formationName;
   @SerializedName("FormationLevel")
   private int formationLevel;
   /**
    * getPercentage is a field name here, not a method. Its getter is therefore called
    * getGetPercentage, and its twin is targetGetPercentage.
    */
   @SerializedName("GetPercentage")
   private int getPercentage;
   /**
    * The field drops the Is prefix of the key, and the getter isMaxFormationPercentage restores
    * it.
    */
   @SerializedName("IsMaxFormationPercentage")
   private boolean maxFormationPercentage;
   @SerializedName("TargetFormationName")
   private String targetFormationName;
   @SerializedName("TargetFormationLevel")
   private int targetFormationLevel;
   @SerializedName("TargetGetPercentage")
   private int targetGetPercentage;
   /**
    * totalOffence and totalDefence each have a matching team style bonus int and an Is…Bonus flag
    * below. Only the flags have setters.
    */
   @SerializedName("TotalOffence")
   private int totalOffence;
   @SerializedName("TotalDefence")
   private int totalDefence;
   /**
    * teamTypeId is an int, while its twin targetTeamTypeId further down is a String.
    */
   @SerializedName("TeamTypeId")
   private int teamTypeId;
   @SerializedName("TeamTypeName")
   private String teamTypeName;
   @SerializedName("TargetTotalOffence")
   private int targetTotalOffence;
   @SerializedName("TargetTotalDefence")
   private int targetTotalDefence;
   /**
    * Held as a String rather than an int. equals compares it with String.equals, and hashCode uses
    * String.hashCode.
    */
   @SerializedName("TargetTeamTypeId")
   private String targetTeamTypeId;
   @SerializedName("TargetTeamTypeName")
   private String targetTeamTypeName;
   /**
    * The four team style bonus ints take part in equals and hashCode, unlike the four bonus flags
    * at the end of the field list.
    */
   @SerializedName("OffenceTeamStyleBonus")
   private int offenceTeamStyleBonus;
   @SerializedName("DefenceTeamStyleBonus")
   private int defenceTeamStyleBonus;
   @SerializedName("TargetOffenceTeamStyleBonus")
   private int targetOffenceTeamStyleBonus;
   @SerializedName("TargetDefenceTeamStyleBonus")
   private int targetDefenceTeamStyleBonus;
   /**
    * percentage and targetPercentage are compared and hashed as ordinary ints. Nothing here limits
    * them to 0–100.
    */
   @SerializedName("Percentage")
   private int percentage;
   @SerializedName("TargetPercentage")
   private int targetPercentage;
   /**
    * Unlike the other booleans, this field keeps the Is prefix, so field and getter share the name
    * isShowPostSNSOverlay.
    */
   @SerializedName("IsShowPostSNSOverlay")
   private boolean isShowPostSNSOverlay;
   @SerializedName("TargetSupporterNum")
   private int targetSupporterNum;
   @SerializedName("TargetGetSupporterNum")
   private int targetGetSupporterNum;
   /**
    * These four flags are the only booleans with setters. They are left out of equals, hashCode
    * and toString, so two results that differ only in them compare equal and print alike.
    */
   @SerializedName("IsTotalOffenceBonus")
   private boolean totalOffenceBonus;
   @SerializedName("IsTotalDefenceBonus")
   private boolean totalDefenceBonus;
   @SerializedName("IsTargetTotalOffenceBonus")
   private boolean targetTotalOffenceBonus;
   @SerializedName("IsTargetTotalDefenceBonus")
   private boolean targetTotalDefenceBonus;

   public int getResult() {
      return result;
   }

   public int getGoal() {
      return goal;
   }

   public int getTargetGoal() {
      return targetGoal;
   }

   public boolean isMoreSuppotersNum() {
      return moreSupportersNum;
   }

   /**
    * Reads the same field that setPossesionPercent writes, so it returns the parsed value until
    * that setter is called.
    */
   public int getPossesionPercent() {
      return possessionPercent;
   }

   public int getMvpCardId() {
      return mvpCardId;
   }

   public Image getMvpCardImage() {
      return mvpCardImage;
   }

   public String getMvpName() {
      return mvpName;
   }

   public boolean isMvpMine() {
      return mvpMine;
   }

   /**
    * Returns the int stored under HasFamePoint.
    */
   public int getHasFamepoint() {
      return hasFamePoint;
   }

   public int getGetFamePoint() {
      return getFamePoint;
   }

   public int getSupportersNum() {
      return supportersNum;
   }

   public int getGetSupportersNum() {
      return getSupportersNum;
   }

   public String getFormationName() {
      return formationName;
   }

   public int getFomrationLevel() {
      return formationLevel;
   }

   public int getGetPercentage() {
      return getPercentage;
   }

   public boolean isMaxFormationPercentage() {
      return maxFormationPercentage;
   }

   public String getTargetForamtionName() {
      return targetFormationName;
   }

   public int getTargetFormationLevel() {
      return targetFormationLevel;
   }

   public int getTargetGetPercentage() {
      return targetGetPercentage;
   }

   public int getTotalOffence() {
      return totalOffence;
   }

   public int getTotalDefence() {
      return totalDefence;
   }

   public int getTeamTypeId() {
      return teamTypeId;
   }

   public String getTeamTypeName() {
      return teamTypeName;
   }

   public int getTargetTotalOfence() {
      return targetTotalOffence;
   }

   public int getTargetTotalDefence() {
      return targetTotalDefence;
   }

   /**
    * Returns text, not an int, matching the field's String type.
    */
   public String getTargetTeamTypeId() {
      return targetTeamTypeId;
   }

   public String getTargetTeamTypeName() {
      return targetTeamTypeName;
   }

   public int getOffenceTeamStyleBonus() {
      return offenceTeamStyleBonus;
   }

   public int getDefenceTeamStyleBonus() {
      return defenceTeamStyleBonus;
   }

   public int getTargetOffenceTeamStyleBonus() {
      return targetOffenceTeamStyleBonus;
   }

   public int getTargetDefenceTeamStyleBonus() {
      return targetDefenceTeamStyleBonus;
   }

   public int getPercentage() {
      return percentage;
   }

   public int getTargetPercentage() {
      return targetPercentage;
   }

   public boolean isShowPostSNSOverlay() {
      return isShowPostSNSOverlay;
   }

   public int getTargetSupporterNum() {
      return targetSupporterNum;
   }

   public int getTargetGetSupporterNum() {
      return targetGetSupporterNum;
   }

   /**
    * Overwrites the parsed value. possessionPercent takes part in equals and hashCode, so changing
    * it on an object already held in a HashSet, or used as a HashMap key, leaves the object filed
    * under its old hash.
    */
   public void setPossesionPercent(int possessionPercent) {
      this.possessionPercent = possessionPercent;
   }

   public boolean isTotalOffenceBonus() {
      return totalOffenceBonus;
   }

   public boolean isTotalDefenceBonus() {
      return totalDefenceBonus;
   }

   public boolean isTargetTotalOffenceBonus() {
      return targetTotalOffenceBonus;
   }

   public boolean isTargetTotalDefenceBonus() {
      return targetTotalDefenceBonus;
   }

   /**
    * The bonus setters touch no field used by equals or hashCode. Calling them never changes where
    * the object sits in a hash-based collection.
    */
   public void setTotalOffenceBonus(boolean totalOffenceBonus) {
      this.totalOffenceBonus = totalOffenceBonus;
   }

   public void setTotalDefenceBonus(boolean totalDefenceBonus) {
      this.totalDefenceBonus = totalDefenceBonus;
   }

   public void setTargetTotalOffenceBonus(boolean targetTotalOffenceBonus) {
      this.targetTotalOffenceBonus = targetTotalOffenceBonus;
   }

   public void setTargetTotalDefenceBonus(boolean targetTotalDefenceBonus) {
      this.targetTotalDefenceBonus = targetTotalDefenceBonus;
   }

   @Override
   public boolean equals(Object o) {
      // A reference to the same object is equal without comparing any field.
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         GameResultDetail that = (GameResultDetail)o;
         // All primitive fields are compared in one else-if chain, and the first mismatch returns
         // false immediately.
         if(this.defenceTeamStyleBonus != that.defenceTeamStyleBonus) {
            return false;
         } else if(this.formationLevel != that.formationLevel) {
            return false;
         } else if(this.getFamePoint != that.getFamePoint) {
            return false;
         } else if(this.getPercentage != that.getPercentage) {
            return false;
         } else if(this.getSupportersNum != that.getSupportersNum) {
            return false;
         } else if(this.goal != that.goal) {
            return false;
         } else if(this.hasFamePoint != that.hasFamePoint) {
            return false;
         } else if(this.maxFormationPercentage != that.maxFormationPercentage) {
            return false;
         } else if(this.moreSupportersNum != that.moreSupportersNum) {
            return false;
         } else if(this.mvpMine != that.mvpMine) {
            return false;
         } else if(this.isShowPostSNSOverlay != that.isShowPostSNSOverlay) {
            return false;
         } else if(this.mvpCardId != that.mvpCardId) {
            return false;
         } else if(this.offenceTeamStyleBonus != that.offenceTeamStyleBonus) {
            return false;
         } else if(this.percentage != that.percentage) {
            return false;
         } else if(this.possessionPercent != that.possessionPercent) {
            return false;
         } else if(this.result != that.result) {
            return false;
         } else if(this.supportersNum != that.supportersNum) {
            return false;
         } else if(this.targetDefenceTeamStyleBonus != that.targetDefenceTeamStyleBonus) {
            return false;
         } else if(this.targetFormationLevel != that.targetFormationLevel) {
            return false;
         } else if(this.targetGetPercentage != that.targetGetPercentage) {
            return false;
         } else if(this.targetGetSupporterNum != that.targetGetSupporterNum) {
            return false;
         } else if(this.targetGoal != that.targetGoal) {
            return false;
         } else if(this.targetOffenceTeamStyleBonus != that.targetOffenceTeamStyleBonus) {
            return false;
         } else if(this.targetPercentage != that.targetPercentage) {
            return false;
         } else if(this.targetSupporterNum != that.targetSupporterNum) {
            return false;
         } else if(this.targetTotalDefence != that.targetTotalDefence) {
            return false;
         } else if(this.targetTotalOffence != that.targetTotalOffence) {
            return false;
         } else if(this.teamTypeId != that.teamTypeId) {
            return false;
         } else if(this.totalDefence != that.totalDefence) {
            return false;
         } else if(this.totalOffence != that.totalOffence) {
            return false;
         } else if(this.formationName != null) {
            if(!this.formationName.equals(that.formationName)) {
               return false;
            }
         } else if(that.formationName != null) {
            return false;
         }

         // From here each object field gets its own block with the same null rule: both null
         // counts as equal, one null as unequal.
         if(this.mvpCardImage != null) {
            if(!this.mvpCardImage.equals(that.mvpCardImage)) {
               return false;
            }
         } else if(that.mvpCardImage != null) {
            return false;
         }

         if(this.mvpName != null) {
            if(!this.mvpName.equals(that.mvpName)) {
               return false;
            }
         } else if(that.mvpName != null) {
            return false;
         }

         if(this.targetFormationName != null) {
            if(!this.targetFormationName.equals(that.targetFormationName)) {
               return false;
            }
         } else if(that.targetFormationName != null) {
            return false;
         }

         // targetTeamTypeId is a String, so "5" and "05" count as different ids here.
         if(this.targetTeamTypeId != null) {
            if(!this.targetTeamTypeId.equals(that.targetTeamTypeId)) {
               return false;
            }
         } else if(that.targetTeamTypeId != null) {
            return false;
         }

         if(this.targetTeamTypeName != null) {
            if(!this.targetTeamTypeName.equals(that.targetTeamTypeName)) {
               return false;
            }
         } else if(that.targetTeamTypeName != null) {
            return false;
         }

         if(this.teamTypeName != null) {
            if(!this.teamTypeName.equals(that.teamTypeName)) {
               return false;
            }
         } else if(that.teamTypeName != null) {
            return false;
         }

         // Reached only when all 37 compared fields match. The four bonus flags are never
         // consulted.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Seeds with result, then folds in each field as 31 * hash + value in declaration order,
      // with int overflow wrapping silently. Example: result 1 and goal 2 give 1, then 31*1+2 = 33
      // after the second step.
      int hash = this.result;
      hash = 31 * hash + this.goal;
      hash = 31 * hash + this.targetGoal;
      // A boolean contributes 1 for true and 0 for false.
      hash = 31 * hash + (this.moreSupportersNum?1:0);
      hash = 31 * hash + this.possessionPercent;
      hash = 31 * hash + this.mvpCardId;
      // A null object field contributes 0, which agrees with equals treating two nulls as equal.
      hash = 31 * hash + (this.mvpCardImage != null?this.mvpCardImage.hashCode():0);
      hash = 31 * hash + (this.mvpName != null?this.mvpName.hashCode():0);
      hash = 31 * hash + (this.mvpMine?1:0);
      hash = 31 * hash + this.hasFamePoint;
      hash = 31 * hash + this.getFamePoint;
      hash = 31 * hash + this.supportersNum;
      hash = 31 * hash + this.getSupportersNum;
      hash = 31 * hash + (this.formationName != null?this.formationName.hashCode():0);
      hash = 31 * hash + this.formationLevel;
      hash = 31 * hash + this.getPercentage;
      hash = 31 * hash + (this.maxFormationPercentage?1:0);
      hash = 31 * hash + (this.targetFormationName != null?this.targetFormationName.hashCode():0);
      hash = 31 * hash + this.targetFormationLevel;
      hash = 31 * hash + this.targetGetPercentage;
      hash = 31 * hash + this.totalOffence;
      hash = 31 * hash + this.totalDefence;
      hash = 31 * hash + this.teamTypeId;
      hash = 31 * hash + (this.teamTypeName != null?this.teamTypeName.hashCode():0);
      hash = 31 * hash + this.targetTotalOffence;
      hash = 31 * hash + this.targetTotalDefence;
      hash = 31 * hash + (this.targetTeamTypeId != null?this.targetTeamTypeId.hashCode():0);
      hash = 31 * hash + (this.targetTeamTypeName != null?this.targetTeamTypeName.hashCode():0);
      hash = 31 * hash + this.offenceTeamStyleBonus;
      hash = 31 * hash + this.defenceTeamStyleBonus;
      hash = 31 * hash + this.targetOffenceTeamStyleBonus;
      hash = 31 * hash + this.targetDefenceTeamStyleBonus;
      hash = 31 * hash + this.percentage;
      hash = 31 * hash + this.targetPercentage;
      hash = 31 * hash + (this.isShowPostSNSOverlay?1:0);
      hash = 31 * hash + this.targetSupporterNum;
      hash = 31 * hash + this.targetGetSupporterNum;
      // Has the same field set as equals, so two objects equal under equals always produce the
      // same hash.
      return hash;
   }

   @Override
   public String toString() {
      // Labels follow the getter names rather than the field names. String values are wrapped in
      // single quotes, and a null prints as null.
      StringBuilder sb = new StringBuilder();
      sb.append("GameResultDetail{");
      sb.append("result=").append(this.result);
      sb.append(", goal=").append(this.goal);
      sb.append(", targetGoal=").append(this.targetGoal);
      sb.append(", isMoreSuppotersNum=").append(this.moreSupportersNum);
      sb.append(", possesionPercent=").append(this.possessionPercent);
      sb.append(", mvpCardId=").append(this.mvpCardId);
      // Appends mvpCardImage through Image's toString, or the text null when absent.
      sb.append(", mvpCardImage=").append(this.mvpCardImage);
      sb.append(", mvpName=\'").append(this.mvpName).append('\'');
      sb.append(", isMvpMine=").append(this.mvpMine);
      sb.append(", hasFamepoint=").append(this.hasFamePoint);
      sb.append(", getFamePoint=").append(this.getFamePoint);
      sb.append(", supportersNum=").append(this.supportersNum);
      sb.append(", getSupportersNum=").append(this.getSupportersNum);
      sb.append(", formationName=\'").append(this.formationName).append('\'');
      sb.append(", fomrationLevel=").append(this.formationLevel);
      sb.append(", getPercentage=").append(this.getPercentage);
      sb.append(", isMaxFormationPercentage=").append(this.maxFormationPercentage);
      sb.append(", targetForamtionName=\'").append(this.targetFormationName).append('\'');
      sb.append(", targetFormationLevel=").append(this.targetFormationLevel);
      sb.append(", targetGetPercentage=").append(this.targetGetPercentage);
      sb.append(", totalOffence=").append(this.totalOffence);
      sb.append(", totalDefence=").append(this.totalDefence);
      sb.append(", teamTypeId=").append(this.teamTypeId);
      sb.append(", teamTypeName=\'").append(this.teamTypeName).append('\'');
      sb.append(", targetTotalOfence=").append(this.targetTotalOffence);
      sb.append(", targetTotalDefence=").append(this.targetTotalDefence);
      sb.append(", targetTeamTypeId=\'").append(this.targetTeamTypeId).append('\'');
      sb.append(", targetTeamTypeName=\'").append(this.targetTeamTypeName).append('\'');
      sb.append(", offenceTeamStyleBonus=").append(this.offenceTeamStyleBonus);
      sb.append(", defenceTeamStyleBonus=").append(this.defenceTeamStyleBonus);
      sb.append(", targetOffenceTeamStyleBonus=").append(this.targetOffenceTeamStyleBonus);
      sb.append(", targetDefenceTeamStyleBonus=").append(this.targetDefenceTeamStyleBonus);
      sb.append(", percentage=").append(this.percentage);
      sb.append(", targetPercentage=").append(this.targetPercentage);
      sb.append(", isShowPostSNSOverlay=").append(this.isShowPostSNSOverlay);
      sb.append(", targetSupporterNum=").append(this.targetSupporterNum);
      sb.append(", targetGetSupporterNum=").append(this.targetGetSupporterNum);
      // The four bonus flags are never appended, so they cannot be seen in logs that print this
      // object.
      sb.append('}');
      return sb.toString();
   }
}
