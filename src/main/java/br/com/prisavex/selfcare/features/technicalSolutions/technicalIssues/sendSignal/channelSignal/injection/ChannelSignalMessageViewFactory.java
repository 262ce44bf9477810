/*
 * Factory for the message screen's view: get returns whatever the module holds, and
 * checkMessageView throws a NullPointerException when that view is null.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSignalMessageViewFactory implements Factory<MessageView> {
  private ChannelSignalMessageModule module;

  @Override
  public MessageView get() {
    return getMessageView();
  }

  public MessageView getMessageView() {
    return checkMessageView(module);
  }

  /**
   * Static form the component calls directly, without a factory instance.
   */
  public static MessageView checkMessageView(
      ChannelSignalMessageModule module) {
    return Preconditions.checkNotNull(module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
