/*
 * Component that fills a TermsOfUseActivity. inject builds a TermsOfUsePresenterImpl from the
 * module's view and the app's upgrade interactor, lets the module turn it into the
 * TermsOfUsePresenter, and sets that presenter and analytics on the activity. The module and the
 * app component come only through the Builder, which checks that both are set.
 */
package br.com.prisavex.selfcare.features.termsOfUse.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseActivity;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUseActivityInjector;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenter;
import br.com.prisavex.selfcare.features.termsOfUse.TermsOfUsePresenterImpl;

public final class DaggerTermsOfUseComponent implements TermsOfUseComponent {
  private final TermsOfUseModule module;

  private final AppComponent appComponent;

  private DaggerTermsOfUseComponent(TermsOfUseModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module's view is obtained first, then the upgrade interactor; a null interactor throws
   * NullPointerException before any presenter exists. Each call creates a new impl.
   */
  private TermsOfUsePresenterImpl createPresenterImpl() {
    return new TermsOfUsePresenterImpl(
        TermsOfUseRouterProvider.provideRouter(module),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module decides which presenter is exposed for the impl, and a null result throws.
   */
  private TermsOfUsePresenter createPresenter() {
    return TermsOfUsePresenterProvider.providePresenter(module, createPresenterImpl());
  }

  @Override
  public void inject(TermsOfUseActivity termsOfUseActivity) {
    injectActivity(termsOfUseActivity);
  }

  /**
   * The presenter is assigned before analytics, so a null analytics tracker aborts injection after
   * the presenter is already set.
   */
  private TermsOfUseActivity injectActivity(TermsOfUseActivity instance) {
    TermsOfUseActivityInjector.injectPresenter(instance, createPresenter());
    TermsOfUseActivityInjector.injectAnalytics(
        instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TermsOfUseModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here rather than at build time.
     */
    public Builder setModule(TermsOfUseModule moduleProvider) {
      this.module = Preconditions.checkNotNull(moduleProvider);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);

      return this;
    }

    public TermsOfUseComponent build() {
      Preconditions.checkBuilderRequirement(module, TermsOfUseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTermsOfUseComponent(module, appComponent);
    }
  }
}
