/*
 * Wraps the list that Gson reads from the JSON key "schedule" in a serializable value whose
 * equality is the list's equality.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleList implements Serializable {
   @SerializedName("schedule")
   private List<Schedule> schedule;

   public final List<Schedule> getSchedule() {
      return this.schedule;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleList)) {
         return false;
      } else {
         ScheduleList list = (ScheduleList)other;
         return Intrinsics.areEqual(this.schedule, list.schedule);
      }
   }

   @Override
   public int hashCode() {
      // Unlike equals, this calls the list's hashCode without a null guard, so the list must be
      // present before hashing.
      return this.schedule.hashCode();
   }

   @Override
   public String toString() {
      return "ScheduleList(schedule=" + this.schedule + ")";
   }
}
