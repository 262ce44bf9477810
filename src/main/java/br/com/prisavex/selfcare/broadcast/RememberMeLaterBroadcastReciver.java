/*
 * Turns a reminder broadcast into a scheduled notification. A ready-made notification in the
 * extras is reused; otherwise one is built from the serialized program and channel extras,
 * choosing among guide, zapper and airing-program builders by the runtime types found. The result
 * goes to NotificationHelper for the program's air time under the supplied or a freshly generated
 * id.
 */
package br.com.prisavex.selfcare.broadcast;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.deprecated.helper.ReminderNotifications;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.model.AiringProgram;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;

public class RememberMeLaterBroadcastReciver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
      String channelTitle = intent.getStringExtra("TITLE");
      String programTitle = intent.getStringExtra("DESCRIPTION");

      // newRequestCode runs before the lookup, so a code is generated even when the extra supplies
      // the id.
      int notificationId =
              intent.getIntExtra("NOTIFICATION_ID", NotificationHelper.newRequestCode());

      // A missing air time becomes 0L and is passed to scheduleNotification unchanged.
      long airtime = intent.getLongExtra("PROGRAM_AIR_TIME", 0L);

      Notification notification = intent.getParcelableExtra("NOTIFICATION");

      // Check if it's already been built. If not then find out what kind of notification we're building.
      if (notification == null) {
         // instanceof is false for null, so if either extra is missing or of another type the
         // checks fall through to the zapper pair and finally to the airing-program builder, which
         // reads the ACTION extra instead.
         if (intent.hasExtra("PROGRAM") && intent.hasExtra("CHANNEL")
                 && intent.getSerializableExtra("PROGRAM") instanceof GuideProgram
                 && intent.getSerializableExtra("CHANNEL") instanceof Channel3) {
            notification = ReminderNotifications.buildProgramNotification(context,
                    channelTitle,
                    programTitle,
                    (GuideProgram) intent.getSerializableExtra("PROGRAM"),
                    (Channel3) intent.getSerializableExtra("CHANNEL"));
         } else if (intent.getSerializableExtra("PROGRAM") instanceof ZapperProgram
                 && intent.getSerializableExtra("CHANNEL") instanceof ZapperChannel) {
            notification = ReminderNotifications.buildZapperNotification(context,
                    channelTitle,
                    programTitle,
                    (ZapperProgram) intent.getSerializableExtra("PROGRAM"),
                    (ZapperChannel) intent.getSerializableExtra("CHANNEL"));
         } else {
            notification = ReminderNotifications.buildGuideNotification(context,
                    programTitle,
                    (AiringProgram) intent.getSerializableExtra("ACTION"));
         }
      }

      NotificationHelper.scheduleNotification(context, notification, notificationId, airtime);
   }
}
