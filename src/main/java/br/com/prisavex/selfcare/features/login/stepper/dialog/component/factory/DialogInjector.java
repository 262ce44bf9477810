/*
 * Injects an IdposFragment with an IdposPresenter. The presenter comes from
 * StepperModule.provideInjector through DialogPresenterFactory and is written into the fragment by
 * IdposFieldInjector. Builder needs both a StepperModule and an AppComponent before build()
 * succeeds.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.factory;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.login.stepper.dialog.IdposFieldInjector;
import br.com.prisavex.selfcare.features.login.stepper.dialog.component.IdposFragment;

public final class DialogInjector implements StepperInjector {
  private final StepperModule module;

  private DialogInjector(StepperModule module, br.com.prisavex.selfcare.di.app.component.AppComponent appComponent) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IdposFragment fragment) {
    injectDialog(fragment);
  }

  /**
   * The module is called again for each injected fragment. A null result from provideInjector
   * throws NullPointerException before the fragment is touched.
   */
  private IdposFragment injectDialog(IdposFragment instance) {
    IdposFieldInjector.injectPresenter(instance, DialogPresenterFactory.provideDialogPresenter(module));
    return instance;
  }

  public static final class Builder {
    private StepperModule module;
    private br.com.prisavex.selfcare.di.app.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(StepperModule stepperModule) {
      this.module = Preconditions.checkNotNull(stepperModule);
      return this;
    }

    public Builder setAppComponent(br.com.prisavex.selfcare.di.app.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was not called. Null arguments to the
     * setters are already rejected with NullPointerException.
     */
    public StepperInjector build() {
      Preconditions.checkBuilderRequirement(module, StepperModule.class);
      Preconditions.checkBuilderRequirement(appComponent, br.com.prisavex.selfcare.di.app.component.AppComponent.class);
      return new DialogInjector(module, appComponent);
    }
  }
}
