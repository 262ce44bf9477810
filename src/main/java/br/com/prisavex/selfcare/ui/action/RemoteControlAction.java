/*
 * Opens the decoder screen with the action name as an extra, and records a remote-control
 * tag-manager event each time it executes; onResult tracks nothing.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.DecoderActivity;

public class RemoteControlAction extends BaseAction {

    private String actionValue;
    private Context context;
    private EventTracker analytics;

    public RemoteControlAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
        actionValue = actionName;
        analytics = actionContext.getEventTracker();
    }

    @Override
    public void execute() {
        // The event is sent before the activity starts, so it is recorded even if the launch
        // throws.
        analytics.setHashFromResource(R.string.gtm_remote_control_interaction).send();
        Intent intentDecoder = new Intent(context, DecoderActivity.class);
        intentDecoder.putExtra("actionValue", actionValue);
        intentDecoder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP closes any activities above an existing DecoderActivity in the task, and
        // NEW_TASK allows the start from a non-Activity context.
        intentDecoder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentDecoder);
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }
}
