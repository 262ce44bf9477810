/*
 * Pairs a SchedulePeriodType with an availability flag, both filled by Gson from the JSON keys
 * "period" and "Available". Equality and hashing use both fields.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SchedulePeriod implements Serializable {
   @SerializedName("period")
   private SchedulePeriodType period;
   @SerializedName("Available")
   private boolean available;

   public final SchedulePeriodType getPeriod() {
      return this.period;
   }

   public final boolean isAvailable() {
      return this.available;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SchedulePeriod)) {
         return false;
      } else {
         SchedulePeriod schedulePeriod = (SchedulePeriod)other;
         // Enum constants are singletons, so != compares identity correctly and also handles null.
         if (this.period != schedulePeriod.period) {
            return false;
         } else {
            return this.available == schedulePeriod.available;
         }
      }
   }

   @Override
   public int hashCode() {
      int periodHash = this.period == null ? 0 : this.period.hashCode();
      int availableHash = this.available ? 1 : 0;

      // For example, a null period with available true gives 0 × 31 + 1 = 1.
      return periodHash * 31 + availableHash;
   }

   @Override
   public String toString() {
      return "SchedulePeriod(period=" + this.period + ", available=" + this.available + ")";
   }
}
