/*
 * Links the group-row holder's header text and its entry container to views in the inflated header
 * layout, and nulls them on unbind. Both lookups are required. The header layout must therefore
 * hold a TextView and a LinearLayout under these ids, because the adapter adds entry views to
 * rvContent by hand.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetSchedulesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProgramSheetSchedulesAdapter.CustomViewHolder target;

  @UiThread
  public ProgramSheetSchedulesAdapter$CustomViewHolder_ViewBinding(
      ProgramSheetSchedulesAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.tvAirTime = Utils.findRequiredViewAsType(source, R.id.tv_air_time, "field 'tvAirTime'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetSchedulesAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAirTime = null;
    target.rvContent = null;
  }
}
