/*
 * Injects a ProfileDeleteDialog with a ProfileDeletePresenter that is built anew on each inject
 * call. The view comes from the ProfilePresenterFactory through LoginDataProviderFactory. The
 * reminder interactor and cache repository come from the AppComponent, and LoginPresenterFactory
 * combines all of them. Both objects must be given to the Builder, whose setters reject null and
 * whose build throws when either is missing.
 */
package br.com.prisavex.selfcare.features.login.profile.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteDialog;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeletePresenter;
import br.com.prisavex.selfcare.features.login.profiledelete.LoginFragmentInjector;

public final class DaggerLoginFragmentComponent implements ProfileInjector {
  private final ProfilePresenterFactory appComponent;

  private final AppComponent activityModule;

  private DaggerLoginFragmentComponent(ProfilePresenterFactory appComponent,
      AppComponent activityModule) {

    this.appComponent = appComponent;
    this.activityModule = activityModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is fetched before the AppComponent getters, so a null view fails first. A null from
   * either getter throws NullPointerException with the component-method message.
   */
  private ProfileDeletePresenter buildPresenter() {
    return LoginPresenterFactory.provide(this.appComponent,
        LoginDataProviderFactory.provide(this.appComponent),
        Preconditions.checkNotNull(activityModule.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(activityModule.getCacheRepository(), "Cannot return null from a non-@Nullable component method")
        );
  }

  @Override
  public void inject(ProfileDeleteDialog target) {
    injectDialog(target);
  }

  private ProfileDeleteDialog injectDialog(ProfileDeleteDialog instance) {
    // Only the presenter field is set on the dialog, and it is replaced on every inject.
    LoginFragmentInjector.injectPresenter(instance, buildPresenter());
    return instance;
  }

  public static final class Builder {
    private ProfilePresenterFactory appComponent;

    private AppComponent activityModule;

    private Builder() {
    }

    public Builder appComponent(ProfilePresenterFactory appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(AppComponent activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ProfileInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, ProfilePresenterFactory.class);
      Preconditions.checkBuilderRequirement(activityModule, AppComponent.class);
      return new DaggerLoginFragmentComponent(appComponent, activityModule);
    }
  }
}
