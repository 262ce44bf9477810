/*
 * Assembles the presenter for the remote-control assistance home fragment. A Builder gathers the
 * module and the app component, build rejects a missing part, and inject creates a presenter and
 * assigns it through RemoteControlAssistanceInjector. The graph keeps no state besides the module,
 * so injected fragments share nothing.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RemoteControlAssistanceFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RemoteControlAssistanceModule;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RemoteControlSessionFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceHomeFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.RemoteControlAssistanceInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.presenter.RemoteControlAssistancePresenter;
import dagger.internal.Preconditions;

public final class DaggerRemoteControlAssistanceComponent implements RemoteControlAssistanceComponent {
  private final RemoteControlAssistanceModule remoteControlAssistanceModule;

  /**
   * The app component is checked by the builder but discarded here.
   */
  private DaggerRemoteControlAssistanceComponent(
      RemoteControlAssistanceModule remoteControlAssistanceModuleParam,
      AppComponent appComponentParam) {
    this.remoteControlAssistanceModule = remoteControlAssistanceModuleParam;
  }

  /**
   * Each builder starts empty, and both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the presenter in two steps on every call: the assistance factory produces an object
   * from the module, then the session factory builds the presenter from the module and that
   * object.
   */
  private RemoteControlAssistancePresenter remoteControlAssistancePresenter() {
    return RemoteControlSessionFactory.provideSessionFor(remoteControlAssistanceModule, RemoteControlAssistanceFactory.provideRemoteControlAssistanceFor(remoteControlAssistanceModule));
  }

  @Override
  public void inject(RemoteControlAssistanceHomeFragment homeFragment) {
    injectRemoteControlAssistanceHomeFragment(homeFragment);
  }

  /**
   * Returns the same instance it received, after the presenter is assigned.
   */
  private RemoteControlAssistanceHomeFragment injectRemoteControlAssistanceHomeFragment(
      RemoteControlAssistanceHomeFragment instance) {
    RemoteControlAssistanceInjector.injectPresenter(instance, remoteControlAssistancePresenter());
    return instance;
  }

  public static final class Builder {
    private RemoteControlAssistanceModule remoteControlAssistanceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RemoteControlAssistanceModule remoteControlAssistanceModule) {
      // Passing null throws NullPointerException right away.
      this.remoteControlAssistanceModule = Preconditions.checkNotNull(remoteControlAssistanceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RemoteControlAssistanceComponent build() {
      // Checks the module first, then the app component; the first missing one raises
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(remoteControlAssistanceModule, RemoteControlAssistanceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRemoteControlAssistanceComponent(remoteControlAssistanceModule, appComponent);
    }
  }
}
