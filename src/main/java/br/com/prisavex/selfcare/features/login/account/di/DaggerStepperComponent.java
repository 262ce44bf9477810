/*
 * Injects a ProfileDialog by building a new ProfilePresenter on every inject call, then writing
 * that presenter, a cache repository and an analytics object into the dialog through
 * LoginSheetInjector. The presenter's view comes from the ProfileDialogPresenterFactory. The
 * reminder interactor, session interactor and cache repository come from the AppComponent. The
 * Builder must receive both objects before build. Each AppComponent getter result is checked for
 * null, so a null getter makes inject throw NullPointerException rather than leave a field unset.
 */
package br.com.prisavex.selfcare.features.login.account.di;

import br.com.prisavex.selfcare.features.login.profile.di.ProfileDialogPresenterFactory;
import br.com.prisavex.selfcare.features.login.profile.di.ProfileDialogInjector;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.profile.LoginSheetInjector;
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog;
import br.com.prisavex.selfcare.features.login.profile.ProfilePresenter;

public final class DaggerStepperComponent implements ProfileDialogInjector {
  private final ProfileDialogPresenterFactory appComponent;

  private final AppComponent activityModule;

  private DaggerStepperComponent(ProfileDialogPresenterFactory appComponent,
      AppComponent activityModule) {

    this.appComponent = appComponent;
    this.activityModule = activityModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here. Each call asks the factory for the view and the AppComponent for its
   * three objects, and StepperPresenterFactory.provide turns them into a presenter that is never
   * null.
   */
  private ProfilePresenter buildPresenter() {
    return StepperPresenterFactory.provide(this.appComponent,
        StepperDataProviderFactory.provide(this.appComponent),
        Preconditions.checkNotNull(activityModule.getReminderInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(activityModule.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(activityModule.getCacheRepository(), "Cannot return null from a non-@Nullable component method")
        );
  }

  @Override
  public void inject(ProfileDialog target) {
    injectDialog(target);
  }

  private ProfileDialog injectDialog(ProfileDialog instance) {
    // The presenter is set before the repository and analytics. If a later null check fails, the
    // fields after it stay unassigned while the presenter is already in place.
    LoginSheetInjector.injectFirstAccess(instance, buildPresenter());
    LoginSheetInjector.injectRepository(instance, Preconditions.checkNotNull(activityModule.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    LoginSheetInjector.injectAnalytics(instance, Preconditions.checkNotNull(activityModule.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProfileDialogPresenterFactory appComponent;

    private AppComponent activityModule;

    private Builder() {
    }

    public Builder appComponent(ProfileDialogPresenterFactory appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(AppComponent activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ProfileDialogInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, ProfileDialogPresenterFactory.class);
      Preconditions.checkBuilderRequirement(activityModule, AppComponent.class);
      return new DaggerStepperComponent(appComponent, activityModule);
    }
  }
}
