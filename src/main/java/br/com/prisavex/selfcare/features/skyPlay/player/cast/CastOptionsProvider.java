/*
 * Supplies the Cast framework's options: the media notification and the expanded controller both
 * open CastExpandedController, and these media options are attached to the configured receiver
 * application id.
 */
package br.com.prisavex.selfcare.features.skyPlay.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {

        NotificationOptions notificationOptions =
                new NotificationOptions.Builder()
                        .setTargetActivityClassName(CastExpandedController.class.getName())
                        .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(CastExpandedController.class.getName())
                .build();

        CastOptions castOptions = new CastOptions.Builder()
                .setReceiverApplicationId("YOUR_CAST_APP_ID")
                .setCastMediaOptions(mediaOptions)
                .build();

        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null registers no session providers beyond the default Cast one.
        return null;
    }
}
