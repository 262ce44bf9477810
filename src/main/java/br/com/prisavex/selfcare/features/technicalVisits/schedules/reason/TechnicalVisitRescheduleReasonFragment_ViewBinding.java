/*
 * Binds the reason fragment's views to its fields and handlers, and unbinds them again. The
 * constructor looks up each required view by id, casts it into the matching field and attaches
 * listeners. Both containers route clicks to onClickContainer, both radios route check changes to
 * onRadioButtonCheckChanged, and the continue button routes to onContinueClick. Views that carry
 * listeners are also kept in this object's own fields, so that unbind can detach the listeners
 * after clearing the fragment's fields.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitRescheduleReasonFragment_ViewBinding implements Unbinder {
  private TechnicalVisitRescheduleReasonFragment target;

  private View containerFirstReasonView;

  private View containerSecondReasonView;

  private View rbtFirstReasonView;

  private View rbtSecondReasonView;

  private View btnContinueView;

  @UiThread
  public TechnicalVisitRescheduleReasonFragment_ViewBinding(TechnicalVisitRescheduleReasonFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.container_first_reason, "field 'containerFirstReason' and method 'onClickContainer'");
    target.containerFirstReason = Utils.castView(view, R.id.container_first_reason, "field 'containerFirstReason'", RelativeLayout.class);
    containerFirstReasonView = view;
    // A debouncing listener, so rapid repeated taps are not all delivered to onClickContainer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_second_reason, "field 'containerSecondReason' and method 'onClickContainer'");
    target.containerSecondReason = Utils.castView(view, R.id.container_second_reason, "field 'containerSecondReason'", RelativeLayout.class);
    containerSecondReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_first_reason, "field 'rbtFirstReason' and method 'onRadioButtonCheckChanged'");
    target.rbtFirstReason = Utils.castView(view, R.id.rbt_first_reason, "field 'rbtFirstReason'", RadioButton.class);
    rbtFirstReasonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_second_reason, "field 'rbtSecondReason' and method 'onRadioButtonCheckChanged'");
    target.rbtSecondReason = Utils.castView(view, R.id.rbt_second_reason, "field 'rbtSecondReason'", RadioButton.class);
    rbtSecondReasonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // Label and title views need no listener, so only the fragment's fields hold them.
    target.tvLabelSecondReason = Utils.findRequiredViewAsType(source, R.id.tv_label_second_reason, "field 'tvLabelSecondReason'", TextView.class);
    target.tvLabelFirstReason = Utils.findRequiredViewAsType(source, R.id.tv_label_first_reason, "field 'tvLabelFirstReason'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitRescheduleReasonFragment target = this.target;
    // A second unbind, or an unbind after clearing, fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerFirstReason = null;
    target.containerSecondReason = null;
    target.rbtFirstReason = null;
    target.rbtSecondReason = null;
    target.btnContinue = null;
    target.tvLabelSecondReason = null;
    target.tvLabelFirstReason = null;
    target.tvTitle = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    containerFirstReasonView.setOnClickListener(null);
    containerFirstReasonView = null;
    containerSecondReasonView.setOnClickListener(null);
    containerSecondReasonView = null;
    ((CompoundButton) rbtFirstReasonView).setOnCheckedChangeListener(null);
    rbtFirstReasonView = null;
    ((CompoundButton) rbtSecondReasonView).setOnCheckedChangeListener(null);
    rbtSecondReasonView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
