/*
 * Injects a QuizResultFragment. The Builder collects a QuizModule and the AppComponent, and
 * inject() fills the fragment's presenter plus four more fields from the app component. The
 * presenter comes straight from the module's providePresenter, given the remote-config repository,
 * with no implementation class built here. Every app-component getter result is null-checked, and
 * nothing is cached between injections.
 */
package br.com.prisavex.selfcare.features.quiz.result.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.quiz.result.QuizInjectors;
import br.com.prisavex.selfcare.features.quiz.result.QuizResultFragment;
import br.com.prisavex.selfcare.features.quiz.result.QuizResultPresenter;

public final class DaggerQuizComponent implements QuizComponent {
    private final AppComponent appComponent;
    private final QuizModule module;

    private DaggerQuizComponent(QuizModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    private QuizResultPresenter providePresenter() {
        // getRemoteConfig() is called here and again in injectMembers. The presenter and the
        // remoteConfigSky field therefore each take their own lookup result.
        return QuizPresenterFactory.providePresenter(module,
                checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(QuizResultFragment quizResultFragment) {
        injectMembers(quizResultFragment);
    }

    private QuizResultFragment injectMembers(QuizResultFragment quizResultFragment) {
        // Fields are set in this order: presenter, analytics, actions helper, Firebase, remote
        // config. A null getter result stops injection at that step, leaving the earlier fields
        // already set.
        QuizInjectors.injectPresenter(quizResultFragment, providePresenter());
        QuizInjectors.injectAnalytics(quizResultFragment, checkNotNull(appComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method"));
        // getUiComponent() supplies the ActionFactory that is stored as actionsHelper.
        QuizInjectors.injectActionsHelper(quizResultFragment, checkNotNull(appComponent.getUiComponent(),
                "Cannot return null from a non-@Nullable component method"));
        QuizInjectors.injectFirebase(quizResultFragment, checkNotNull(appComponent.getFirebase(),
                "Cannot return null from a non-@Nullable component method"));
        QuizInjectors.injectRemoteConfig(quizResultFragment, checkNotNull(appComponent.getRemoteConfig(),
                "Cannot return null from a non-@Nullable component method"));
        return quizResultFragment;
    }

    public static final class Builder {

        private QuizModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(QuizModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

        public QuizComponent build() {
            // build() throws IllegalStateException unless both setters have run.
            checkBuilderRequirement(module, QuizModule.class);
            checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerQuizComponent(module, appComponent);
        }
    }
}
