/*
 * Component built from a PresenterModule and an AppComponent. It injects analytics, a newly built
 * presenter and the session interactor into a TechnicalIssuesFragment. buildPresenter takes the
 * view from the module and each other dependency from a null-checked AppComponent getter. It then
 * hands them all to PresenterProvider.providePresenter, so each inject call gets a separate
 * presenter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesFragmentInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesPresenter;

import dagger.internal.Preconditions;

public final class TechnicalIssuesComponentImpl implements TechnicalIssuesFragmentMembersInjector {
    private final AppComponent appComponent;
    private final PresenterModule presenterModule;

    private TechnicalIssuesComponentImpl(PresenterModule presenterModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        presenterModule = presenterModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The getters map, in order, to the presenter inputs. Cache repository feeds AppPreferences,
     * guide interactor factory feeds NotificationInteractor, and session interactor feeds
     * SessionSettings. Upgrade interactor feeds AccountInteractor, firebase feeds
     * RemoteConfigManager, and remote config feeds RemoteConfigRepository.
     */
    private TechnicalIssuesPresenter buildPresenter() {
        return PresenterProvider.providePresenter(
                presenterModule,
                ViewProvider.provideView(presenterModule),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(TechnicalIssuesFragment target) {
        injectFragment(target);
    }

    /**
     * Steps run in order, so a null from a later getter throws after earlier fields were set. The
     * session interactor is fetched again here, separately from the one handed to the presenter.
     */
    private TechnicalIssuesFragment injectFragment(TechnicalIssuesFragment instance) {
        TechnicalIssuesFragmentInjector.setAnalytics(instance, Preconditions.checkNotNull(
                appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"
        ));
        TechnicalIssuesFragmentInjector.setPresenter(instance, buildPresenter());
        TechnicalIssuesFragmentInjector.setCustomerInteractor(instance, Preconditions.checkNotNull(
                appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"
        ));
        return instance;
    }

    public static final class Builder {
        private PresenterModule presenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setPresenterModule(PresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TechnicalIssuesFragmentMembersInjector build() {
            // Both requirements are checked before construction, and missing either throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TechnicalIssuesComponentImpl(presenterModule, appComponent);
        }
    }
}
