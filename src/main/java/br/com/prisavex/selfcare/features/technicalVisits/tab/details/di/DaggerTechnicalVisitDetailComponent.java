/*
 * Component that wires the visit detail fragment: inject sets a new presenter, a cache repository
 * as the flag store, and an analytics tracker on the fragment through
 * TechnicalVisitDetailFragmentInjector. The presenter is built from the stored module plus the
 * object that AppComponent.getFirebase returns. Instances come only from the Builder, which
 * requires both the module and the app component to be set.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailFragment;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailFragmentInjector;
import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailPresenter;

public final class DaggerTechnicalVisitDetailComponent implements TechnicalVisitDetailComponent {
  private final TechnicalVisitDetailModule presenterModule;

  private final AppComponent appComponent;

  private DaggerTechnicalVisitDetailComponent(
      TechnicalVisitDetailModule presenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.presenterModule = presenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; a null from getFirebase throws NullPointerException with
   * the given message before the module is asked.
   */
  private TechnicalVisitDetailPresenter createPresenter() {
    return TechnicalVisitDetailPresenterProvider.providePresenter(
        presenterModule, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TechnicalVisitDetailFragment mainFragment) {
    injectFragment(mainFragment);
  }

  /**
   * The presenter is set first, then the flag store, then analytics; a null dependency from
   * AppComponent stops injection partway, with the earlier fields already assigned.
   */
  private TechnicalVisitDetailFragment injectFragment(TechnicalVisitDetailFragment instance) {
    TechnicalVisitDetailFragmentInjector.setPresenter(instance, createPresenter());
    TechnicalVisitDetailFragmentInjector.setFlagStore(
        instance, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    TechnicalVisitDetailFragmentInjector.setAnalytics(
        instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TechnicalVisitDetailModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument throws at once rather than at build time.
     */
    public Builder setPresenterModule(TechnicalVisitDetailModule presenterModuleProvider) {
      this.presenterModule = Preconditions.checkNotNull(presenterModuleProvider);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }

    /**
     * A missing module or app component throws IllegalStateException naming the missing class.
     */
    public TechnicalVisitDetailComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, TechnicalVisitDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTechnicalVisitDetailComponent(presenterModule, appComponent);
    }
  }
}
