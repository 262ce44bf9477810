// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: the cast button set-up.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }

    public static android.view.MenuItem setUpMediaRouteButton(Context context, android.view.Menu menu, int menuResourceId) {
        return menu.findItem(menuResourceId);
    }
}
