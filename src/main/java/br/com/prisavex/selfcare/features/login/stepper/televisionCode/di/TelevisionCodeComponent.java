/*
 * Creates a TelevisionCodePresenter and places it in a LoginTelevisionCodeActivity. The Builder
 * requires a TelevisionCodeModule and the app-wide AppComponent, both non-null, though the
 * constructor keeps only the module. Each inject call asks the module for a new presenter through
 * TelevisionCodeProvidesFactory and writes it into the activity, so presenters are never shared
 * between calls.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.LoginTelevisionCodeActivity;
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.TelevisionCodeMembersInjector;
import dagger.internal.Preconditions;

public final class TelevisionCodeComponent implements TelevisionCodeInjector {
  private final TelevisionCodeModule televisionCodeModule;

  private TelevisionCodeComponent(TelevisionCodeModule televisionCodeModuleParam,
      AppComponent appComponentParam) {

    this.televisionCodeModule = televisionCodeModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginTelevisionCodeActivity activity) {
    injectActivity(activity);
  }

  private LoginTelevisionCodeActivity injectActivity(LoginTelevisionCodeActivity instance) {
    // A null presenter from the module throws NullPointerException before any field is written.
    TelevisionCodeMembersInjector.inject(instance, TelevisionCodeProvidesFactory.providePresenter(televisionCodeModule));
    return instance;
  }

  public static final class Builder {
    private TelevisionCodeModule televisionCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder televisionCodeModule(TelevisionCodeModule televisionCodeModule) {
      this.televisionCodeModule = Preconditions.checkNotNull(televisionCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was skipped.
     */
    public TelevisionCodeInjector build() {
      Preconditions.checkBuilderRequirement(televisionCodeModule, TelevisionCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TelevisionCodeComponent(televisionCodeModule, appComponent);
    }
  }
}
