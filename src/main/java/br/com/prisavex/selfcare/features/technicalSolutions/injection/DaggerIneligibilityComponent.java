/*
 * Wires the ineligibility fragment. The Builder takes a home module and an app component, and each
 * inject call builds a fresh view model from the module and sets it on the fragment through the
 * fragment's injector.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.home.IneligibilityFragmentInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.home.TechnicalSolutionsIneligibilityFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.home.viewmodel.IneligibilityViewModel;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.HomeFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.HomeModule;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.HomeSessionFactory;
import dagger.internal.Preconditions;

public final class DaggerIneligibilityComponent implements IneligibilityComponent {
  private final HomeModule homeModule;

  /**
   * Keeps only the home module; the app component passes the build check but is dropped.
   */
  private DaggerIneligibilityComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    this.homeModule = homeModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The home factory makes the base object and the session factory pairs it with the module, so
   * two inject calls give two separate view models.
   */
  private IneligibilityViewModel ineligibilityViewModel() {
    return HomeSessionFactory.provideHomeSessionFor(homeModule, HomeFactory.provideHomeFor(homeModule));
  }

  @Override
  public void inject(TechnicalSolutionsIneligibilityFragment fragment) {
    injectTechnicalSolutionsIneligibilityFragment(fragment);
  }

  private TechnicalSolutionsIneligibilityFragment injectTechnicalSolutionsIneligibilityFragment(
      TechnicalSolutionsIneligibilityFragment instance) {
    IneligibilityFragmentInjector.injectViewModel(instance, ineligibilityViewModel());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(HomeModule homeModule) {
      // Null fails immediately instead of at build time.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IneligibilityComponent build() {
      // Both parts must be set, otherwise build throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIneligibilityComponent(homeModule, appComponent);
    }
  }
}
