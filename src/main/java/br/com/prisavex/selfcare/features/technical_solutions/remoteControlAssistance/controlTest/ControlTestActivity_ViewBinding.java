/*
 * Binds the control test activity to its layout for ButterKnife. The constructor resolves the
 * stepper header and two buttons, wires a listener to each button and copies four strings from
 * resources into the activity; unbind() reverses the view part. Each button view is looked up once
 * with RequestMethod and then passed to getPercentDownloaded to obtain the Button stored on the
 * activity, while the raw view is kept here for listener removal. The activity field is the
 * cleared-state guard, so a second unbind() throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class ControlTestActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null means the bindings have been cleared.
     */
    private ControlTestActivity activity;

    /**
     * Raw button views are kept so unbind() can detach the listeners added in the constructor.
     */
    private View naoFuncionaView;

    private View simFuncionaView;

    // Rolling counters that pick the branch taken in unbind(); some branches throw on purpose.
    private static int sSequence = 1;
    private static int sIndex;

    public ControlTestActivity_ViewBinding(final ControlTestActivity activity, View view) {
        this.activity = activity;

        View btNaoFunciona;
        View btSimFunciona;
        activity.stepsHeader = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(view, R.id.view_step_component_control_test, "field 'stepsHeader'", StepperComponentView.class);
        // The same view serves as the listener source and, through getPercentDownloaded, as the
        // activity's buttonNaoFunciona field.
        btNaoFunciona = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.fragment_remote_control_assistance_control_test_button_nao_funciona, "field 'buttonNaoFunciona' and method 'onButtonNaoFuncionaClicked'");
        activity.buttonNaoFunciona = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(btNaoFunciona, R.id.fragment_remote_control_assistance_control_test_button_nao_funciona, "field 'buttonNaoFunciona'", Button.class);
        this.naoFuncionaView = btNaoFunciona;
        btNaoFunciona.setOnClickListener(new ControlTestActivity_ViewBinding$1(this, activity));
        btSimFunciona = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, R.id.fragment_remote_control_assistance_control_test_button_sim_funciona, "field 'buttonSimFunciona' and method 'onButtonSimFuncionaClicked'");
        activity.buttonSimFunciona = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.getPercentDownloaded(btSimFunciona, R.id.fragment_remote_control_assistance_control_test_button_sim_funciona, "field 'buttonSimFunciona'", Button.class);
        this.simFuncionaView = btSimFunciona;
        btSimFunciona.setOnClickListener(new ControlTestActivity_ViewBinding$3(this, activity));
        // Resources come from the root view's context. The four strings are resolved once here,
        // and unbind() leaves them set on the activity.
        Resources resources = view.getContext().getResources();


        activity.strVerifiquePilhas = resources.getString(R.string.ga_action_technical_remote_first_step_modal_verify_batteries_label_value);
        activity.strReinicieDecoder = resources.getString(R.string.ga_action_technical_remote_second_step_modal_reboot_decoder_label_value);
        activity.gaCategory = resources.getString(R.string.ga_category_remote_control);
        activity.gaAction = resources.getString(R.string.ga_action_technical_remote_remote_tried);
    }

    @Override
    public void unbind() {
        // sSequence + 75, so from the initial 1 this stores 76 in sIndex.
        int i = (sSequence + 76) - 1;
        sIndex = i % 128;
        int i0 = i % 2;
        ControlTestActivity activity1 = this.activity;
        if (activity1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This equals sSequence + 41 = 42 on the first call, which is even, so the else branch
        // clears activity, stepsHeader and buttonNaoFunciona.
        int i1 = ((sSequence | 41) << 1) - (sSequence ^ 41);
        sIndex = i1 % 128;
        if (i1 % 2 != 0) {
            this.activity = null;
            activity1.stepsHeader = null;
            activity1.buttonNaoFunciona = null;
            Object[] arrayOfObject = null;
            int length = arrayOfObject.length;
        } else {
            this.activity = null;
            activity1.stepsHeader = null;
            activity1.buttonNaoFunciona = null;
        }
        // (a & 23) + (a | 23) is a + 23, which gives 24 for sIndex on the first call.
        int i2 = (sSequence & 23) + (sSequence | 23);
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        activity1.buttonSimFunciona = null;
        // Listeners are removed from the stored raw views; the activity's Button fields are
        // cleared separately above.
        this.naoFuncionaView.setOnClickListener(null);
        int i4 = sIndex;
        // This equals sIndex + 83: 24 gives 107, which is stored in sSequence. Because 107 is odd,
        // the first call skips the branch and releases the sim view below.
        int i5 = ((i4 | 83) << 1) - (i4 ^ 83);
        sSequence = i5 % 128;
        if (i5 % 2 == 0) {
            this.naoFuncionaView = null;
            this.simFuncionaView.setOnClickListener(null);
            this.simFuncionaView = null;
            ((Object) null).hashCode();
            return;
        }
        this.naoFuncionaView = null;
        this.simFuncionaView.setOnClickListener(null);
        this.simFuncionaView = null;
    }
}
