/*
 * Builds the control-test dependency graph: the Builder collects a module and an app component,
 * build checks both, and inject gives the activity a presenter made from the module. Only the
 * module is kept after construction.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.ControlSessionFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.ControlTestFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.ControlTestModule;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.ControlTestPresenterBinder;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest.presenter.ControlTestPresenter;
import dagger.internal.Preconditions;

public final class DaggerControlTestComponent implements ControlTestComponent {
  private final ControlTestModule controlTestModule;

  /**
   * The app component is required by the builder but not stored; no provider here reads from it.
   */
  private DaggerControlTestComponent(ControlTestModule controlTestModuleParam,
      AppComponent appComponentParam) {
    this.controlTestModule = controlTestModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call: the test factory creates an object from the module, then
   * the session factory combines the module and that object into the presenter.
   */
  private ControlTestPresenter controlTestPresenter() {
    return ControlSessionFactory.provideSessionFor(controlTestModule, ControlTestFactory.provideControlTestFor(controlTestModule));
  }

  @Override
  public void inject(ControlTestActivity controlTestActivity) {
    injectControlTestActivity(controlTestActivity);
  }

  private ControlTestActivity injectControlTestActivity(ControlTestActivity instance) {
    ControlTestPresenterBinder.bind(instance, controlTestPresenter());
    return instance;
  }

  public static final class Builder {
    private ControlTestModule controlTestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(ControlTestModule controlTestModule) {
      // Null is rejected at once with a NullPointerException rather than later at build.
      this.controlTestModule = Preconditions.checkNotNull(controlTestModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ControlTestComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(controlTestModule, ControlTestModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerControlTestComponent(controlTestModule, appComponent);
    }
  }
}
