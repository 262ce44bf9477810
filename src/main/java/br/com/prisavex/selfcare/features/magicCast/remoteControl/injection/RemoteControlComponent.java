/*
 * Wires a MagicControlActivity. inject runs injectActivity, which first sets a presenter built
 * from MagicControlModule with the cache repository and cast manager from the AppComponent. It
 * then sets the cast manager itself on the activity. Unlike the CastActivity, ScreenManager and
 * ScreenEdit components, it sets no analytics tracker. Instances are made only through the
 * Builder, which requires both the module and the AppComponent.
 */
package br.com.prisavex.selfcare.features.magicCast.remoteControl.injection;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlActivity;
import br.com.prisavex.selfcare.features.magicCast.remoteControl.MagicControlPresenter;
import br.com.prisavex.selfcare.features.magicCast.remoteControl.RemoteControlInjector;

public final class RemoteControlComponent implements MagicControlComponent {
  private final AppComponent appComponent;

  private final MagicControlModule module;

  private RemoteControlComponent(MagicControlModule module, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call. A null from either AppComponent getter throws a
   * NullPointerException with the given message before the module is reached.
   */
  private MagicControlPresenter providePresenter() {
    return RemoteControlPresenterFactory.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(MagicControlActivity activity) {
    injectActivity(activity);
  }

  /**
   * getMagicCastComponent is called twice per injection, once inside providePresenter and once
   * here. The presenter is set first, so a failure while building it leaves the activity's cast
   * manager field untouched.
   */
  private MagicControlActivity injectActivity(MagicControlActivity magicControlActivity) {
    RemoteControlInjector.injectPresenter(magicControlActivity, providePresenter());
    RemoteControlInjector.injectMagicCast(magicControlActivity, Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"));
    return magicControlActivity;
  }

  public static final class Builder {
    private MagicControlModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(MagicControlModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever of the module or the AppComponent was never
     * set. The setters already refuse null, so skipping a setter is the only way to reach that
     * failure.
     */
    public MagicControlComponent build() {
      Preconditions.checkBuilderRequirement(module, MagicControlModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RemoteControlComponent(module, appComponent);
    }
  }
}
