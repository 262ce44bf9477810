/*
 * Dagger component that fills the rent sheet activity's fields from a RentModule and an
 * AppComponent. The builder must receive both before build; inject then takes the view from the
 * module, pulls three interactors from the app component and hands them to the module's presenter
 * method, and also injects the cache repository and the analytics object. Nothing is cached here,
 * so each inject call creates a new presenter.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetFieldInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetPresenter;

public final class DaggerRentComponent implements RentComponent {
  private final RentModule rentModule;

  private final AppComponent appComponent;

  private DaggerRentComponent(RentModule rentModuleParam, AppComponent appComponentParam) {
    this.rentModule = rentModuleParam;
    this.appComponent = appComponentParam;
  }

  public static DaggerRentComponentBuilder builder() {
    return new DaggerRentComponentBuilder();
  }

  /**
   * Builds a new presenter on every call: the view comes from the module, and each app component
   * getter is checked so a null dependency fails here with a NullPointerException instead of later
   * inside the presenter.
   */
  private RentSheetPresenter providePresenter() {
    return RentPresenterFactory.providePresenter(rentModule,
        RentViewFactory.provideView(rentModule), Preconditions.checkNotNull(
            appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"),

        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"),



        Preconditions.checkNotNull(
            appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RentSheetActivity activity) {
    injectRentSheetActivity(activity);
  }

  private RentSheetActivity injectRentSheetActivity(RentSheetActivity instance) {
    RentSheetFieldInjector.injectPresenter(instance, providePresenter());
    RentSheetFieldInjector.injectPreferences(instance, Preconditions.checkNotNull(
            appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    RentSheetFieldInjector.injectAnalytics(instance, Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fluent builder; the two setters may be called in any order before build.
   */
  public static final class DaggerRentComponentBuilder {
    private RentModule rentModule;

    private AppComponent appComponent;

    private DaggerRentComponentBuilder() {
    }

    public DaggerRentComponentBuilder setRentModule(RentModule rentModule) {
      // A null argument is rejected at once rather than at build time.
      this.rentModule = Preconditions.checkNotNull(rentModule);
      return this;
    }

    public DaggerRentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or app component makes build throw an IllegalStateException naming the
     * missing class.
     */
    public RentComponent build() {
      Preconditions.checkBuilderRequirement(rentModule, RentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRentComponent(rentModule, appComponent);
    }
  }
}
