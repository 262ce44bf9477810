/*
 * Wraps a list of SchedulePeriod entries, either read by Gson from the JSON key "schedulePeriod"
 * or passed to the constructor, in a serializable value compared by its list.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulePeriodList implements Serializable {
   @SerializedName("schedulePeriod")
   private final List<SchedulePeriod> schedulePeriod;

   /**
    * Stores the given list reference without copying it. Later changes to that list show through
    * the getter and affect equals and hashCode.
    */
   public SchedulePeriodList(List<SchedulePeriod> schedulePeriod) {
      this.schedulePeriod = schedulePeriod;
   }

   public final List<SchedulePeriod> getSchedulePeriod() {
      return this.schedulePeriod;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SchedulePeriodList)) {
         return false;
      } else {
         SchedulePeriodList list = (SchedulePeriodList)other;
         return Intrinsics.areEqual(this.schedulePeriod, list.schedulePeriod);
      }
   }

   @Override
   public int hashCode() {
      // A null list hashes to 0, which matches equals, since Intrinsics.areEqual treats two null
      // lists as equal.
      return this.schedulePeriod == null ? 0 : this.schedulePeriod.hashCode();
   }

   @Override
   public String toString() {
      return "SchedulePeriodList(schedulePeriod=" + this.schedulePeriod + ")";
   }
}
