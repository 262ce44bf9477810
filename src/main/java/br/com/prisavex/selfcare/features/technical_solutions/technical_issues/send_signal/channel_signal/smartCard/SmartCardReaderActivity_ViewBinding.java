/*
 * Binds SmartCardReaderActivity's shutter button, camera view and back button from a source view
 * by resource id, and later releases them. The constructor stores the looked-up views on the
 * activity's fields and attaches the two listener classes. It also keeps the clicked views so
 * their listeners can be detached. unbind delegates to ComponentDiscovery$1, which clears target,
 * the activity's fields and the kept views. A second unbind throws IllegalStateException because
 * target is already null.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;
import android.widget.ImageView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.wonderkiln.camerakit.CameraView;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class SmartCardReaderActivity_ViewBinding implements Unbinder {
    /**
     * counter and state are static, so all bindings share them.
     */
    private static int counter = 1;
    private static int state;
    private SmartCardReaderActivity target;
    private View cameraShutterView;
    private View onBackButtonView;

    public SmartCardReaderActivity_ViewBinding(SmartCardReaderActivity target, View source) {
        this.target = target;

        View view;
        // The shutter view is both stored in cameraShutterButton as an ImageView and given the
        // click listener.
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, R.id.camera_shutter_button, "field 'cameraShutterButton' and method 'takePicture'");
        target.cameraShutterButton = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(view, R.id.camera_shutter_button, "field 'cameraShutterButton'", ImageView.class);
        // Kept so ComponentDiscovery$1 can remove its listener later.
        cameraShutterView = view;
        view.setOnClickListener(new SmartCardReaderActivity_ViewBinding$1(this, target));
        target.camera = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, R.id.camera, "field 'camera'", CameraView.class);
        // The back button gets only a click listener; no activity field receives it.
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, R.id.backbutton, "method 'onBackButton'");
        onBackButtonView = view;
        view.setOnClickListener(new SmartCardReaderActivity_ViewBinding$4(this, target));
    }

    @Override
    public void unbind() {
        ComponentDiscovery$1();
    }

    public void ComponentDiscovery$1() {
        // With counter at 1, i is 22 and state becomes 22.
        int i = counter + 21;
        state = i % 128;
        int j = i % 2;
        boolean condition2;
        int j2;
        int j3;
        SmartCardReaderActivity target2 = this.target;
        boolean z = false;
        // A null target marks a binding already cleared, which is what makes a repeated unbind
        // throw.
        if (target2 != null) {
            z = true;
        }
        if (z) {
            j2 = state;
            // (x & 65) + (x | 65) == x + 65
            j3 = (j2 & 65) + (j2 | 65);
            // With state 22, j3 is 87, counter becomes 87, and the odd value makes the first
            // branch below run.
            counter = j3 % 128;
            condition2 = j3 % 2 == 0;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

        if (!condition2) {
            // target is cleared here so the null check above rejects any later call.
            this.target = null;
            target2.cameraShutterButton = null;
        } else {
            this.target = null;
            target2.cameraShutterButton = null;
            int i4 = 65 / 0;
        }
        target2.camera = null;

        // Listeners are removed before the kept views are dropped, because those views are the
        // only way to reach them.
        this.cameraShutterView.setOnClickListener(null);
        // With counter 87, i3 is 142 and state becomes 14.
        int i3 = counter + 55;
        state = i3 % 128;
        int i5 = i3 % 2;
        int j4 = counter;
        // ((x | 37) << 1) - (x ^ 37) == x + 37
        int k = (((j4 | 37) << 1) - (j4 ^ 37));
        state = k % 128;
        // With counter 87, k is 124, which is even, so the else branch runs.
        if (k % 2 != 0) {
            this.cameraShutterView = null;
            this.onBackButtonView.setOnClickListener(null);
            this.onBackButtonView = null;
            int i2 = 12 / 0;
        } else {
            this.cameraShutterView = null;
            this.onBackButtonView.setOnClickListener(null);
            this.onBackButtonView = null;
        }
    }
}
