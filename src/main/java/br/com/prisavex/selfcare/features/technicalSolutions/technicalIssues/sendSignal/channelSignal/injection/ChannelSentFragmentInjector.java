/*
 * Writes the app's analytics tracker into a ChannelSignalSentFragment. The Builder requires an
 * AppComponent: appComponent() rejects null, and build() rejects a component that was never set.
 * On every call, injectMembers reads getAnalytics() from that component and hands the result to
 * ChannelSignalSentInjector.injectAnalytics.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalSentFragment;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalSentInjector;

import dagger.internal.Preconditions;

public final class ChannelSentFragmentInjector implements ChannelSignalSentMembersInjector {
  private final AppComponent appComponent;

  private ChannelSentFragmentInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMembers(ChannelSignalSentFragment channelSignalSentFragment) {
    injectChannelSignalSentFragment(channelSignalSentFragment);
  }

  private ChannelSignalSentFragment injectChannelSignalSentFragment(
      ChannelSignalSentFragment instance) {
    // A null tracker from the component throws a NullPointerException with this message instead of
    // being written into the fragment.
    ChannelSignalSentInjector.injectAnalytics(
        instance, Preconditions.checkNotNull(appComponent.getAnalytics(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChannelSignalSentMembersInjector build() {
      // Throws IllegalStateException when appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChannelSentFragmentInjector(appComponent);
    }
  }
}
