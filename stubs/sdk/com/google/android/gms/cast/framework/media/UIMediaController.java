// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: binds views to the cast media controls.
package com.google.android.gms.cast.framework.media;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class UIMediaController {
    public void bindImageViewToPlayPauseToggle(ImageView view, Drawable playDrawable, Drawable pauseDrawable,
                                               Drawable stopDrawable, View loadingIndicator, boolean hideViewWhenLoading) {
        view.setImageDrawable(playDrawable);
    }
}
