/*
 * Binds an AutoExecMessage row. It sets the container's top margin from the grouping flag and then
 * calls playVideo right away with the message's action and value. The action therefore fires
 * whenever this row is bound, including when it is bound again after scrolling, not on a tap.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.AutoExecMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class ChatContainerViewHolder extends BaseChatViewHolder {

  private LinearLayout container;
  private boolean expanded;
  private final Resources resources;
  private ChatListener actionListener;

  public ChatContainerViewHolder(View itemView, boolean expanded, Resources resources, ChatListener actionListener) {
    super(itemView);
    this.expanded = expanded;
    this.resources = resources;
    this.actionListener = actionListener;
  }

  @Override
  public void bind(Typed output) {
    AutoExecMessage restoreAction = (AutoExecMessage) output;
    // expanded, which the adapter sets for each row it binds, is passed as isLastMessage.
    applyTopMargin(container, expanded, resources);
    // This runs during bind with no click and no guard, so every rebind of the same message calls
    // playVideo again.
    actionListener.playVideo(restoreAction.getAction(), restoreAction.getActionValue());
  }

  @Override
  public void setGrouped(boolean grouped) {
    // A grouped row gets no top margin, and an ungrouped row gets the 8 dp gap.
    expanded = grouped;
  }

  @Override
  protected void bindViews(View itemView) {
    container = itemView.findViewById(R2.ViewIds.container);
  }
}
