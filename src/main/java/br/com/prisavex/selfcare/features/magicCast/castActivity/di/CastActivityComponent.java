/*
 * Wires a MagicCastActivity with its dependencies. inject passes the activity to injectActivity,
 * which first sets an analytics tracker taken from the AppComponent. It then sets a presenter that
 * the static CastActivityPresenterFactory.providePresenter builds on each call from the
 * CastActivityModule and the cache repository and cast manager the AppComponent returns. Instances
 * come only from the Builder, whose build refuses to proceed unless both the module and the
 * AppComponent were set.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastActivity;
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastActivityInjector;
import br.com.prisavex.selfcare.features.magicCast.castActivity.MagicCastPresenter;

public final class CastActivityComponent implements br.com.prisavex.selfcare.features.magicCast.castActivity.di.MagicCastActivityInjector {
  private final AppComponent appComponent;

  private final CastActivityModule module;

  private CastActivityComponent(CastActivityModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made every time this runs. A null from either AppComponent getter throws a
   * NullPointerException carrying the given message before the module is called.
   */
  private MagicCastPresenter providePresenter() {
    return CastActivityPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MagicCastActivity activity) {
    injectActivity(activity);
  }

  /**
   * Analytics is set before the presenter, so a null tracker stops injection before any presenter
   * is created. The activity is returned, but inject ignores the result.
   */
  private MagicCastActivity injectActivity(MagicCastActivity magicCastActivity) {
    MagicCastActivityInjector.inject(magicCastActivity, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MagicCastActivityInjector.inject(magicCastActivity, providePresenter());
    return magicCastActivity;
  }

  public static final class Builder {
    private CastActivityModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(CastActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when a setter
     * was never called. The setters already reject null arguments, so an unset field is the only
     * way to fail here.
     */
    public br.com.prisavex.selfcare.features.magicCast.castActivity.di.MagicCastActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, CastActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CastActivityComponent(module, appComponent);
    }
  }
}
