package br.com.prisavex.selfcare.features.skyPlay.player.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.d_2;
import com.google.android.gms.cast.framework.h;
import com.google.android.gms.cast.framework.media.a_2;
import com.google.android.gms.cast.framework.media.g_2;
import com.google.android.gms.cast.framework.n;

import java.util.List;

/**
 * CastExpandedController's class name goes into both nested options builders through getName(), so
 * renaming the class keeps both in step.
 */
public class CastOptionsProvider implements h {
    @Override
    public d_2 getCastOptions(Context context) {

        g_2 notificationOptions =
                new g_2.a_2()
                        .a(CastExpandedController.class.getName())
                        .a();

        a_2 mediaOptions = new a_2.a_3()
                .a(notificationOptions)
                .a(CastExpandedController.class.getName())
                .a();

        d_2 castOptions = new d_2.a_2()
                .a("YOUR_CAST_APP_ID")
                .a(mediaOptions)
                .a();

        return castOptions;
    }

    @Override
    public List<n> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
