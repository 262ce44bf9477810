/*
 * Wires a ScreenManagerActivity. inject delegates to injectActivity, which sets an analytics
 * tracker from the AppComponent and then a presenter.
 * ScreenManagerPresenterFactory.providePresenter builds that presenter from the
 * ScreenManagerModule and the cache repository and cast manager the AppComponent supplies. The
 * Builder is the only way to construct this component, and build insists that both the module and
 * the AppComponent were provided.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerInjector;
import br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerPresenter;

public final class ScreenManagerComponent implements br.com.prisavex.selfcare.features.magicCast.screenManager.di.ScreenManagerInjector {
  private final AppComponent appComponent;

  private final ScreenManagerModule module;

  private ScreenManagerComponent(ScreenManagerModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new presenter. A null from getCacheRepository or getMagicCastComponent
   * throws a NullPointerException with the given message before the module is asked.
   */
  private ScreenManagerPresenter providePresenter() {
    return ScreenManagerPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ScreenManagerActivity activity) {
    injectActivity(activity);
  }

  /**
   * The tracker is checked and set before the presenter is built, so a null tracker aborts
   * injection with the presenter field never assigned.
   */
  private ScreenManagerActivity injectActivity(ScreenManagerActivity screenManagerActivity) {
    ScreenManagerInjector.injectAnalytics(screenManagerActivity, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ScreenManagerInjector.injectPresenter(screenManagerActivity, providePresenter());
    return screenManagerActivity;
  }

  public static final class Builder {
    private ScreenManagerModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ScreenManagerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if setModule or setAppComponent was
     * skipped. Both setters reject null up front, so the checks here only catch calls that were
     * never made.
     */
    public br.com.prisavex.selfcare.features.magicCast.screenManager.di.ScreenManagerInjector build() {
      Preconditions.checkBuilderRequirement(module, ScreenManagerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScreenManagerComponent(module, appComponent);
    }
  }
}
