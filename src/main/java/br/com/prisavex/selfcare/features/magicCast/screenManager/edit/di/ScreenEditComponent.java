/*
 * Wires a ScreenEditActivity through ScreenEditCallback, whose injection entry point is named
 * handle. handle runs injectActivity, which sets an analytics tracker from the AppComponent and
 * then a presenter. ScreenEditPresenterFactory builds that presenter from ScreenEditModule with
 * the cache repository and cast manager. Construction goes only through the Builder, which
 * requires both the module and the AppComponent.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditActivity;
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditInjector;
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.ScreenEditPresenter;

public final class ScreenEditComponent implements ScreenEditCallback {
  private final AppComponent appComponent;

  private final ScreenEditModule module;

  private ScreenEditComponent(ScreenEditModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter per call. A null from either AppComponent getter throws a
   * NullPointerException with the given message before the module runs.
   */
  private ScreenEditPresenter providePresenter() {
    return ScreenEditPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void handle(ScreenEditActivity activity) {
    injectActivity(activity);
  }

  /**
   * Analytics goes in first, so a null tracker stops injection before any presenter exists. The
   * returned activity is not used by handle.
   */
  private ScreenEditActivity injectActivity(ScreenEditActivity screenEditActivity) {
    ScreenEditInjector.injectAnalytics(screenEditActivity, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    ScreenEditInjector.injectPresenter(screenEditActivity, providePresenter());
    return screenEditActivity;
  }

  public static final class Builder {
    private ScreenEditModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ScreenEditModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module or AppComponent class if its setter was never
     * called. Null arguments are already rejected by the setters.
     */
    public ScreenEditCallback build() {
      Preconditions.checkBuilderRequirement(module, ScreenEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScreenEditComponent(module, appComponent);
    }
  }
}
