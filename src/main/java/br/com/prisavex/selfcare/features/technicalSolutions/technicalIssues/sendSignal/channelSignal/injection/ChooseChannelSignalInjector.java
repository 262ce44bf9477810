/*
 * Supplies a ChooseChannelSignalFragment with a presenter and the analytics tracker. The Builder
 * must receive both a ChannelSignalPresenterModule and an AppComponent before build().
 * injectMembers then builds the presenter from the module's view plus five services read from the
 * component. It writes the presenter first and the tracker second, through the static helpers of
 * the same-named class in the channelSignal package.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChooseChannelSignalFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalPresenter;

import dagger.internal.Preconditions;

/**
 * Assembles a ChannelSignalPresenter from the module and AppComponent, then writes it and
 * the tracker into the fragment.
 */
public final class ChooseChannelSignalInjector implements ChooseChannelSignalMembersInjector {
  private final ChannelSignalPresenterModule channelSignalPresenterModule;

  private final AppComponent appComponent;

  private ChooseChannelSignalInjector(
      ChannelSignalPresenterModule channelSignalPresenterModule,
      AppComponent appComponent) {
    this.channelSignalPresenterModule = channelSignalPresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds the presenter from the module and the dependencies exposed by the app component.
  private ChannelSignalPresenter createPresenter() {
    // Reads the module into a local so the same instance supplies both the view and the presenter.
    ChannelSignalPresenterModule channelSignalPresenterModule = this.channelSignalPresenterModule;
    // Arguments are positional: module, view, then the cancel, upgrade, session, remote-config and
    // cache services. Any getter that returns null throws a NullPointerException with the shared
    // message before checkPresenter is reached.
    return ChannelSignalPresenterProviderFactory.checkPresenter(
        channelSignalPresenterModule,
        ChannelSignalViewFactory.checkView(channelSignalPresenterModule),
        Preconditions.checkNotNull(appComponent.getCancelInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getRemoteConfig(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getCacheRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectMembers(ChooseChannelSignalFragment chooseChannelSignalFragment) {
    injectChooseChannelSignalFragment(chooseChannelSignalFragment);
  }

  private ChooseChannelSignalFragment injectChooseChannelSignalFragment(
      ChooseChannelSignalFragment instance) {
    // The fully qualified name is needed because the target helper class has the same simple name
    // as this class.
    br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChooseChannelSignalInjector
        .injectPresenter(instance, createPresenter());
    // The tracker is null-checked the same way as the presenter's services.
    br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChooseChannelSignalInjector
        .injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChannelSignalPresenterModule channelSignalPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder channelSignalPresenterModule(
        ChannelSignalPresenterModule channelSignalPresenterModule) {
      // Null is rejected here, at once, rather than later at build().
      this.channelSignalPresenterModule = Preconditions.checkNotNull(channelSignalPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseChannelSignalMembersInjector build() {
      // Both inputs are mandatory; a missing module or component throws IllegalStateException
      // naming the absent type.
      Preconditions.checkBuilderRequirement(channelSignalPresenterModule, ChannelSignalPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseChannelSignalInjector(channelSignalPresenterModule, appComponent);
    }
  }
}
