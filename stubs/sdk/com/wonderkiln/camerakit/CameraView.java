// Stand-in for CameraKit (com.wonderkiln:camerakit, not served): no camera here, a capture never delivers a picture: CameraView, with only the members the app calls.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraKit's camera preview (the library is not served): there is no camera here, so
 * start/stop do nothing and a capture never delivers a picture.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }

    public void stop() {
    }

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
    }
}
