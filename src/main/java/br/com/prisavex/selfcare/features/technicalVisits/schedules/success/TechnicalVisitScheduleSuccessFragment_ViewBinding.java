/*
 * Binds the success fragment's views by id in the ButterKnife style. The constructor looks up each
 * required view, casts it and stores it in the fragment's field, and wires a debounced click on
 * the button to goToMyVisits. unbind reverses this by clearing every field and the click listener,
 * and it can run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitScheduleSuccessFragment_ViewBinding implements Unbinder {
  private TechnicalVisitScheduleSuccessFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field is cleared.
   */
  private View btnMyVisitsView;

  @UiThread
  public TechnicalVisitScheduleSuccessFragment_ViewBinding(
      final TechnicalVisitScheduleSuccessFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws with the field named in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCEP = Utils.findRequiredViewAsType(source, R.id.tv_cep, "field 'tvCEP'", TextView.class);
    target.tvComplement = Utils.findRequiredViewAsType(source, R.id.tv_complement, "field 'tvComplement'", TextView.class);
    target.tvNeighborhood = Utils.findRequiredViewAsType(source, R.id.tv_neighborhood, "field 'tvNeighborhood'", TextView.class);
    target.tvProtocolNumber = Utils.findRequiredViewAsType(source, R.id.tv_protocol_number, "field 'tvProtocolNumber'", TextView.class);
    target.txtSchduleTechnicalVisitSuccess = Utils.findRequiredViewAsType(source, R.id.txtSchduleTechnicalVisitSuccess, "field 'txtSchduleTechnicalVisitSuccess'", TextView.class);
    target.tvLabelScheduleVisit = Utils.findRequiredViewAsType(source, R.id.tv_label_schedule_visit, "field 'tvLabelScheduleVisit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_visits, "field 'btnMyVisits' and method 'goToMyVisits'");
    target.btnMyVisits = Utils.castView(view, R.id.btn_my_visits, "field 'btnMyVisits'", Button.class);
    btnMyVisitsView = view;
    // Debounced, so a burst of taps runs goToMyVisits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMyVisits();
      }
    });
    target.containerAddress = Utils.findRequiredViewAsType(source, R.id.container_address, "field 'containerAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitScheduleSuccessFragment target = this.target;
    // A null target means unbind already ran; clearing target first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvAddress = null;
    target.tvCity = null;
    target.tvCEP = null;
    target.tvComplement = null;
    target.tvNeighborhood = null;
    target.tvProtocolNumber = null;
    target.txtSchduleTechnicalVisitSuccess = null;
    target.tvLabelScheduleVisit = null;
    target.btnMyVisits = null;
    target.containerAddress = null;

    // Removing the listener drops the reference to the fragment held by the anonymous class.
    btnMyVisitsView.setOnClickListener(null);
    btnMyVisitsView = null;
  }
}
