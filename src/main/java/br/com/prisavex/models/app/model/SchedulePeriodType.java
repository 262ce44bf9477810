/*
 * Lists the two schedule periods, each carrying four strings: a body value, an analytics value, a
 * screen label and a time range text. The @SerializedName values tell Gson which JSON text maps to
 * each constant.
 */
package br.com.prisavex.models.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * AFTERNOON is declared before MORNING, so values() and ordinal follow that order.
 */
public enum SchedulePeriodType {
   @SerializedName("Afternoon")
   AFTERNOON("Afternoon", "tarde", "Tarde", "13:00h às 19:00h"),
   @SerializedName("Morning")
   MORNING("Morning", "manha", "Manhã", "07:00h às 13:00h");

   private final String bodyValue;
   private final String analyticsValue;
   private final String screenValue;
   private final String timeValue;

   private SchedulePeriodType(String bodyValue, String analyticsValue, String screenValue, String timeValue) {
      this.bodyValue = bodyValue;
      this.analyticsValue = analyticsValue;
      this.screenValue = screenValue;
      this.timeValue = timeValue;
   }

   public final String getAnalyticsValue() {
      return this.analyticsValue;
   }

   public final String getBodyValue() {
      return this.bodyValue;
   }

   public final String getScreenValue() {
      return this.screenValue;
   }

   public final String getTimeValue() {
      return this.timeValue;
   }
}
