/*
 * Wires SendingSignalFragment with a presenter and analytics. The send-signal use-case factory
 * makes the presenter from the module, a signal sender taken from the module, and four services
 * read from the app component. Analytics is read from the app component too, and the Builder needs
 * both parts before build.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.SendSignalModule;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.SendSignalUseCaseFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.di.module.SignalSenderFactory;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalFragmentInjector;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.SendingSignalPresenter;
import dagger.internal.Preconditions;

public final class DaggerSendSignalComponent implements SendSignalComponent {
  private final SendSignalModule sendSignalModule;

  private final AppComponent appComponent;

  /**
   * The app component is kept because both the presenter and analytics are read from it at inject
   * time.
   */
  private DaggerSendSignalComponent(SendSignalModule sendSignalModuleParam,
      AppComponent appComponentParam) {
    this.sendSignalModule = sendSignalModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private SendingSignalPresenter sendingSignalPresenter() {
    // Builds a new presenter on each call. The app component is asked for the finalize interactor,
    // guide interactor factory, cache repository and remote config in that order, and the first
    // null among them throws NullPointerException before the presenter is made.
    return SendSignalUseCaseFactory.provideSendSignalUseCaseFor(sendSignalModule, SignalSenderFactory.provideSignalSenderFor(sendSignalModule), Preconditions.checkNotNull(appComponent.getFinalizeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getGuideInteractorFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SendingSignalFragment sendingSignalFragment) {
    injectSendingSignalFragment(sendingSignalFragment);
  }

  /**
   * Sets the presenter, then analytics; a null tracker throws after the presenter has been
   * assigned, leaving the fragment half injected.
   */
  private SendingSignalFragment injectSendingSignalFragment(SendingSignalFragment instance) {
    SendingSignalFragmentInjector.injectPresenter(instance, sendingSignalPresenter());
    SendingSignalFragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SendSignalModule sendSignalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(SendSignalModule sendSignalModule) {
      // Rejects null immediately.
      this.sendSignalModule = Preconditions.checkNotNull(sendSignalModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendSignalComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(sendSignalModule, SendSignalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendSignalComponent(sendSignalModule, appComponent);
    }
  }
}
