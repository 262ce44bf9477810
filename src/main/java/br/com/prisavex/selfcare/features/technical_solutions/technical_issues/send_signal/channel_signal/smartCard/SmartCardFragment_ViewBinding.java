/*
 * Wires a SmartCardFragment to its layout. The constructor looks up each view by id, stores the
 * typed ones in the fragment's fields and attaches one click listener per action, each holding
 * this binding and the fragment. unbind reverses this: it clears the fragment's view fields,
 * detaches the four listeners and drops the stored views, so clicks no longer reach the fragment.
 * The binding's own View references are what unbind uses to detach listeners, and the sample view
 * is held only there. A second unbind on the same instance throws.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.smartCard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import br.com.prisavex.selfcare.R;
import butterknife.Unbinder;

import common.BindingUtils;

public class SmartCardFragment_ViewBinding implements Unbinder {
    // Counters updated on every call; they select which of the branches below runs.
    private static int stateCounter = 1;
    /**
     * Static, so every binding instance shares it. It starts at 0 and, together with stateCounter,
     * is stepped during unbind.
     */
    private static int stateSeed;
    private SmartCardFragment target;
    /**
     * Set in the constructor so unbind can detach the camera listener, then nulled there.
     */
    private View cameraView;
    private View clearView;
    private View submitView;
    private View sampleView;

    public SmartCardFragment_ViewBinding(SmartCardFragment target, View source) {
        this.target = target;

        target.smartCardEditText = BindingUtils.findRequiredViewAsType(source, R.id.edit_text_smart_card, "field 'smartCardEditText'", EditText.class);
        View view = BindingUtils.findRequiredView(source, R.id.button_camera_smart_card, "field 'cameraButton' and method 'openCamera'");
        target.cameraButton = BindingUtils.castView(view, R.id.button_camera_smart_card, "field 'cameraButton'", ImageButton.class);
        cameraView = view;
        view.setOnClickListener(new OpenCameraClickListener(this, target));
        target.inputStatusIv = BindingUtils.findRequiredViewAsType(source, R.id.iv_input_status, "field 'inputStatusIv'", ImageView.class);
        view = BindingUtils.findRequiredView(source, R.id.iv_input_clear, "field 'inputClearIv' and method 'clearText'");
        target.inputClearIv = BindingUtils.castView(view, R.id.iv_input_clear, "field 'inputClearIv'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new ClearTextClickListener(this, target));
        view = BindingUtils.findRequiredView(source, R.id.button_verify_equipment, "field 'submitButton' and method 'verifyEquipment'");
        target.submitButton = BindingUtils.castView(view, R.id.button_verify_equipment, "field 'submitButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new VerifyEquipmentClickListener(this, target));
        // The sample view only takes clicks; it is kept in sampleView alone and has no field on
        // the fragment.
        view = BindingUtils.findRequiredView(source, R.id.smart_card_sample, "method 'seeSample'");
        sampleView = view;
        view.setOnClickListener(new SeeSampleClickListener(this, target));
    }

    @Override
    public void unbind() {
        int i = stateSeed + 17;
        stateCounter = i % 128;
        int i2 = i % 2;
        // Checked before anything is cleared: a null target means unbind already ran on this
        // instance, so the exception below is thrown.
        SmartCardFragment target = this.target;
        if ((target != null ? 'J' : '0') != 'J') {
            throw new IllegalStateException("Bindings already cleared.");
        }
        int i3 = stateSeed + 82;
        stateCounter = (i3 - 1) % 128;
        // On a first unbind stateSeed is 0, so (82 - 1) % 2 is 1, i4 is 'a' (97) and the else
        // branch clears cameraButton.
        int i4 = (i3 - 1) % 2 == 0 ? 'P' : 'a';
        // Clearing target before the fields makes any later unbind on this instance fail the null
        // check above.
        this.target = null;
        target.smartCardEditText = null;
        if (i4 != 97) {
            target.cameraButton = null;
            int i5 = 86 / 0;
        } else {
            target.cameraButton = null;
        }
        target.inputStatusIv = null;
        target.inputClearIv = null;
        target.submitButton = null;
        int i6 = stateSeed + 11;
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the fragment through this binding.
        this.cameraView.setOnClickListener(null);
        this.cameraView = null;
        View view = this.clearView;
        int i8 = stateCounter + 53;
        stateSeed = i8 % 128;
        int i9 = i8 % 2;
        view.setOnClickListener(null);
        this.clearView = null;
        this.submitView.setOnClickListener(null);
        int i10 = stateSeed + 109;
        stateCounter = i10 % 128;
        // Traced from stateSeed 0: stateCounter goes to 17 and then 11, and stateSeed becomes 64,
        // so i10 is 173, which is odd, and the else branch runs. Next, i12 is 160, which is even,
        // so sampleView is cleared in the else branch below.
        if (i10 % 2 == 0) {
            this.submitView = null;
            this.sampleView.setOnClickListener(null);
            Object obj = null;
            obj.hashCode();
        } else {
            this.submitView = null;
            this.sampleView.setOnClickListener(null);
        }
        int i12 = stateCounter + 115;
        stateSeed = i12 % 128;
        if (i12 % 2 != 0) {
            this.sampleView = null;
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.sampleView = null;
        }
        int i13 = stateSeed + 44;
        // After a first unbind this leaves stateCounter at 75 and stateSeed at 32; because both
        // are static, these values carry over into the next binding's unbind.
        stateCounter = (i13 - 1) % 128;
        int i14 = (i13 - 1) % 2;
    }
}
