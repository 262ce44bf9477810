/*
 * Fills the four views of one detail row holder from its item view and throws if any id is missing
 * or has an unexpected TextView or ImageView type. The holder is kept until unbind, which nulls
 * those same four fields and the stored target. The adapter must not bind this holder afterwards,
 * and calling unbind twice throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TechnicalVisitDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnicalVisitDetailAdapter.ViewHolder target;

  @UiThread
  public TechnicalVisitDetailAdapter$ViewHolder_ViewBinding(TechnicalVisitDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field name tvInstallatioPointAdditional must match, letter for letter, the field
    // declared in TechnicalVisitDetailAdapter.ViewHolder.
    target.tvInstallatioPointAdditional = Utils.findRequiredViewAsType(source, R.id.tv_installation_point_additional, "field 'tvInstallatioPointAdditional'", TextView.class);
    target.tvDateExecution = Utils.findRequiredViewAsType(source, R.id.tv_date_execution, "field 'tvDateExecution'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivOrderItem = Utils.findRequiredViewAsType(source, R.id.iv_order_item, "field 'ivOrderItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstallatioPointAdditional = null;
    target.tvDateExecution = null;
    target.tvStatus = null;
    target.ivOrderItem = null;
  }
}
