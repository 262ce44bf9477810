/*
 * Connects SmartCardFragment to its layout. The constructor looks up each view by id, stores it in
 * the fragment's fields and wires clicks to openCamera, clearText, verifyEquipment and seeSample.
 * A missing or mistyped required view makes the lookup throw at binding time. The listeners are
 * DebouncingOnClickListener instances, which drop a click that follows another too closely. unbind
 * reverses all of this and can run only once per binding.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class SmartCardFragment_ViewBinding implements Unbinder {
    private SmartCardFragment target;

    /**
     * These keep the clicked views so that unbind can remove their listeners. seeSampleView is the
     * only reference to see_sample.
     */
    private View cameraButtonView;
    private View clearTextView;
    private View submitButtonView;
    private View seeSampleView;

    @UiThread
    public SmartCardFragment_ViewBinding(final SmartCardFragment target, View source) {
        this.target = target;

        // The description strings appear only in the error raised when a view is missing or has
        // the wrong type.
        target.smartCardEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_skycard, "field 'smartCardEditText'", EditText.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_camera, "field 'cameraButton' and method 'openCamera'");
        target.cameraButton = butterknife.internal.Utils.castView(view, R.id.btn_camera, "field 'cameraButton'", ImageButton.class);
        cameraButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openCamera();
            }
        });
        target.inputStatusIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ic_input_status, "field 'inputStatusIv'", ImageView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ic_clear_text, "field 'inputClearIv' and method 'clearText'");
        target.inputClearIv = butterknife.internal.Utils.castView(view, R.id.ic_clear_text, "field 'inputClearIv'", ImageView.class);
        clearTextView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearText();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_submit, "field 'submitButton' and method 'verifyEquipment'");
        target.submitButton = butterknife.internal.Utils.castView(view, R.id.bt_submit, "field 'submitButton'", Button.class);
        submitButtonView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.verifyEquipment();
            }
        });
        // see_sample is bound only for its click; no fragment field receives it.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.see_sample, "method 'seeSample'");
        this.seeSampleView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.seeSample();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartCardFragment target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no views after unbind.
        target.smartCardEditText = null;
        target.cameraButton = null;
        target.inputStatusIv = null;
        target.inputClearIv = null;
        target.submitButton = null;

        // Removing the listeners stops clicks from calling into the fragment once it is unbound.
        cameraButtonView.setOnClickListener(null);
        cameraButtonView = null;

        clearTextView.setOnClickListener(null);
        clearTextView = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

        seeSampleView.setOnClickListener(null);
        seeSampleView = null;
    }
}
