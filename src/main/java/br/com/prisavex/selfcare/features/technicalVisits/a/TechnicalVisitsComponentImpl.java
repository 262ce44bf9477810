/*
 * Builds the technical-visits dependencies from a TechnicalVisitsModule and an AppComponent and
 * injects them into a TechnicalVisitsFragment. The Builder collects both inputs, build checks
 * them, and inject fills the fragment's presenter and analytics fields.
 */
package br.com.prisavex.selfcare.features.technicalVisits.a;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsFragment;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsFragmentInjector;
import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsPresenter;

public final class TechnicalVisitsComponentImpl implements TechnicalVisitsComponent {
  private final TechnicalVisitsModule module;

  private final AppComponent appComponent;

  private TechnicalVisitsComponentImpl(
      TechnicalVisitsModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call. The view comes from the module, the interactor from
   * getUpgradeInteractor and the preferences from getCacheRepository, and each AppComponent result
   * is checked for null before use.
   */
  private TechnicalVisitsPresenter providePresenter() {
    return PresenterFactory.proxyProvidePresenter(
        module,
        ViewFactory.proxyProvideView(module),
        checkNotNull(
            appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TechnicalVisitsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set before analytics, both through TechnicalVisitsFragmentInjector. A null
   * analytics from AppComponent therefore throws after the presenter is already assigned.
   */
  private TechnicalVisitsFragment injectFragment(TechnicalVisitsFragment instance) {
    TechnicalVisitsFragmentInjector.setPresenter(instance, providePresenter());
    TechnicalVisitsFragmentInjector.setAnalytics(
        instance,
        checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TechnicalVisitsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here at once, rather than surfacing later in build.
     */
    public Builder module(TechnicalVisitsModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters may be called in any order, but if either was skipped, checkBuilderRequirement
     * throws an IllegalStateException naming the missing class.
     */
    public TechnicalVisitsComponent build() {
      checkBuilderRequirement(module, TechnicalVisitsModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new TechnicalVisitsComponentImpl(module, appComponent);
    }
  }
}
