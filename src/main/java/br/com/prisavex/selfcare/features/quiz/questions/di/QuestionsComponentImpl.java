/*
 * Builds the question fragment's dependencies and injects them. A Builder collects the quiz module
 * and the app component, both required, and build() makes the component. Each inject call gets a
 * presenter by passing the app component's quiz interactor to the module. It then sets that
 * presenter and the app component's analytics tracker on the fragment, in that order.
 */
package br.com.prisavex.selfcare.features.quiz.questions.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.quiz.questions.QuestionFragment;
import br.com.prisavex.selfcare.features.quiz.questions.QuestionsPresenter;
import br.com.prisavex.selfcare.features.quiz.questions.QuizQuestionsInjector;
import dagger.internal.Preconditions;

public final class QuestionsComponentImpl implements ViewInjector {
    private final AppComponent appComponent;

    private final QuizModule module;

    private QuestionsComponentImpl(QuizModule quizModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = quizModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs fresh on every injection. A null interactor stops with NullPointerException before the
     * module is asked.
     */
    private QuestionsPresenter providePresenter() {
        return QuestionsPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getQuizInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(QuestionFragment target) {
        injectMembers(target);
    }

    private QuestionFragment injectMembers(QuestionFragment instance) {
        QuizQuestionsInjector.injectPresenter(instance, providePresenter());
        // A null tracker from the app component throws NullPointerException after the presenter
        // has already been set.
        QuizQuestionsInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private QuizModule quizModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(QuizModule quizModuleParam) {
            this.quizModule = Preconditions.checkNotNull(quizModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Throws IllegalStateException when a setter was never called, since the constructor needs
         * both values.
         */
        public ViewInjector build() {
            Preconditions.checkBuilderRequirement(quizModule, QuizModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new QuestionsComponentImpl(quizModule, appComponent);
        }
    }
}
