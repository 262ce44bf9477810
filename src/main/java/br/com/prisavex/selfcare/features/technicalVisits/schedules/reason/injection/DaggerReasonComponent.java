/*
 * Wires the reason fragment by hand in the style of a Dagger component. A builder collects a
 * presenter module and the app component, and inject fills the fragment's presenter and analytics
 * fields through TechnicalVisitRescheduleReasonInjector. Each inject call builds a new presenter
 * from the module, passing the app component's upgrade interactor as its AccountInteractor.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonFragment;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonInjector;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.TechnicalVisitRescheduleReasonPresenter;

public final class DaggerReasonComponent implements ReasonComponent {
  private final AppComponent appComponent;

  private final ReasonPresenterModule reasonPresenterModule;

  private DaggerReasonComponent(
      ReasonPresenterModule reasonPresenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.reasonPresenterModule = reasonPresenterModuleParam;
  }

  public static ReasonComponentBuilder builder() {
    return new ReasonComponentBuilder();
  }

  /**
   * Builds a fresh presenter on every call. A null interactor from the app component fails at once
   * with a NullPointerException carrying the message below.
   */
  private TechnicalVisitRescheduleReasonPresenter getTechnicalVisitRescheduleReasonPresenter() {
    return ReasonPresenterFactory
        .providePresenter(reasonPresenterModule, Preconditions.checkNotNull(appComponent.getUpgradeInteractor(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TechnicalVisitRescheduleReasonFragment fragment) {
    injectTechnicalVisitRescheduleReasonFragment(fragment);
  }

  private TechnicalVisitRescheduleReasonFragment injectTechnicalVisitRescheduleReasonFragment(
      TechnicalVisitRescheduleReasonFragment instance) {
    // The presenter is set before analytics, and both come from this component; a null analytics
    // object fails the same way as a null interactor.
    TechnicalVisitRescheduleReasonInjector
        .setPresenter(instance, getTechnicalVisitRescheduleReasonPresenter());
    TechnicalVisitRescheduleReasonInjector
        .setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class ReasonComponentBuilder {
    private ReasonPresenterModule reasonPresenterModule;

    private AppComponent appComponent;

    private ReasonComponentBuilder() {
    }

    public ReasonComponentBuilder withPresenterModule(ReasonPresenterModule reasonPresenterModule) {
      this.reasonPresenterModule = Preconditions.checkNotNull(reasonPresenterModule);
      return this;
    }

    public ReasonComponentBuilder withAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReasonComponent build() {
      // Both with-methods must be called first: a missing module or app component makes build
      // throw IllegalStateException naming the missing class, and the setters reject null right
      // away.
      Preconditions.checkBuilderRequirement(reasonPresenterModule, ReasonPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new br.com.prisavex.selfcare.features.technicalVisits.schedules.reason.injection.DaggerReasonComponent(
          reasonPresenterModule, appComponent);
    }
  }
}
