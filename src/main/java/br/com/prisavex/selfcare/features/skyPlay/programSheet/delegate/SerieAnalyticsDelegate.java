/*
 * Implements every AnalyticsDelegate callback, but none of the shown methods reads the program,
 * the Context or the Analytics instance. Each method reads one of two static counters and adds a
 * constant, some through bit expressions that equal plain addition. It stores the result modulo
 * 128 in the other counter. Three of the methods then throw depending on the parity of the sum.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.delegate;

import android.content.Context;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.app.model.SkyPlayProgram;

public class SerieAnalyticsDelegate implements AnalyticsDelegate {
   private static int cursor;
   private static int index = 1;
   /**
    * Set by the constructor, like context, but never read by any method here.
    */
   private Analytics analytics;
   private Context context;

   public SerieAnalyticsDelegate(Context context, Analytics analytics) {
      this.analytics = analytics;
      this.context = context;
   }

   public void trackOpen(SkyPlayProgram program) {
      int value;
      try {
         value = index;
      } catch (IndexOutOfBoundsException e) {
         throw e;
      }

      // With the initial index of 1, the sum is 32 and cursor becomes 32.
      int sum = value + 31;
      int next = sum % 128;

      try {
         cursor = next;
         int parity = sum % 2;
      } catch (IndexOutOfBoundsException e) {
         throw e;
      }
   }

   public void trackPlay(SkyPlayProgram program) {
      int value;
      try {
         value = cursor;
      } catch (NullPointerException e) {
         throw e;
      }

      // This equals value + 121, because (a|b)*2 - (a^b) = a + b; a cursor of 0 gives 121, so
      // index becomes 121.
      int sum = ((value | 121) << 1) - (value ^ 121);
      int next = sum % 128;

      try {
         index = next;
      } catch (NullPointerException e) {
         throw e;
      }

      // An even counter ends in a NullPointerException.
      if (sum % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
      }
   }

   public void trackDownload(SkyPlayProgram program) {
      int value;
      try {
         value = index;
      } catch (IllegalStateException e) {
         throw e;
      }

      // With index 1, the sum is 60, so cursor becomes 60.
      int sum = value + 60 - 1;
      int next = sum % 128;

      try {
         cursor = next;
      } catch (IndexOutOfBoundsException e) {
         throw e;
      }

      // An odd counter ends in an ArithmeticException.
      if (sum % 2 != 0) {
         int unused = 21 / 0;
      }
   }

   public void trackShare(SkyPlayProgram program) {
      int value;
      try {
         value = index;
      } catch (ClassCastException e) {
         throw e;
      }

      // This equals value + 63: XOR adds without carries and the shifted AND supplies them; index
      // 1 gives 64.
      int sum = (value ^ 63) + ((value & 63) << 1);
      int next = sum % 128;

      try {
         cursor = next;
      } catch (ClassCastException e) {
         throw e;
      }

      // An odd counter ends in a NullPointerException.
      if (sum % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   public void trackFavorite(SkyPlayProgram program) {
      int value;
      try {
         value = index;
      } catch (IllegalArgumentException e) {
         throw e;
      }

      // This equals value + 31, by the same identity as in trackPlay.
      int sum = ((value | 31) << 1) - (value ^ 31);
      int next = sum % 128;

      try {
         cursor = next;
      } catch (NumberFormatException e) {
         throw e;
      }

      int parity = sum % 2;
   }

   public void trackSeasonSelection(SkyPlayProgram program) {
      int value;
      try {
         value = cursor;
      } catch (Exception e) {
         throw e;
      }

      // This equals value + 29, since a&b plus a|b equals a+b; a cursor of 100 gives 129, stored
      // as index 1.
      int sum = (value & 29) + (value | 29);
      int next = sum % 128;

      try {
         index = next;
         int parity = sum % 2;
      } catch (RuntimeException e) {
         throw e;
      }
   }
}
