/*
 * Shows the remote-control home screen through the fragment controller captured at construction.
 * Results are tracked in one of two ways, depending on whether a label or category is supplied.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.fragment.RemoteControlHomeFragment;

public class RemoteControlHomeAction extends BaseAction {

    private Context context;
    private EventTracker analytics;
    private com.d.a.FragmentController fragmentController;

    public RemoteControlHomeAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
        analytics = actionContext.getEventTracker();
        fragmentController = actionContext.getFragmentController();
    }

    @Override
    public void execute() {
        // The controller is used without a null check, so the action context must provide one.
        com.d.a.FragmentController controller = fragmentController;
        controller.a(RemoteControlHomeFragment.newInstance());
    }

    @Override
    public void onResult(String label, String labelCategory) {
        // If both are null, the tag-manager event is sent; otherwise a select-content event uses
        // the remote-control category string.
        if (label == null && labelCategory == null) {
            analytics.setHashFromResource(R.string.gtm_mysky_remote_control).send();
        } else {
            analytics.trackSelectContent(label, labelCategory, context.getResources().getString(R.string.ga_remote_control_category));
        }
    }
}
