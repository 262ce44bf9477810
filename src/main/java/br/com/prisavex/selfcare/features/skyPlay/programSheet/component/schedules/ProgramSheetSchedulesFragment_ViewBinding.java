/*
 * Links the fragment's list and empty-message views to the inflated schedules layout when
 * ButterKnife.bind runs in onCreateView, and nulls them in unbind. Both ids are required. After
 * unbind the fields are null, so the view callbacks must not run past that point.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProgramSheetSchedulesFragment_ViewBinding implements Unbinder {
  private ProgramSheetSchedulesFragment target;

  @UiThread
  public ProgramSheetSchedulesFragment_ViewBinding(ProgramSheetSchedulesFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNoSchedules = Utils.findRequiredViewAsType(source, R.id.tv_no_schedules, "field 'tvNoSchedules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramSheetSchedulesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoSchedules = null;
  }
}
