/*
 * Fills an OptInActivity's analytics and presenter fields from an AppComponent and an
 * OptInViewModule. The builder takes both dependencies, rejecting null when each is set, and build
 * fails if either was never supplied. Each inject call sets analytics first, then asks
 * OptInViewModelFactory for a presenter made from the upgrade interactor and cache repository that
 * AppComponent returns. Nothing is kept between calls, so every injection queries AppComponent and
 * the module again.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.activity;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.invoice.optin.OptInActivity;
import br.com.prisavex.selfcare.features.invoice.optin.OptInInjector;
import br.com.prisavex.selfcare.features.invoice.optin.OptInPresenter;
import br.com.prisavex.selfcare.features.invoice.optin.injection.factory.OptInViewModelFactory;
import br.com.prisavex.selfcare.features.invoice.optin.injection.factory.OptInViewModule;

public final class OptInActivityMembersInjector implements OptInViewComponent {
  private final AppComponent diComponent;

  private final OptInViewModule presenterModule;

  private OptInActivityMembersInjector(OptInViewModule presenterModuleParam,
      AppComponent diComponentParam) {
    diComponent = diComponentParam;
    presenterModule = presenterModuleParam;
  }

  public static OptInActivityMembersInjectorBuilder builder() {
    return new OptInActivityMembersInjectorBuilder();
  }

  /**
   * Each AppComponent value is checked before use, so a null getter result throws
   * NullPointerException with the message instead of reaching the module. The module's own result
   * is checked inside providePresenter.
   */
  private OptInPresenter providePresenter() {
    return OptInViewModelFactory.providePresenter(presenterModule,
        Preconditions.checkNotNull(diComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(diComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(OptInActivity activity) {
    injectOptInActivity(activity);
  }

  /**
   * Order matters on failure: a null analytics throws before any field is written, but a null
   * inside providePresenter throws after analytics is already set.
   */
  private OptInActivity injectOptInActivity(OptInActivity instance) {
    OptInInjector.injectAnalytics(instance, Preconditions.checkNotNull(diComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    OptInInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class OptInActivityMembersInjectorBuilder {
    private OptInViewModule presenterModule;

    private AppComponent diComponent;

    private OptInActivityMembersInjectorBuilder() {
    }

    public OptInActivityMembersInjectorBuilder presenterModule(OptInViewModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public OptInActivityMembersInjectorBuilder diComponent(AppComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }

    /**
     * Both requirements are checked here because the setters are optional to call; a skipped
     * setter throws IllegalStateException naming the missing class.
     */
    public OptInViewComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, OptInViewModule.class);
      Preconditions.checkBuilderRequirement(diComponent, AppComponent.class);
      return new OptInActivityMembersInjector(presenterModule, diComponent);
    }
  }
}
