/*
 * Connects ControlTestActivity's fields and click handlers to views found in a root view, and
 * removes those connections again. The constructor looks up each required view by id and checks
 * its type, attaches debounced click listeners to the two buttons, and copies four strings from
 * resources into the target. It also keeps its own references to the button views, so unbind can
 * detach their listeners after clearing the target's fields. unbind works only once; a second call
 * throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ControlTestActivity_ViewBinding implements Unbinder {
    private ControlTestActivity target;

    /**
     * Kept here, apart from the target's fields, so unbind can still remove the listeners after it
     * has nulled the target.
     */
    private View buttonNaoFuncionaView;
    private View buttonSimFuncionaView;

    @UiThread
    public ControlTestActivity_ViewBinding(ControlTestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted description if the id is missing from the
        // layout or has another type.
        target.stepsHeader = Utils.findRequiredViewAsType(source, R.id.steps_header, "field 'stepsHeader'", StepperComponentView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.button_nao_funciona, "field 'buttonNaoFunciona' and method 'onButtonNaoFuncionaClicked'");
        target.buttonNaoFunciona = Utils.castView(view, R.id.button_nao_funciona, "field 'buttonNaoFunciona'", Button.class);
        buttonNaoFuncionaView = view;
        // The debouncing listener ignores a quick repeated tap, so one tap calls the presenter
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onButtonNaoFuncionaClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sim_funciona, "field 'buttonSimFunciona' and method 'onButtonSimFuncionaClicked'");
        target.buttonSimFunciona = Utils.castView(view, R.id.button_sim_funciona, "field 'buttonSimFunciona'", Button.class);
        buttonSimFuncionaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onButtonSimFuncionaClicked();
            }
        });

        // The strings are read from the source view's context, so they follow that context's
        // locale and configuration.
        Resources res = source.getContext().getResources();
        target.strVerifiquePilhas = res.getString(R.string.verifique_as_pilhas);
        target.strReinicieDecoder = res.getString(R.string.reinicie_decoder);
        target.gaCategory = res.getString(R.string.ga_controle_remoto_category);
        target.gaAction = res.getString(R.string.ga_controle_verify);
    }

    @CallSuper
    @Override
    public void unbind() {
        ControlTestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind hits the guard above.
        this.target = null;

        target.stepsHeader = null;
        target.buttonNaoFunciona = null;
        target.buttonSimFunciona = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        buttonNaoFuncionaView.setOnClickListener(null);
        buttonNaoFuncionaView = null;
        buttonSimFuncionaView.setOnClickListener(null);
        buttonSimFuncionaView = null;
    }
}
