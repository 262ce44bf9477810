/*
 * Builds the quiz list activity's dependencies and injects them. A Builder gathers a module and
 * the app component, and both are required; build() wires them into a component. Each inject call
 * asks the app component for the quiz interactor, hands it to the module to get a presenter, and
 * assigns that presenter to the activity.
 */
package br.com.prisavex.selfcare.features.quiz.list.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.quiz.list.QuizListActivity;
import br.com.prisavex.selfcare.features.quiz.list.QuizListPresenter;
import dagger.internal.Preconditions;

public final class QuizListComponentImpl implements QuizListInjector {
    private final AppComponent appComponent;

    private final QuizListModule module;

    private QuizListComponentImpl(QuizListModule quizListModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = quizListModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached, so each call asks the app component for the interactor and the module for
     * a presenter. A null from either throws NullPointerException with the given message.
     */
    private QuizListPresenter providePresenter() {
        return QuizListPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getQuizInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(QuizListActivity target) {
        injectActivity(target);
    }

    private QuizListActivity injectActivity(QuizListActivity instance) {
        // The full name is needed because, in this package, the simple name denotes the type this
        // class implements, not the static helper.
        br.com.prisavex.selfcare.features.quiz.list.QuizListInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    public static final class Builder {
        private QuizListModule quizListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(QuizListModule quizListModuleParam) {
            this.quizListModule = Preconditions.checkNotNull(quizListModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was skipped. The setters already reject
         * null, so only a missing call reaches this check.
         */
        public QuizListInjector build() {
            Preconditions.checkBuilderRequirement(quizListModule, QuizListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QuizListComponentImpl(quizListModule, appComponent);
        }
    }
}
