/*
 * Static helpers that assign a presenter and an event tracker to a question fragment's fields;
 * each sets one field and returns nothing.
 */
package br.com.prisavex.selfcare.features.quiz.questions;

import br.com.prisavex.selfcare.analytics.EventTracker;

public final class QuizQuestionsInjector {
    public static void injectPresenter(QuestionFragment instance,
            QuestionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(QuestionFragment fragment, EventTracker eventTracker) {
        fragment.analytics = eventTracker;
    }

}
