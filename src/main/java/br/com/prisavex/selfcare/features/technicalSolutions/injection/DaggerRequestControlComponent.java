/*
 * Supplies RequestControlActivity with a presenter and an analytics tracker. This component keeps
 * the app component and reads three services from it: a package request interactor and a session
 * interactor for the presenter, and analytics for the activity. A Builder must receive both the
 * module and the app component before build.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RequestRemoteControlFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RequestRemoteControlModule;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.RequestRemoteControlSessionFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.RequestControlActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.RequestControlInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl.b.RequestRemoteControlView;
import dagger.internal.Preconditions;

public final class DaggerRequestControlComponent implements RequestControlComponent {
  private final RequestRemoteControlModule requestRemoteControlModule;

  private final AppComponent appComponent;

  /**
   * Both parts are stored because the providers read the app component on every inject.
   */
  private DaggerRequestControlComponent(RequestRemoteControlModule requestRemoteControlModuleParam,
      AppComponent appComponentParam) {
    this.requestRemoteControlModule = requestRemoteControlModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RequestRemoteControlView requestRemoteControlView() {
    // Makes a new presenter on each call from the module, the factory's product and the two
    // interactors. If the app component returns null for either interactor, checkNotNull throws
    // NullPointerException with the given message before the presenter is built.
    return RequestRemoteControlSessionFactory.provideSessionFor(requestRemoteControlModule, RequestRemoteControlFactory.provideRequestRemoteControlFor(requestRemoteControlModule), Preconditions.checkNotNull(appComponent.getPackageRequestInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(RequestControlActivity activity) {
    injectRequestControlActivity(activity);
  }

  /**
   * The presenter is injected before analytics, so a null tracker from the app component throws
   * after the presenter is already set.
   */
  private RequestControlActivity injectRequestControlActivity(RequestControlActivity instance) {
    RequestControlInjector.injectPresenter(instance, requestRemoteControlView());
    RequestControlInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RequestRemoteControlModule requestRemoteControlModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(RequestRemoteControlModule requestRemoteControlModule) {
      // Null is refused here with NullPointerException.
      this.requestRemoteControlModule = Preconditions.checkNotNull(requestRemoteControlModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RequestControlComponent build() {
      // A missing module or app component makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(requestRemoteControlModule, RequestRemoteControlModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRequestControlComponent(requestRemoteControlModule, appComponent);
    }
  }
}
