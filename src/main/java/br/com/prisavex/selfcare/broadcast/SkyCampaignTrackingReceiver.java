/*
 * Extends the Analytics campaign receiver for install-referrer broadcasts: after the base class
 * runs, it sends a screen view tagged with the referrer's campaign parameters to the global
 * tracker, then forwards the same intent to the Analytics and conversion-tracking install
 * receivers by calling their onReceive directly.
 */
package br.com.prisavex.selfcare.broadcast;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import br.com.prisavex.selfcare.R;

import com.google.android.gms.analytics.AnalyticsReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

public class SkyCampaignTrackingReceiver extends CampaignTrackingReceiver {

   /**
    * context and intent are overwritten on every broadcast so the private helpers can read them
    * without parameters.
    */
   private Context context;

   private Intent intent;

   @Override
   public void onReceive(Context context, Intent intent) {
      super.onReceive(context, intent);
      this.context = context;
      this.intent = intent;
      trackReferrer();
      trackAnalyticsReceiver();
      trackGoogleReceiver();
   }

   private void trackReferrer() {
      String campaignString = (intent != null && intent.getExtras() != null) ?
              intent.getStringExtra("referrer") : null;

      // A missing or empty referrer sends no hit; the two forwarding steps still run.
      if (!TextUtils.isEmpty(campaignString)) {
         GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker)
                 .send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(campaignString).build());
      }
   }

   private void trackAnalyticsReceiver() {
      AnalyticsReceiver receiver = new AnalyticsReceiver();
      receiver.onReceive(context, intent);
   }

   private void trackGoogleReceiver() {
      com.google.ads.conversiontracking.InstallReceiver receiver = new com.google.ads.conversiontracking.InstallReceiver();
      receiver.onReceive(context, intent);
   }
}
