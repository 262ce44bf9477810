/*
 * Factory that yields a message-screen presenter by asking its module to build one with the view
 * taken from viewProvider. A null result is rejected with a NullPointerException. The static
 * checkMessagePresenter lets callers skip the provider and pass a view directly.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSignalMessageProviderFactory implements Factory<ChannelSignalPresenter> {
  private ChannelSignalMessageModule module;

  private javax.inject.Provider<MessageView> viewProvider;

  @Override
  public ChannelSignalPresenter get() {
    return getMessagePresenter();
  }

  public ChannelSignalPresenter getMessagePresenter() {
    return checkMessagePresenter(module, viewProvider.get());
  }

  public static ChannelSignalPresenter checkMessagePresenter(
      ChannelSignalMessageModule module, MessageView view) {
    return Preconditions.checkNotNull(module.providePresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
