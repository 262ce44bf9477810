/*
 * Opens the K assistant either embedded in the current screen or as its own activity. execute
 * looks at the router and at the section name stored from the action value. With a router and the
 * section "minhaSky", it hands an AssistantFragment to the router, and that fragment's close
 * listener calls back into the router. In every other case it starts KActivity with the section
 * name as the start message. onResult sends one tracking hash, and only when both of its arguments
 * are null.
 */
package br.com.prisavex.selfcare.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import br.com.prisavex.kmodule.ui.chat2.ClickListenerWrapper;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.kAssistant.KActivity;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.fragment.AssistantFragment;

public class KAssistantAction extends BaseAction {

    private Activity activity;
    private com.d.a.FragmentController navigator;
    private String sectionName;

    public KAssistantAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);

        this.sectionName = actionValue;
        this.activity = actionContext.getActivity();
        this.navigator = actionContext.getRouter();
    }

    @Override
    public void execute() {
        // Inside the "minhaSky" section the assistant is shown as an embedded fragment
        if (navigator != null && "minhaSky".equals(sectionName)) {
            ClickListenerWrapper listenerWrapper = new ClickListenerWrapper(this::onAssistantClosed);
            navigator.a(AssistantFragment.newInstance("",false, listenerWrapper));
        } else {
            // The intent is built from the application context but started from the activity
            // itself, so no NEW_TASK flag is added.
            Intent intent = new Intent(activity.getApplicationContext(), KActivity.class);
            intent.putExtra("show_start_message", false);
            intent.putExtra("start_message", sectionName);
            activity.startActivity(intent);
        }
    }

    /**
     * Called through the ClickListenerWrapper handed to the fragment; the clicked view is ignored,
     * and navigator is non-null here because this path only starts when it was.
     */
    private void onAssistantClosed(View view) {
        navigator.c();
    }

    @Override
    public void onResult(String resultType, String contentId) {
        if(resultType == null && contentId == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_k_assistant).send();
        }
    }
}
