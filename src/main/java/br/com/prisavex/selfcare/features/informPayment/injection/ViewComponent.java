/*
 * Builds the calendar screen's objects from an InformPaymentModule and an AppComponent and injects
 * them into a CalendarFragment. A Builder collects both inputs and will not build until each is
 * set. inject then creates a CalendarPresenterImpl from the module's view and the app's upgrade
 * interactor, lets the module turn it into a CalendarPresenter, and writes that presenter and the
 * app's analytics tracker into the fragment. Nothing is cached, so each inject call creates a new
 * model and presenter.
 */
package br.com.prisavex.selfcare.features.informPayment.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarFragment;
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenter;
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarPresenterImpl;
import br.com.prisavex.selfcare.features.informPayment.calendar.ViewMembersInjector;
import dagger.internal.Preconditions;

public final class ViewComponent implements InformPaymentInjector {
  private final InformPaymentModule module;
  private final AppComponent appComponent;

  private ViewComponent(InformPaymentModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pairs the view supplied by the module with the upgrade interactor from the app component; a
   * null interactor stops construction with a NullPointerException.
   */
  private CalendarPresenterImpl createModel() {
    return new CalendarPresenterImpl(ViewModelFactory.provideModel(module),
        Preconditions.checkNotNull(
            appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CalendarPresenter createPresenter() {
    return ViewPresenterFactory.providePresenter(module, createModel());
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * The presenter is written before analytics is fetched, so a null from getAnalytics throws after
   * the fragment already holds its new presenter.
   */
  private CalendarFragment injectMembers(CalendarFragment instance) {
    ViewMembersInjector.injectPresenter(instance, createPresenter());
    ViewMembersInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private InformPaymentModule module;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(InformPaymentModule module) {
      // Null is rejected here at set time, so a later failure in build can only mean this setter
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was never supplied.
     */
    public InformPaymentInjector build() {
      Preconditions.checkBuilderRequirement(module, InformPaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ViewComponent(module, appComponent);
    }
  }
}
