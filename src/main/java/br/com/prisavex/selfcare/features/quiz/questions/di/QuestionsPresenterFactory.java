/*
 * Creates the questions presenter by passing a quiz interactor to the module's createPresenter.
 * The static providePresenter is the one the component uses. get and createPresenter do the same
 * through the instance fields, taking the interactor from its provider. A null presenter throws
 * NullPointerException.
 */
package br.com.prisavex.selfcare.features.quiz.questions.di;

import br.com.prisavex.selfcare.features.quiz.questions.QuestionsPresenter;
import br.com.prisavex.selfcare.interactor.QuizInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuestionsPresenterFactory implements Factory {
    private QuizModule module;

    private Provider<QuizInteractor> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public QuestionsPresenter createPresenter() {
        return providePresenter(module, interactorProvider.get());
    }

    public static QuestionsPresenter providePresenter(QuizModule module, QuizInteractor quizInteractor) {
        return Preconditions.checkNotNull(module.createPresenter(quizInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
