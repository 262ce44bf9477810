/*
 * Builds and injects the dependencies of a ProfileSelectionDialog from a ProfilePresenterModule
 * and an AppComponent, and the Builder requires both. On every inject call the module is asked
 * anew for a ProfileSelectionPresenter. The module supplies the view through LoginViewProvider,
 * the AppComponent supplies reminder, cache and session objects, and
 * ProfileSelectionPresenterProvider has the module create the presenter from them. The presenter,
 * the cache repository as preferences and the analytics tracker are then passed with the dialog to
 * LoginActivityInjector.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import a.a.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.profile.view.LoginActivityInjector;
import br.com.prisavex.selfcare.features.login.injector.component.view.ProfileSelectionDialog;
import br.com.prisavex.selfcare.features.login.injector.component.view.ProfileSelectionPresenter;

public final class LoginViewComponent implements ProfileDialogInjector {
    private final ProfilePresenterModule profilePresenterModule;

    private final AppComponent appComponent;


    private LoginViewComponent(ProfilePresenterModule profilePresenterModuleParam,
                               AppComponent appComponentParam) {

        this.profilePresenterModule = profilePresenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Arguments follow ProfileSelectionPresenterProvider.get's order: module, view, reminder
     * interactor, preferences, session settings. So the cache repository fills the AppPreferences
     * slot and the session interactor fills the SessionSettings slot.
     */
    private ProfileSelectionPresenter createPresenter() {
        return ProfileSelectionPresenterProvider.get(
                profilePresenterModule,
                LoginViewProvider.get(profilePresenterModule),
                Preconditions.checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }


    @Override
    public void inject(ProfileSelectionDialog activity) {
        injectLoginActivity(activity);

    }


    private ProfileSelectionDialog injectLoginActivity(ProfileSelectionDialog instance) {
        // createPresenter runs to completion before LoginActivityInjector receives anything, so a
        // failure in any of its lookups stops this method before the dialog is handed over.
        LoginActivityInjector.setPresenter(instance, createPresenter());
        // The cache repository is fetched again here, not reused from createPresenter. The dialog
        // and the presenter share it only if getCacheRepository returns the same object each time.
        LoginActivityInjector.setPreferences(instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
        LoginActivityInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    public static final class Builder {
        private ProfilePresenterModule profilePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder profilePresenterModule(ProfilePresenterModule profilePresenterModuleParam) {
            this.profilePresenterModule = Preconditions.checkNotNull(profilePresenterModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ProfileDialogInjector build() {
            Preconditions.checkBuilderRequirement(profilePresenterModule, ProfilePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LoginViewComponent(profilePresenterModule, appComponent);
        }
    }

}
