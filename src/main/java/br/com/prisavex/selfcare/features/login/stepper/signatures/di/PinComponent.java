/*
 * Creates a SignaturesPresenter from a StepperModule and places it in a SignaturesFragment. The
 * Builder requires both a module and the app-wide AppComponent, yet the constructor keeps only the
 * module. Each inject call builds a fresh presenter; nothing is cached between calls.
 */
package br.com.prisavex.selfcare.features.login.stepper.signatures.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.signatures.PinMembersInjector;
import br.com.prisavex.selfcare.features.login.stepper.signatures.SignaturesFragment;
import dagger.internal.Preconditions;

public final class PinComponent implements StepperComponent {
  private final StepperModule stepperModule;

  private PinComponent(StepperModule stepperModuleParam, AppComponent appComponentParam) {

    this.stepperModule = stepperModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SignaturesFragment fragment) {
    injectFragment(fragment);
  }

  private SignaturesFragment injectFragment(SignaturesFragment instance) {
    // No interactor is needed here: the presenter comes from the module alone, and a null result
    // throws NullPointerException.
    PinMembersInjector.inject(instance, PinProvidesFactory.createPresenter(stepperModule));
    return instance;
  }

  public static final class Builder {
    private StepperModule stepperModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stepperModule(StepperModule stepperModule) {
      this.stepperModule = Preconditions.checkNotNull(stepperModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, the app component included.
     */
    public StepperComponent build() {
      Preconditions.checkBuilderRequirement(stepperModule, StepperModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PinComponent(stepperModule, appComponent);
    }
  }
}
