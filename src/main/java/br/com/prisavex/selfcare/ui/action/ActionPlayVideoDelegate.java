/*
 * On each execute, hands the content id to a new PlayVideoAction built with the same action
 * context.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;

import br.com.prisavex.selfcare.ui.ActionContext;

public class ActionPlayVideoDelegate extends BaseAction {

  private Context context;
  private String contentId;
  private ActionContext actionContext;

  public ActionPlayVideoDelegate(String default_event, ActionContext context) {
    super(default_event, context);
    this.contentId = default_event;
    this.context = context.getActivity();
    this.actionContext = context;
  }

  @Override public void execute() {
    // A fresh PlayVideoAction is built on every call, so repeated executes share no state.
    new PlayVideoAction(contentId, actionContext).execute();
  }

  @Override public void onResult(String message, String type) {};
}
