/*
 * Opens the tab screen and forwards either a branch action with its value or a plain action value
 * as intent extras.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class TabAction extends BaseAction {

    private String branchAction;
    private String actionValue;
    private Context context;

    public TabAction(final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.actionValue = actionValue;
        this.context = actionContext.getActivity();
    }

    /**
     * Only this constructor sets branchAction. The other leaves it null, which sends execute down
     * the plain-value path.
     */
    public TabAction(final String branchAction, final String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        this.branchAction = branchAction;
        this.actionValue = actionValue;
        this.context = actionContext.getActivity();
    }

    @Override
    public void execute() {
        Intent intent = new Intent(context, TabActivity.class);
        // A non-empty branch action takes precedence, and both extras are set even when
        // actionValue is null or empty.
        if (!TextUtils.isEmpty(branchAction)) {
            intent.putExtra("BUNDLE_BRANCH_IO_ACTION", branchAction);
            intent.putExtra("BUNDLE_BRANCH_IO_ACTION_VALUE", actionValue);
        } else {
            // Without a branch action, a null or empty value adds no extra.
            if (actionValue != null && !actionValue.isEmpty()) {
                intent.putExtra("actionValue", actionValue);
            }
        }
        // CLEAR_TOP finishes activities that sit above an existing tab screen in the task, and no
        // NEW_TASK flag is added here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onResult(String number, String signatureCode) {
    }
}
