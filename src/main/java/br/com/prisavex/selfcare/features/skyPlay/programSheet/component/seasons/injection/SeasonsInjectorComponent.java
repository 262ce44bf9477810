/*
 * Builds the seasons injector from a SeasonsModule and an AppComponent, then injects a
 * SeasonsComponent by creating a refresher and setting it on that component. The module's stored
 * callback flows through SeasonsDataFactory and SeasonsPresenterFactory into a new
 * SeasonsRefresherImpl. Only the module is kept after construction, while the builder insists on
 * both inputs before build.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.injection;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsComponent;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsComponentInjector;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons.SeasonsRefresher;

public final class SeasonsInjectorComponent implements SeasonsInjector {
  private SeasonsInjectorComponent(SeasonsModule seasonsModuleParam, AppComponent appComponentParam) {
    this.module = seasonsModuleParam;

  }

  public static SeasonsInjectorBuilder builder() {
    return new SeasonsInjectorBuilder();
  }

  /**
   * Makes a fresh refresher on every call, so each injected component gets its own instance
   * wrapping the module's callback.
   */
  private SeasonsRefresher createPresenter() {
    return SeasonsPresenterFactory.providePresenter(module, SeasonsDataFactory.provideData(module));
  }

  @Override
  public void injectMembers(SeasonsComponent seasonsComponent) {
    injectComponent(seasonsComponent);
  }

  private SeasonsComponent injectComponent(SeasonsComponent component) {
    SeasonsComponentInjector.setRefresher(component, createPresenter());
    return component;
  }

  private final SeasonsModule module;

  public static final class SeasonsInjectorBuilder {
    private SeasonsModule module;

    private AppComponent appComponent;

    private SeasonsInjectorBuilder() {
    }

    public SeasonsInjectorBuilder setModule(SeasonsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SeasonsInjectorBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * already reject null arguments.
     */
    public SeasonsInjector build() {
      Preconditions.checkBuilderRequirement(module, SeasonsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SeasonsInjectorComponent(module, appComponent);
    }
  }
}
