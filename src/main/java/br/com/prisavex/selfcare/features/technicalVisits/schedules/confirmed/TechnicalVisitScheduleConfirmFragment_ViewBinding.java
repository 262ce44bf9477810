/*
 * Connects the confirm fragment's layout to its fields and click handlers, and undoes that on
 * unbind. The constructor looks up each required view in the inflated source and stores it on the
 * fragment. It also wires the back and confirm buttons to onBackClick and onConfirmClick. unbind
 * clears those fields and listeners so that the view tree no longer holds the fragment.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitScheduleConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a second unbind.
   */
  private TechnicalVisitScheduleConfirmFragment target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  private View backButton;

  private View confirmButton;

  @UiThread
  public TechnicalVisitScheduleConfirmFragment_ViewBinding(final TechnicalVisitScheduleConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in the inflated layout with the given type; the quoted
    // field name is used in the failure message.
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.txtCost, "field 'txtCost'", TextView.class);
    target.txtDatePeriod = Utils.findRequiredViewAsType(source, R.id.txtDatePeriod, "field 'txtDatePeriod'", TextView.class);
    target.tvIncreaseValue = Utils.findRequiredViewAsType(source, R.id.tv_increase_value, "field 'tvIncreaseValue'", TextView.class);
    target.txtHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'txtHour'", TextView.class);
    target.txtSchduleTechnicalVisitSuccess = Utils.findRequiredViewAsType(source, R.id.txtSchduleTechnicalVisitSuccess, "field 'txtSchduleTechnicalVisitSuccess'", TextView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
    target.containerBottom = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'containerBottom'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.containerCost = Utils.findRequiredViewAsType(source, R.id.container_cost, "field 'containerCost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    backButton = view;
    // ButterKnife's debouncing listener drops a click that arrives while another posted click is
    // pending, so a quick double tap on a button calls its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TechnicalVisitScheduleConfirmFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCost = null;
    target.txtDatePeriod = null;
    target.tvIncreaseValue = null;
    target.txtHour = null;
    target.txtSchduleTechnicalVisitSuccess = null;
    target.containerMain = null;
    target.containerBottom = null;
    target.content = null;
    target.containerCost = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    backButton.setOnClickListener(null);
    backButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
