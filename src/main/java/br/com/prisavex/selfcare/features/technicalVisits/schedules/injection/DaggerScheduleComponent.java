/*
 * Dependency container for the schedule fragment: the builder requires both a ScheduleModule and
 * an AppComponent, and inject fills the fragment's presenter, remote config and analytics through
 * ScheduleFragmentSetters. A fresh presenter is built on every inject call from the module's view
 * and the app component's upgrade interactor; nothing is cached between calls.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleContract;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.ScheduleFragmentSetters;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.TechnicalVisitScheduleFragment;
import dagger.internal.Preconditions;

public final class DaggerScheduleComponent implements ScheduleComponent {
  private final ScheduleModule scheduleModule;
  private final AppComponent appComponent;

  private DaggerScheduleComponent(ScheduleModule scheduleModuleParam,
      AppComponent appComponentParam) {
    this.scheduleModule = scheduleModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the module's ScheduleView and the upgrade interactor to the module's createPresenter; a
   * null from either source throws NullPointerException with the given message.
   */
  private ScheduleContract schedulePresenter() {
    return SchedulePresenterFactory.providePresenter(scheduleModule,
        ScheduleServiceFactory.provideService(scheduleModule),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TechnicalVisitScheduleFragment technicalVisitScheduleFragment) {
    injectFragment(technicalVisitScheduleFragment);
  }

  /**
   * Presenter is set first, then remote config and analytics; each app-level value is null-checked
   * before assignment.
   */
  private TechnicalVisitScheduleFragment injectFragment(
      TechnicalVisitScheduleFragment technicalVisitScheduleFragment) {
    ScheduleFragmentSetters.injectPresenter(technicalVisitScheduleFragment, schedulePresenter());
    ScheduleFragmentSetters.injectRemoteConfig(technicalVisitScheduleFragment,
        Preconditions.checkNotNull(appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
    ScheduleFragmentSetters.injectAnalytics(technicalVisitScheduleFragment,
        Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return technicalVisitScheduleFragment;
  }

  public static final class Builder {
    private ScheduleModule scheduleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setScheduleModule(ScheduleModule scheduleModuleParam) {
      // A null argument is rejected immediately, not at build time.
      this.scheduleModule = Preconditions.checkNotNull(scheduleModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public ScheduleComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called.
      Preconditions.checkBuilderRequirement(scheduleModule, ScheduleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScheduleComponent(scheduleModule, appComponent);
    }
  }
}
