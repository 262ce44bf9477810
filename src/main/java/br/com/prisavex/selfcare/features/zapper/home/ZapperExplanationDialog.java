/*
 * Shows a one-time zapper tutorial dialog and sends the user to onboarding when it is closed.
 * Creating the dialog has side effects: it looks up the event tracker, sends the tutorial page
 * event and displays itself, so callers must not call show() again. The start button is bound
 * through ButterKnife in onCreate and unbound on detach. Its click sends a second event, dismisses
 * the dialog and starts OnboardingActivity with the "zapper" extra set to true.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.onboarding.OnboardingActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class ZapperExplanationDialog extends Dialog {

    private EventTracker analytics;
    private Unbinder unbinder;
    Context context;

    public ZapperExplanationDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        analytics = App.getAppComponent(getContext()).getAnalytics();
        // Window features must be requested before content is set, and show() below triggers
        // onCreate, which calls setContentView, so this line has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        analytics.setHashFromResource(R.string.gtm_zapper_tutorial_page).send();
        // show() runs onCreate, so the view bindings exist only after this call.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zapper_explanation);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbind may run only once per binding, so a second detach of the same dialog throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick
    void close() {
        analytics.setHashFromResource(R.string.gtm_zapper_tutorial_start_click).send();
        dismiss();
        // The activity is started from the context passed to the constructor, not from the dialog,
        // after dismiss has already been called.
        Intent intent = new Intent(context, OnboardingActivity.class);
        intent.putExtra("zapper", true);
        context.startActivity(intent);
    }
}
