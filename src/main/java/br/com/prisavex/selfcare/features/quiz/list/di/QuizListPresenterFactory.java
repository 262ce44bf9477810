/*
 * Creates the quiz list presenter from a module and a quiz interactor. The static providePresenter
 * holds the logic and is what the component calls directly. get and createPresenter route the same
 * call through the instance fields, pulling the interactor from its provider first.
 */
package br.com.prisavex.selfcare.features.quiz.list.di;

import br.com.prisavex.selfcare.features.quiz.list.QuizListPresenter;
import br.com.prisavex.selfcare.interactor.QuizInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuizListPresenterFactory implements Factory {
    private QuizListModule module;

    private Provider<QuizInteractor> interactorProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public QuizListPresenter createPresenter() {
        return providePresenter(module, interactorProvider.get());
    }

    public static QuizListPresenter providePresenter(QuizListModule module, QuizInteractor interactor) {
        // A null presenter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
