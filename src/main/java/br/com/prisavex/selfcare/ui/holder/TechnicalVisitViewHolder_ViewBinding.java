/*
 * Connects a TechnicalVisitViewHolder to its layout: the constructor finds each view by id in the
 * source view, checks its class and writes it into the holder's field, and unbind clears those
 * fields again. The binding keeps its holder in target, and target being null marks a binding that
 * is already cleared, so unbind can run only once.
 */
package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TechnicalVisitViewHolder_ViewBinding implements Unbinder {
  private TechnicalVisitViewHolder target;

  @UiThread
  public TechnicalVisitViewHolder_ViewBinding(TechnicalVisitViewHolder target, View source) {
    // Stored so that unbind can reach the same holder later.
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.titlePlaceHolder = Utils.findRequiredViewAsType(source, R.id.title_place_holder, "field 'titlePlaceHolder'", TextView.class);
    target.valuePlaceHolder = Utils.findRequiredViewAsType(source, R.id.value_place_holder, "field 'valuePlaceHolder'", TextView.class);
    target.datePlaceHolder = Utils.findRequiredViewAsType(source, R.id.date_place_holder, "field 'datePlaceHolder'", TextView.class);
    target.contentPlaceHolder = Utils.findRequiredViewAsType(source, R.id.content_place_holder, "field 'contentPlaceHolder'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitViewHolder target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null, so the holder keeps no views from its old layout.
    target.date = null;
    target.period = null;
    target.protocol = null;
    target.content = null;
    target.titlePlaceHolder = null;
    target.valuePlaceHolder = null;
    target.datePlaceHolder = null;
    target.contentPlaceHolder = null;
    target.error = null;
  }
}
