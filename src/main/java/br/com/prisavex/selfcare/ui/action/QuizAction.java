/*
 * Opens a specific quiz when the action name is non-empty, treating the name as the quiz
 * identifier, and falls back to the quiz list otherwise.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.features.quiz.QuizActivity;
import br.com.prisavex.selfcare.features.quiz.list.QuizListActivity;
import br.com.prisavex.selfcare.ui.ActionContext;

public class QuizAction extends BaseAction {

    private String actionValue;
    private Context context;


    public QuizAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
    }

    @Override
    public void execute() {
        // For example, "7" launches QuizActivity with "7", while "" or null opens
        // QuizListActivity.
        if (actionValue != null && !actionValue.isEmpty()) {
            QuizActivity.launch(context, actionValue);
        } else {
            QuizListActivity.start(context);
        }
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }
}
