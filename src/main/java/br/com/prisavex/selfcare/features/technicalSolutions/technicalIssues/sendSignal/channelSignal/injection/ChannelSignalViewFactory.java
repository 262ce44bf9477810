/*
 * Factory for the channel-selection view: get returns the module's stored ChannelSignalView, and
 * checkView throws a NullPointerException when that view is null, since the provides method is not
 * @Nullable.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelSignalView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSignalViewFactory implements Factory<ChannelSignalView> {
  private ChannelSignalPresenterModule module;

  @Override
  public ChannelSignalView get() {
    return getView();
  }

  public ChannelSignalView getView() {
    return checkView(module);
  }

  /**
   * Static form that can be called without a factory instance.
   */
  public static ChannelSignalView checkView(ChannelSignalPresenterModule module) {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
