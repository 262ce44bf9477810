// Stand-in for Google Cast (play-services-cast-framework), which the registry does not serve: the full-screen controller of the media being cast.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.media.UIMediaController;

public class ExpandedControllerActivity extends AppCompatActivity {
    private final UIMediaController uiMediaController = new UIMediaController();

    public UIMediaController getUIMediaController() {
        return uiMediaController;
    }
}
