/*
 * Implements PortraitComponent by building a presenter from a PortraitModule and handing it to the
 * carousel component. A Builder must receive both a module and an AppComponent before build
 * succeeds. On inject, the module's view is fetched through PortraitViewFactory, then passed with
 * the module to PortraitPresenterFactory, and the resulting presenter is stored through
 * PortraitCarouselInjector. A fresh presenter is created on every inject call, because the module
 * builds a new one each time.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselComponent;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselInjector;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.PortraitCarouselPresenter;

import dagger.internal.Preconditions;

public final class PortraitComponentImpl implements PortraitComponent {
  private final PortraitModule module;

  private PortraitComponentImpl(PortraitModule module, AppComponent parentComponent) {
    this.module = module;
  }

  public static PortraitComponentImpl.Builder builder() {
    return new PortraitComponentImpl.Builder();
  }

  @Override
  public void inject(PortraitCarouselComponent component) {
    injectMembers(component);
  }

  private PortraitCarouselComponent injectMembers(PortraitCarouselComponent instance) {
    PortraitCarouselInjector.setPresenter(instance, providePresenter());
    return instance;
  }

  private PortraitCarouselPresenter providePresenter() {
    // The view is fetched first, so a module holding a null view fails in provideView with a
    // NullPointerException before newPresenter is ever called.
    return PortraitPresenterFactory.providePresenter(module, PortraitViewFactory.provideView(module));
  }

  public static final class Builder {
    private PortraitModule module;

    private AppComponent parentComponent;

    private Builder() {
    }

    public PortraitComponentImpl.Builder module(PortraitModule module) {
      // Rejects null immediately, so a bad argument fails at this call rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PortraitComponentImpl.Builder parentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public PortraitComponent build() {
      // checkBuilderRequirement throws IllegalStateException if either setter was never called, so
      // both the module and parentComponent are mandatory.
      Preconditions.checkBuilderRequirement(module, PortraitModule.class);
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new PortraitComponentImpl(module, parentComponent);
    }
  }
}
