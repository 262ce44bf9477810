/*
 * Builds and fills the dependencies of a TechnicalVisitScheduleSuccessFragment from a
 * TechnicalVisitScheduleSuccessModule and an AppComponent. The Builder must receive both before
 * build(), which hands the component out only as a TechnicalVisitScheduleSuccessMembersInjector.
 * Each injectMembers call makes a fresh presenter from the module's view plus three AppComponent
 * values. It then writes that presenter, the session interactor and the analytics into the
 * fragment through SuccessFragmentInjector. Nothing is cached between calls beyond the two
 * references fixed at construction.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.ScheduleSuccessView;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.SuccessFragmentInjector;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.success.TechnicalVisitScheduleSuccessFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import dagger.internal.Preconditions;

public final class TechnicalVisitScheduleSuccessComponent implements TechnicalVisitScheduleSuccessMembersInjector {
  private final TechnicalVisitScheduleSuccessModule module;

  private final AppComponent appComponent;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a null module
   * or AppComponent.
   */
  private TechnicalVisitScheduleSuccessComponent(TechnicalVisitScheduleSuccessModule module,
      AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the view held by the module and three AppComponent values, failing with
   * NullPointerException if any is null. It passes them to the module's providePresenter, so every
   * call yields a new ScheduleSuccessPresenterImpl.
   */
  private ScheduleSuccessPresenter createPresenter() {
    TechnicalVisitScheduleSuccessModule module = this.module;
    ScheduleSuccessView presenterProvide = TechnicalVisitScheduleSuccessPresenterProviderFactory.providePresenterDependency(module);
    AppPreferences preferences = Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method");
    SessionStore sessionStore = Preconditions.checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method");
    SessionSettings sessionSettings = Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    return TechnicalVisitScheduleSuccessPresenterFactory.providePresenter(module, presenterProvide, preferences, sessionStore, sessionSettings);
  }

  @Override
  public void injectMembers(TechnicalVisitScheduleSuccessFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is built and set first, so if a later AppComponent getter returns null the
   * fragment keeps its presenter but lacks the remaining fields.
   */
  private TechnicalVisitScheduleSuccessFragment injectFragment(TechnicalVisitScheduleSuccessFragment instance) {
    SuccessFragmentInjector.setPresenter(instance, createPresenter());
    SuccessFragmentInjector.setUserInteractor(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    SuccessFragmentInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TechnicalVisitScheduleSuccessModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when its
     * setter was never called, so both setters must run before this.
     */
    public TechnicalVisitScheduleSuccessMembersInjector build() {
      Preconditions.checkBuilderRequirement(module, TechnicalVisitScheduleSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TechnicalVisitScheduleSuccessComponent(module, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(TechnicalVisitScheduleSuccessModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
