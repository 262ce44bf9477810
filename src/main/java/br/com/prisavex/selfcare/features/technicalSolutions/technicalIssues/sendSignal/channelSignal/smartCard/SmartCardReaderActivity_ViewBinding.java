/*
 * Connects SmartCardReaderActivity to its layout. It fills cameraShutterButton and camera by id.
 * Shutter clicks go to takePicture and close-button clicks go to onBackButton, both through
 * DebouncingOnClickListener, which drops quick repeat taps. unbind clears the fields and listeners
 * and throws if run twice.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.wonderkiln.camerakit.CameraView;

public class SmartCardReaderActivity_ViewBinding implements Unbinder {
    private SmartCardReaderActivity target;

    private View shutterButtonView;
    private View closeButtonView;

    @UiThread
    public SmartCardReaderActivity_ViewBinding(final SmartCardReaderActivity target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_camera_shutter, "field 'cameraShutterButton' and method 'takePicture'");
        target.cameraShutterButton = butterknife.internal.Utils.castView(view, R.id.ic_camera_shutter, "field 'cameraShutterButton'", ImageView.class);
        shutterButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.takePicture();
            }
        });
        target.camera = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
        // btn_close is bound only for its click; the activity has no field for it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_close, "method 'onBackButton'");
        this.closeButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartCardReaderActivity target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraShutterButton = null;
        target.camera = null;

        // Removing the listeners stops taps from calling into the activity after unbind.
        shutterButtonView.setOnClickListener(null);
        this.shutterButtonView = null;
        closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
    }
}
