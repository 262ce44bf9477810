package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind creates this to fill InvoiceDetailsFragment's annotated fields, colors and
 * click handlers, and returns it as the Unbinder.
 */
public class InvoiceDetailsFragment_ViewBinding implements Unbinder {
  private InvoiceDetailsFragment target;

  private View viewPayment;

  private View viewExplanation;

  @UiThread
  public InvoiceDetailsFragment_ViewBinding(final InvoiceDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvDueDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_due_date_label, "field 'tvDueDateLabel'", TextView.class);
    target.imgStatusInvoice = Utils.findRequiredViewAsType(source, R.id.img_status_invoice, "field 'imgStatusInvoice'", ImageView.class);
    target.rcvInvoiceDetails = Utils.findRequiredViewAsType(source, R.id.rcv_invoice_details, "field 'rcvInvoiceDetails'", RecyclerView.class);
    target.lltContainer = Utils.findRequiredViewAsType(source, R.id.llt_container, "field 'lltContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_payment, "field 'btPayment' and method 'payInvoice'");
    target.btPayment = Utils.castView(view, R.id.bt_payment, "field 'btPayment'", Button.class);
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payInvoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invoice_explanation, "method 'goToExplanation'");
    viewExplanation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToExplanation();
      }
    });
    Context context = source.getContext();
    target.colorGreen = ContextCompat.getColor(context, R.color.fatura_verde);
    target.colorBlue = ContextCompat.getColor(context, R.color.tealish);
    target.colorOrange = ContextCompat.getColor(context, R.color.fatura_laranja);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMoney = null;
    target.tvValue = null;
    target.tvDate = null;
    target.tvYear = null;
    target.tvStatus = null;
    target.tvDueDate = null;
    target.tvDueDateLabel = null;
    target.imgStatusInvoice = null;
    target.rcvInvoiceDetails = null;
    target.lltContainer = null;
    target.btPayment = null;

    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewExplanation.setOnClickListener(null);
    viewExplanation = null;
  }
}
