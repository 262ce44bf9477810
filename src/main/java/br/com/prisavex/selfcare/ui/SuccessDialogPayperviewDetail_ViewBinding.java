/*
 * Looks up SuccessDialogPayperviewDetail's two titles, the watch-next text, the notification
 * checkbox and the back button. Clicks on the back button go to backToEntretaiment and clicks on
 * bt_close go to close. Each lookup throws when an id is missing or, for typed fields, when the
 * view has another class. unbind clears the five fields and both listeners, and fails on a second
 * call.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SuccessDialogPayperviewDetail_ViewBinding implements Unbinder {
  private SuccessDialogPayperviewDetail target;

  private View viewBackToEntertainment;

  private View viewClose;

  @UiThread
  public SuccessDialogPayperviewDetail_ViewBinding(SuccessDialogPayperviewDetail target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvWatchNext20 = Utils.findRequiredViewAsType(source, R.id.tv_watch_next_24h, "field 'tvWatchNext20'", TextView.class);
    target.cbNotification = Utils.findRequiredViewAsType(source, R.id.cb_notification, "field 'cbNotification'", CheckBox.class);
    // One view serves as both field and click target. findRequiredView fetches it once, castView
    // checks that it is a Button for the field, and the untyped reference is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_back_to_entretainment, "field 'btBackToEntratainment' and method 'backToEntretaiment'");
    target.btBackToEntratainment = Utils.castView(view, R.id.bt_back_to_entretainment, "field 'btBackToEntratainment'", Button.class);
    viewBackToEntertainment = view;
    // The debounced listener ignores a second tap that arrives before the main thread has finished
    // with the first, so a double tap cannot dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backToEntretaiment();
      }
    });
    // bt_close has a click handler but no field, so only viewClose keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.bt_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, marking the binding spent, while the fields
    // are still cleared.
    SuccessDialogPayperviewDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvWatchNext20 = null;
    target.cbNotification = null;
    target.btBackToEntratainment = null;

    viewBackToEntertainment.setOnClickListener(null);
    viewBackToEntertainment = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
