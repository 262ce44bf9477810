/*
 * Connects InvoiceHomeFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it directly in the fragment's package-visible fields, then wires four
 * click targets to fragment methods and resolves three colors. ButterKnife.bind, called in the
 * fragment's onCreateView, finds this class by its name and constructs it, and the fragment keeps
 * it as its Unbinder. unbind reverses the work: it clears the fragment's view fields, detaches the
 * click listeners and may run only once.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceHomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already released.
   */
  private InvoiceHomeFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; bt_try_again has no
   * fragment field, so this is its only reference.
   */
  private View viewTryAgain;

  private View viewSeeDetailedInvoices;

  private View viewSeeOtherInvoices;

  private View viewSeeOtherServices;

  @UiThread
  public InvoiceHomeFragment_ViewBinding(final InvoiceHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so layout changes must keep these ids and types.
    target.iconAlert = Utils.findRequiredViewAsType(source, R.id.icon_alert, "field 'iconAlert'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDueDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_due_date_label, "field 'tvDueDateLabel'", TextView.class);
    target.btPayment = Utils.findRequiredViewAsType(source, R.id.bt_payment, "field 'btPayment'", Button.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A view that is both a field and a click target is found once, cast separately and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.seeDetailedInvoicesButton, "field 'seeDetailedInvoicesButton' and method 'seeDetailsOfInvoice'");
    target.seeDetailedInvoicesButton = Utils.castView(view, R.id.seeDetailedInvoicesButton, "field 'seeDetailedInvoicesButton'", Button.class);
    viewSeeDetailedInvoices = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
    // InvoiceDetailActivity twice; the anonymous listener captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeDetailsOfInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.seeOtherInvoicesButton, "field 'seeOtherInvoicesButton' and method 'seeOtherInvoices'");
    target.seeOtherInvoicesButton = Utils.castView(view, R.id.seeOtherInvoicesButton, "field 'seeOtherInvoicesButton'", Button.class);
    viewSeeOtherInvoices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOtherInvoices();
      }
    });
    view = Utils.findRequiredView(source, R.id.seeOtherServicesButton, "field 'seeOtherServicesButton' and method 'seeOtherServices'");
    target.seeOtherServicesButton = Utils.castView(view, R.id.seeOtherServicesButton, "field 'seeOtherServicesButton'", Button.class);
    viewSeeOtherServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seeOtherServices();
      }
    });
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", LinearLayout.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'tryAgain'");
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    // Colors are resolved against the inflated view's context, so theme and configuration-specific
    // color resources apply; these are ints and unbind leaves them alone.
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.fatura_verde);
    target.colorBlue = ContextCompat.getColor(context, R.color.tealish);
    target.colorOrange = ContextCompat.getColor(context, R.color.fatura_laranja);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHomeFragment target = this.target;
    // A second unbind throws IllegalStateException rather than failing on the already-null fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.iconAlert = null;
    target.tvDate = null;
    target.tvYear = null;
    target.tvDueDate = null;
    target.tvValue = null;
    target.tvStatus = null;
    target.tvDueDateLabel = null;
    target.btPayment = null;
    target.tvMoney = null;
    target.seeDetailedInvoicesButton = null;
    target.seeOtherInvoicesButton = null;
    target.seeOtherServicesButton = null;
    target.rlContainer = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    // Removing the listeners means the views no longer reach the fragment through the captured
    // target.
    viewSeeDetailedInvoices.setOnClickListener(null);
    viewSeeDetailedInvoices = null;
    viewSeeOtherInvoices.setOnClickListener(null);
    viewSeeOtherInvoices = null;
    viewSeeOtherServices.setOnClickListener(null);
    viewSeeOtherServices = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
