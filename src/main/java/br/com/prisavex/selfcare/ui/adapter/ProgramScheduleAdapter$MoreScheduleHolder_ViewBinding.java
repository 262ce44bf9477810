/*
 * Wires the four views of a schedule row holder by looking each one up by resource id in the
 * source view and casting it to the expected widget type, then releases them again. The
 * constructor must run before the holder's fields are read. unbind may be called only once: it
 * clears the stored target, so a second call finds null and throws.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramScheduleAdapter$MoreScheduleHolder_ViewBinding implements Unbinder {
  private ProgramScheduleAdapter.MoreScheduleHolder target;

  @UiThread
  public ProgramScheduleAdapter$MoreScheduleHolder_ViewBinding(
      ProgramScheduleAdapter.MoreScheduleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout, and the quoted
    // field name appears in that error message.
    target.tvChannelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tvChannelNumber'", TextView.class);
    target.tvDayDescription = Utils.findRequiredViewAsType(source, R.id.tv_day_description, "field 'tvDayDescription'", TextView.class);
    target.tvEpisodeDescription = Utils.findRequiredViewAsType(source, R.id.tv_episode_description, "field 'tvEpisodeDescription'", TextView.class);
    target.rlRec = Utils.findRequiredViewAsType(source, R.id.rl_rec, "field 'rlRec'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramScheduleAdapter.MoreScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check above
    // rather than clearing the fields a second time.
    this.target = null;

    target.tvChannelNumber = null;
    target.tvDayDescription = null;
    target.tvEpisodeDescription = null;
    target.rlRec = null;
  }
}
