/*
 * Dagger module for the message screen, built around one MessageView passed in at construction. It
 * provides that view unchanged. It builds the message-screen presenter from whichever MessageView
 * Dagger resolves, which through getView is that same view.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.injection;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.ChannelSignalPresenterImpl;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.messageScreen.MessageView;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelSignalMessageModule {

  /**
   * Fixed for the module's lifetime and the only MessageView this module supplies.
   */
  private MessageView view;

  public ChannelSignalMessageModule(MessageView view) {
    this.view = view;
  }

  @Provides
  public MessageView getView() {
    return view;
  }

  /**
   * Has no scope annotation, so each request gets a new ChannelSignalPresenterImpl bound
   * to that same view.
   */
  @Provides
  public ChannelSignalPresenter providePresenter(
      MessageView view) {
    return new ChannelSignalPresenterImpl(view);
  }

}
