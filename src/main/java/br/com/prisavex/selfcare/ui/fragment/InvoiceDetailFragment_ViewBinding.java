/*
 * Connects an InvoiceDetailFragment to the views of its layout: it fills the fragment's view
 * fields from a source view and sends clicks on five of those views to the fragment's handler
 * methods. The constructor looks up each view by id and casts it where a field needs a specific
 * widget type. It keeps each clickable view in its own field and attaches a debouncing listener to
 * it. The constructor must run before unbind. unbind nulls the fragment's view fields, detaches
 * the five listeners and drops its own references, and a second call throws.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private InvoiceDetailFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View payButtonView;

  private View informPaymentView;

  private View showPdfView;

  private View seeInvoiceDetailView;

  private View generateBarcodeView;

  @UiThread
  public InvoiceDetailFragment_ViewBinding(final InvoiceDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.rl_root_container, "field 'rootContainer'", CoordinatorLayout.class);
    target.notPaidContainer = Utils.findRequiredViewAsType(source, R.id.invoice_not_paid_container, "field 'notPaidContainer'", LinearLayout.class);
    target.invoicePrice = Utils.findRequiredViewAsType(source, R.id.invoice_price, "field 'invoicePrice'", TextView.class);
    target.invoiceStatus = Utils.findRequiredViewAsType(source, R.id.invoice_status, "field 'invoiceStatus'", TextView.class);
    target.invoiceDuedate = Utils.findRequiredViewAsType(source, R.id.invoice_due_date, "field 'invoiceDuedate'", TextView.class);
    // A view that both fills a field and takes a click is found once untyped and then cast, so the
    // instance stored in the field is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_neg_fat, "field 'payButton' and method 'onClickPayButton'");
    target.payButton = Utils.castView(view, R.id.btn_neg_fat, "field 'payButton'", Button.class);
    payButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClickPayButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPayButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inf_pag, "field 'invoicePaymentButton' and method 'onClickInformPaymentButton'");
    target.invoicePaymentButton = Utils.castView(view, R.id.btn_inf_pag, "field 'invoicePaymentButton'", Button.class);
    informPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInformPaymentButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_pdf, "field 'buttonShowInvoicePdf' and method 'onClickSeeInvoiceDetailPdf'");
    // The PDF control is bound as an ImageView, so a Button in the layout with this id fails the
    // cast.
    target.buttonShowInvoicePdf = Utils.castView(view, R.id.btn_show_pdf, "field 'buttonShowInvoicePdf'", ImageView.class);
    showPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSeeInvoiceDetailPdf();
      }
    });
    // This button fills a field only and gets no listener here, so unbind has no listener to
    // detach from it.
    target.receiptDetailButton = Utils.findRequiredViewAsType(source, R.id.btn_invoice_detail_receipt, "field 'receiptDetailButton'", Button.class);
    // This view is bound only for its click; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.lnk_ver_det_fat, "method 'onClickSeeInvoiceDetail'");
    seeInvoiceDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSeeInvoiceDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cdg_barras, "method 'onClickGenerateBarcodeButton'");
    generateBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGenerateBarcodeButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailFragment target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.notPaidContainer = null;
    target.invoicePrice = null;
    target.invoiceStatus = null;
    target.invoiceDuedate = null;
    target.payButton = null;
    target.invoicePaymentButton = null;
    target.buttonShowInvoicePdf = null;
    target.receiptDetailButton = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    informPaymentView.setOnClickListener(null);
    informPaymentView = null;
    showPdfView.setOnClickListener(null);
    showPdfView = null;
    seeInvoiceDetailView.setOnClickListener(null);
    seeInvoiceDetailView = null;
    generateBarcodeView.setOnClickListener(null);
    generateBarcodeView = null;
  }
}
