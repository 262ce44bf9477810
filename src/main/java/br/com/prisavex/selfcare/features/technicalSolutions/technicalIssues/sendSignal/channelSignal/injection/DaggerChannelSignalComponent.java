/*
 * Component that injects a ChannelSignalSelectedFragment. It builds a message-screen presenter
 * from the message module and copies the analytics, Firebase, remote-config and cache-repository
 * objects from the app component into the fragment. It can only be created through its Builder,
 * which requires both the module and the app component before build. Each injectMembers call
 * builds a new presenter, while the other four values are whatever the app component returns at
 * that moment.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalSelectedFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.FragmentFieldInjector;

import dagger.internal.Preconditions;

public final class DaggerChannelSignalComponent implements ChannelSignalSelectedMembersInjector {
  private final ChannelSignalMessageModule messageModule;
  private final AppComponent appComponent;

  private DaggerChannelSignalComponent(ChannelSignalMessageModule messageModuleParam, AppComponent appComponentParam) {
    this.messageModule = messageModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the static factory helpers directly: the view is read from the module and then passed
   * back into that module's providePresenter.
   */
  private ChannelSignalPresenter provideMessagePresenter() {
    ChannelSignalMessageModule messageModule = this.messageModule;
    return ChannelSignalMessageProviderFactory.checkMessagePresenter(messageModule, ChannelSignalMessageViewFactory.checkMessageView(messageModule));
  }

  @Override
  public void injectMembers(ChannelSignalSelectedFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set first, then the four app-level objects in order. A null from the app
   * component throws a NullPointerException before the later fields are set, so the fragment is
   * left partly injected.
   */
  private ChannelSignalSelectedFragment injectFragment(ChannelSignalSelectedFragment fragment) {
    FragmentFieldInjector.setPresenter(fragment, provideMessagePresenter());
    FragmentFieldInjector.setAnalytics(fragment, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    FragmentFieldInjector.setFirebase(fragment, Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    FragmentFieldInjector.setRemoteConfig(fragment, Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentFieldInjector.setDataStore(fragment, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }

  public static final class Builder {
    private ChannelSignalMessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setMessageModule(ChannelSignalMessageModule messageModule) {
      // Null arguments are rejected here, so a setter can never clear a value that was set before.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when either
     * setter was never called.
     */
    public ChannelSignalSelectedMembersInjector build() {
      Preconditions.checkBuilderRequirement(messageModule, ChannelSignalMessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChannelSignalComponent(messageModule, appComponent);
    }
  }
}
