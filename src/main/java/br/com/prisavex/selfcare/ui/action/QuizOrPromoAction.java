/*
 * Routes to a single quiz, the quiz list or the promotions page, depending on how execute parses
 * the action name.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.quiz.QuizActivity;
import br.com.prisavex.selfcare.features.quiz.list.QuizListActivity;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PageActivity;

public class QuizOrPromoAction extends BaseAction {

    private String actionValue;
    private Context context;


    public QuizOrPromoAction(String actionName, ActionContext actionContext) {
        super(actionName, actionContext);
        actionValue = actionName;
        context = actionContext.getContext();
    }

    @Override
    public void execute() {
        // Action values look like "quiz_<id>" or "quiz_menu"
        if(actionValue.contains("quiz_")) {
            // actionValue must be non-null, since contains is called on it directly. The second
            // piece after splitting on underscores is kept: "quiz_42" gives "42", which launches
            // that quiz, while "quiz_menu" gives "menu", which opens the list.
            final String data = actionValue.split("_")[1];
            if (data.equals("menu")) {
                QuizListActivity.start(context);
            } else {
                QuizActivity.launch(context, data);
            }
        }else{
            // Any action name without "quiz_" opens PageActivity with PAGE_ARG set to the
            // promotions page title.
            Intent promoIntent = new Intent(context, PageActivity.class);
            promoIntent.putExtra("PAGE_ARG", "Promoções");
            promoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP closes activities above an existing PageActivity in the task, and NEW_TASK
            // allows the start from a non-Activity context.
            promoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(promoIntent);
        }
    }

    @Override
    public void onResult(String label, String labelCategory) {

    }

}
