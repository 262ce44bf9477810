/*
 * Injects an OptionalActivity with a presenter and an event tracker. OptionalPresenterFactory2
 * builds the presenter from the view held by the OptionalPresenterFactory module. It adds the
 * session, optional repository, recharge and remote config values read from the app component. A
 * Builder must receive both the module and the app component before build() returns an
 * OptionalInjector. Each inject call asks the module for a presenter again, and nothing is cached
 * here.
 */
package br.com.prisavex.selfcare.features.optional.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.OptionalActivity;
import br.com.prisavex.selfcare.features.optional.OptionalActivityInjector;
import br.com.prisavex.selfcare.features.optional.OptionalCallback;
import br.com.prisavex.selfcare.features.optional.injection.module.OptionalPresenterFactory;
import br.com.prisavex.selfcare.features.optional.injection.module.OptionalPresenterFactory2;
import br.com.prisavex.selfcare.features.optional.injection.module.OptionalViewFactory;

public final class OptionalComponentImpl implements OptionalInjector {

  private final OptionalPresenterFactory module;

  private final AppComponent appComponent;

  private OptionalComponentImpl(OptionalPresenterFactory module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view is read before the app component values. A null from any of them throws
   * NullPointerException before the module's createPresenter runs.
   */
  private OptionalCallback providePresenter() {
    return OptionalPresenterFactory2.providePresenter(module, OptionalViewFactory.provideView(module),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getOptionalRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRechargeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override public void inject(OptionalActivity target) {
    injectActivity(target);
  }

  private OptionalActivity injectActivity(OptionalActivity activity) {
    // The presenter is injected before analytics is read, so a null analytics value fails with the
    // presenter already set on the activity.
    OptionalActivityInjector.injectPresenter(activity, providePresenter());
    OptionalActivityInjector.injectAnalytics(activity,
        Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  public static final class Builder {
    private OptionalPresenterFactory module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(OptionalPresenterFactory module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required value was not set. The setters reject
     * null straight away.
     */
    public OptionalInjector build() {
      Preconditions.checkBuilderRequirement(module, OptionalPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OptionalComponentImpl(module, appComponent);
    }
  }
}
