/*
 * Request body that names a game result by schedule id and schedule detail id, written by Gson
 * under the keys ScheduleId and ScheduleDetailId. Both ids are fixed by the constructor, with no
 * setters, and equals, hashCode and toString use exactly these two values.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable. Only Gson's reflection-based mapping applies to it.
 */
public class GameResultRequest {
   @SerializedName("ScheduleId")
   private int scheduleId;
   @SerializedName("ScheduleDetailId")
   private int scheduleDetailId;

   public GameResultRequest(int scheduleId, int scheduleDetailId) {
      this.scheduleId = scheduleId;
      this.scheduleDetailId = scheduleDetailId;
   }

   public int getScheduleId() {
      return scheduleId;
   }

   public int getScheduleDetailId() {
      return scheduleDetailId;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && this.getClass() == o.getClass()) {
         GameResultRequest that = (GameResultRequest)o;
         // The detail id is compared first, but a mismatch in either id returns false, so the
         // order only affects which check runs.
         if(this.scheduleDetailId != that.scheduleDetailId) {
            return false;
         } else {
            return this.scheduleId == that.scheduleId;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Example: scheduleId 3 and scheduleDetailId 5 give 31*3+5 = 98. Swapping them gives 31*5+3
      // = 158, so the order of the two ids matters.
      int hash = this.scheduleId;
      hash = 31 * hash + this.scheduleDetailId;
      return hash;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("GameResultRequest{");
      sb.append("scheduleId=").append(this.scheduleId);
      sb.append(", scheduleDetailId=").append(this.scheduleDetailId);
      sb.append('}');
      return sb.toString();
   }
}
