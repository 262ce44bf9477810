/*
 * Static helper that assigns a given presenter to the quiz list activity's field.
 */
package br.com.prisavex.selfcare.features.quiz.list;

public final class QuizListInjector {
    public static void injectPresenter(QuizListActivity instance,
            QuizListPresenter presenter) {
        instance.presenter = presenter;
    }
}
