/*
 * Opens ProgramSheetActivity for the program named by the action name. It passes the program type
 * given to the constructor and an empty string as the last argument.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class ProgramSheetAction extends BaseAction {

    private String actionValue;
    private String programType;
    private Context context;

    public ProgramSheetAction(String actionName, ActionContext actionContext, String programType) {
        super(actionName, actionContext);
        actionValue = actionName;
        this.programType = programType;
        context = actionContext.getContext();
        // Assigns the analytics field inherited from BaseAction, although onResult here does not
        // use it.
        analytics = actionContext.getEventTracker();
    }

    @Override
    public void execute() {
        ProgramSheetActivity.start(context, actionValue, programType, "");
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }

}
