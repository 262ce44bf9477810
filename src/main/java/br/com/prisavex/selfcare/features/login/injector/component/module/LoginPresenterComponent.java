/*
 * Builds and injects the dependencies of a ProfileDialog from a ProfileModule and an AppComponent,
 * and the Builder requires both. On every inject call the module is asked to create a
 * ProfilePresenter. The module supplies the view through LoginViewFactory, the AppComponent
 * supplies reminder, cache and session objects, and LoginPresenterFactory has the module create
 * the presenter from them. The presenter, then the cache repository as preferences, then the
 * analytics tracker are written into the dialog through LoginSheetComponentInjector.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import a.a.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.injector.component.LoginSheetComponentInjector;
import br.com.prisavex.selfcare.features.login.injector.component.ProfileDialog;
import br.com.prisavex.selfcare.features.login.injector.component.ProfilePresenter;

public final class LoginPresenterComponent implements ProfileComponentInjector {
    private final ProfileModule profileModule;

    private final AppComponent appComponent;


    private LoginPresenterComponent(ProfileModule profileModuleParam,
                                    AppComponent appComponentParam) {

        this.profileModule = profileModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments follow LoginPresenterFactory.get's order: module, view, reminder interactor,
     * preferences, session settings. So the cache repository fills the AppPreferences slot and the
     * session interactor fills the SessionSettings slot.
     */
    private ProfilePresenter createPresenter() {
        return LoginPresenterFactory.get(
                profileModule,
                LoginViewFactory.get(profileModule),
                Preconditions.checkNotNull(appComponent.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }


    @Override
    public void inject(ProfileDialog activity) {
        injectProfileDialog(activity);

    }

    private ProfileDialog injectProfileDialog(ProfileDialog instance) {
        LoginSheetComponentInjector.setPresenter(instance, createPresenter());
        // The cache repository is fetched again here, not reused from createPresenter. The dialog
        // and the presenter hold the same object only if getCacheRepository returns the same one
        // each time.
        LoginSheetComponentInjector.setPreferences(instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
        LoginSheetComponentInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    public static final class Builder {
        private ProfileModule profileModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder profileModule(ProfileModule profileModuleParam) {
            this.profileModule = Preconditions.checkNotNull(profileModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ProfileComponentInjector build() {
            Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LoginPresenterComponent(profileModule, appComponent);
        }
    }
}
