/*
 * Opens the channel screen by passing a new ChannelFragment to the fragment controller taken from
 * the action context; results are not tracked.
 */
package br.com.prisavex.selfcare.ui.action;

import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelFragment;
import br.com.prisavex.selfcare.ui.ActionContext;

public class ChannelAction extends BaseAction {

  private String actionValue;
  private ActionContext actionContext;

  public ChannelAction(String actionName, ActionContext actionContext) {
    super(actionName, actionContext);
    actionValue = actionName;
    this.actionContext = actionContext;
  }

  @Override
  public void execute() {
    com.d.a.FragmentController fragmentController = actionContext.getFragmentController();
    // The controller is used without a null check, so the action context must supply one when
    // execute runs.
    fragmentController.a(ChannelFragment.newInstance(true));
  }

  @Override
  public void onResult(String label, String labelCategory) {

  }
}
