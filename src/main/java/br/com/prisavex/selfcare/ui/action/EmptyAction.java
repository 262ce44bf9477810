/*
 * Supplies an action whose execute and onResult both do nothing, so running it or reporting a
 * result for it has no effect.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.ui.ActionContext;

public class EmptyAction extends BaseAction {

    private Context context;


    public EmptyAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        context = actionContext.getContext();
    }

    @Override
    public void execute() {

    }

    @Override
    public void onResult(String label, String labelCategory) {

    }
}
