/*
 * Connects the soccer event holder to its row layout. The constructor finds the two team shields,
 * the two team names and the date and hour labels by resource id and assigns them to the holder
 * fields. unbind nulls every one of those fields and forgets the holder, so it is valid only after
 * construction and only once.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class PayperviewOptionalSoccerEventAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PayperviewOptionalSoccerEventAdapter.CustomHolder target;

  @UiThread
  public PayperviewOptionalSoccerEventAdapter$CustomHolder_ViewBinding(
      PayperviewOptionalSoccerEventAdapter.CustomHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view has another class; the
    // quoted text names the field in that error.
    target.team1Shield = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_1_shield, "field 'team1Shield'", ImageView.class);
    target.team2Shield = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_2_shield, "field 'team2Shield'", ImageView.class);
    target.team1Name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_1_name, "field 'team1Name'", TextView.class);
    target.team2Name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.team_2_name, "field 'team2Name'", TextView.class);
    target.date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.hour = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalSoccerEventAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a repeated unbind fails at the null check above instead of
    // running again.
    this.target = null;

    target.team1Shield = null;
    target.team2Shield = null;
    target.team1Name = null;
    target.team2Name = null;
    target.date = null;
    target.hour = null;
  }
}
