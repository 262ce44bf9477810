/*
 * Connects a HomeCardsAdapter.CustomViewHolder to the views inside its card layout. The
 * constructor looks up each view in source by id, casts it to its widget type and stores it in the
 * matching holder field. unbind later sets those same fields back to null. The constructor must
 * run before holder code reads the fields, and unbind may be called only once per binding.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeCardsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private HomeCardsAdapter.CustomViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given type, so
   * the layout must contain all seventeen views.
   */
  @UiThread
  public HomeCardsAdapter$CustomViewHolder_ViewBinding(HomeCardsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", CardView.class);
    target.actions = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actions'", RelativeLayout.class);
    target.components = Utils.findRequiredViewAsType(source, R.id.components, "field 'components'", RecyclerView.class);
    target.btnActionOne = Utils.findRequiredViewAsType(source, R.id.actionOne, "field 'btnActionOne'", RelativeLayout.class);
    target.btnActionTwo = Utils.findRequiredViewAsType(source, R.id.actionTwo, "field 'btnActionTwo'", RelativeLayout.class);
    target.btnActionThree = Utils.findRequiredViewAsType(source, R.id.actionThree, "field 'btnActionThree'", RelativeLayout.class);
    target.btnActionFour = Utils.findRequiredViewAsType(source, R.id.actionFour, "field 'btnActionFour'", ImageView.class);
    target.btnActionFive = Utils.findRequiredViewAsType(source, R.id.actionFive, "field 'btnActionFive'", ImageView.class);
    target.btnActionSix = Utils.findRequiredViewAsType(source, R.id.actionSix, "field 'btnActionSix'", ImageView.class);
    target.textAction1 = Utils.findRequiredViewAsType(source, R.id.textAction1, "field 'textAction1'", TextView.class);
    target.textAction2 = Utils.findRequiredViewAsType(source, R.id.textAction2, "field 'textAction2'", TextView.class);
    target.textAction3 = Utils.findRequiredViewAsType(source, R.id.textAction3, "field 'textAction3'", TextView.class);
    target.relativeEngagement = Utils.findRequiredViewAsType(source, R.id.relativeEngagement, "field 'relativeEngagement'", RelativeLayout.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", ImageButton.class);
    target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", ImageButton.class);
    target.btnPin = Utils.findRequiredViewAsType(source, R.id.btnPin, "field 'btnPin'", ImageButton.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageButton.class);
  }

  /**
   * Clears the reference before the fields, so calling unbind again throws at the null check
   * instead of repeating the work; afterwards every view field of the holder is null and must not
   * be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeCardsAdapter.CustomViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.background = null;
    target.actions = null;
    target.components = null;
    target.btnActionOne = null;
    target.btnActionTwo = null;
    target.btnActionThree = null;
    target.btnActionFour = null;
    target.btnActionFive = null;
    target.btnActionSix = null;
    target.textAction1 = null;
    target.textAction2 = null;
    target.textAction3 = null;
    target.relativeEngagement = null;
    target.btnLike = null;
    target.btnDislike = null;
    target.btnPin = null;
    target.btnShare = null;
  }
}
