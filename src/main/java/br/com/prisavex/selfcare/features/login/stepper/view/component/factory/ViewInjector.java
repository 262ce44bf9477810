/*
 * Injects an ErrorFragment with an ErrorPresenter. The presenter is taken from
 * ErrorPresenterModule through ViewFactory.provideViewPresenter and written into the fragment by
 * ViewFieldInjector. The presenter depends only on the module, but Builder must still be given
 * both the module and an AppComponent before build().
 */
package br.com.prisavex.selfcare.features.login.stepper.view.component.factory;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorFragment;
import br.com.prisavex.selfcare.features.login.stepper.view.component.ViewFieldInjector;

public final class ViewInjector implements ErrorComponentInjector {
  private final ErrorPresenterModule module;

  private ViewInjector(ErrorPresenterModule errorPresenterModule, AppComponent appComponent) {
    this.module = errorPresenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ErrorFragment fragment) {
    injectView(fragment);
  }


  /**
   * The module is asked again on each injection. A null presenter throws NullPointerException, and
   * the fragment is left without one.
   */
  private ErrorFragment injectView(ErrorFragment instance) {
    ViewFieldInjector.injectView(instance, ViewFactory.provideViewPresenter(module));
    return instance;
  }

  public static final class Builder {
    private ErrorPresenterModule errorPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ErrorPresenterModule errorPresenterModule) {
      this.errorPresenterModule = Preconditions.checkNotNull(errorPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was not called. Null arguments to the
     * setters are rejected earlier with NullPointerException.
     */
    public ErrorComponentInjector build() {
      Preconditions.checkBuilderRequirement(errorPresenterModule, ErrorPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, br.com.prisavex.selfcare.di.app.component.AppComponent.class);
      return new ViewInjector(errorPresenterModule, appComponent);
    }
  }
}
