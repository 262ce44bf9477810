/*
 * Fills the six view fields of one schedule-entry holder from that entry's inflated item view, and
 * can clear them again. The adapter's CustomContentViewHolder constructor reaches this class
 * through ButterKnife.bind and passes the freshly inflated item view as source. Each lookup fails
 * with an error naming the field if an id is missing or the view has another type. So the item
 * layout must contain all six ids with matching widget types. unbind drops the target before
 * clearing the fields, so a repeated call throws.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetSchedulesAdapter$CustomContentViewHolder_ViewBinding implements Unbinder {
  private ProgramSheetSchedulesAdapter.CustomContentViewHolder target;

  @UiThread
  public ProgramSheetSchedulesAdapter$CustomContentViewHolder_ViewBinding(
      ProgramSheetSchedulesAdapter.CustomContentViewHolder target, View source) {
    this.target = target;

    target.tvAirHour = Utils.findRequiredViewAsType(source, R.id.tv_air_hour, "field 'tvAirHour'", TextView.class);
    target.tvChannelNumber = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tvChannelNumber'", TextView.class);
    target.ivChannelImage = Utils.findRequiredViewAsType(source, R.id.iv_channel_image, "field 'ivChannelImage'", ImageView.class);
    target.ivChannelAlarm = Utils.findRequiredViewAsType(source, R.id.iv_channel_alarm, "field 'ivChannelAlarm'", ImageButton.class);
    target.ivChannelRecord = Utils.findRequiredViewAsType(source, R.id.iv_channel_record, "field 'ivChannelRecord'", ImageButton.class);
    target.tvTitleEpisode = Utils.findRequiredViewAsType(source, R.id.tv_title_episode, "field 'tvTitleEpisode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetSchedulesAdapter.CustomContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAirHour = null;
    target.tvChannelNumber = null;
    target.ivChannelImage = null;
    target.ivChannelAlarm = null;
    target.ivChannelRecord = null;
    target.tvTitleEpisode = null;
  }
}
