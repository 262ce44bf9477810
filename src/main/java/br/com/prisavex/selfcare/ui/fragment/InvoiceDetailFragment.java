/*
 * Shows one invoice: its amount, its due date and a status header, plus buttons for paying or
 * negotiating, generating a barcode, opening the PDF, viewing details, informing a payment and
 * viewing a receipt. newInstance packs the invoice and options into arguments. onCreateView binds
 * the views, hands each argument to the injected presenter, and may run one click handler at once
 * when the launching intent carries an action. The presenter calls back through the ProfileView2
 * methods to fill the screen, open files, show errors and set up payment. Most click handlers send
 * an analytics event tagged with invoiceMonth before acting.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import br.com.prisavex.paymentmethods.PaymentMethods;
import br.com.prisavex.paymentmethods.PaymentModuleConfig;
import br.com.prisavex.paymentmethods.PaymentProduct;
import br.com.prisavex.paymentmethods.payment.PaymentOrder;
import it.sephiroth.android.library.tooltip.Tooltip;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.AnalyticsTracker;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.components.DefaultDialog;
import br.com.prisavex.selfcare.components.ErrorScreenDialog;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.component.InvoiceDetailFragmentInjector;
import br.com.prisavex.selfcare.di.module.presentation.ReceiptsModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailActivity;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.presentation.PageView;
import br.com.prisavex.selfcare.ui.activity.CheckoutActivity;
import br.com.prisavex.selfcare.ui.component.InvoiceDetailDialog;
import br.com.prisavex.selfcare.ui.view.ProfileView2;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.HomeNavigator;
import br.com.prisavex.selfcare.util.SupportTypes;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

public class InvoiceDetailFragment extends BaseFragment implements ProfileView2 {

  @Inject
  SessionSettings userInteractor;
  /**
   * Drives the screen. It is set by openAction and used as soon as onCreateView runs, so injection
   * has to happen before the view is created.
   */
  @Inject
  PageView presenter;
  /**
   * Events are built as a chain: a hash from a string resource, then parameters, then send.
   */
  @Inject
  EventTracker analytics;

  @BindView(R.id.invoice_price)
  TextView invoicePrice;
  @BindView(R.id.invoice_due_date)
  TextView invoiceDuedate;
  @BindView(R.id.rl_root_container)
  CoordinatorLayout rootContainer;
  @BindView(R.id.btn_neg_fat)
  Button payButton;
  @BindView(R.id.btn_inf_pag)
  Button invoicePaymentButton;
  @BindView(R.id.btn_invoice_detail_receipt)
  Button receiptDetailButton;
  @BindView(R.id.invoice_not_paid_container)
  LinearLayout notPaidContainer;
  @BindView(R.id.btn_show_pdf)
  ImageView buttonShowInvoicePdf;
  @BindView(R.id.invoice_status)
  TextView invoiceStatus;

  /**
   * Due date formatted with pattern MMM-yy in the pt-BR locale. It is set in onCreateView and
   * attached to most analytics events, and it stays null until then.
   */
  private String invoiceMonth;

  /**
   * The key strings here must match the ones onCreateView reads. The eligibility object travels
   * under the REQUEST_RECONNECTION key.
   */
  public static InvoiceDetailFragment newInstance(final Invoice invoice, final PaymentEligibility paymentEligibility,
                                                  final boolean lastInvoiceOpened, final boolean lastInvoiceList,
                                                  final String methodPaymentActivated) {
    final Bundle bundle = new Bundle();
    bundle.putSerializable("invoice", invoice);
    bundle.putSerializable("REQUEST_RECONNECTION", paymentEligibility);
    bundle.putBoolean("LAST_INVOICE_OPENED", lastInvoiceOpened);
    bundle.putBoolean("LAST_INVOICE_LIST", lastInvoiceList);
    bundle.putString("METHOD_PAYMENT_ACTIVATED", methodPaymentActivated);
    InvoiceDetailFragment invoiceDetailFragment = new InvoiceDetailFragment();
    invoiceDetailFragment.setArguments(bundle);
    return invoiceDetailFragment;
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_invoice_detail, container, false);

    ButterKnife.bind(this, view);

    // getArguments() is used without a null check, which relies on newInstance having set it. Each
    // value reaches the presenter only if its key exists, and the invoice is passed to setArgs
    // before the eligibility object.
    if (getArguments().containsKey("invoice")) {
      presenter.setArgs(getArguments().getSerializable("invoice"));
    }

    if (getArguments().containsKey("REQUEST_RECONNECTION")) {
      presenter.setArgs(getArguments().getSerializable("REQUEST_RECONNECTION"));
    }

    if (getArguments().containsKey("LAST_INVOICE_OPENED")) {
      presenter.setVisible(getArguments().getBoolean("LAST_INVOICE_OPENED"));
    }

    if (getArguments().containsKey("LAST_INVOICE_LIST")) {
      presenter.setLoading(getArguments().getBoolean("LAST_INVOICE_LIST"));
    }

    if (getArguments().containsKey("METHOD_PAYMENT_ACTIVATED")) {
      presenter.setTitle(getArguments().getString("METHOD_PAYMENT_ACTIVATED"));
    }

    // dismiss() runs only after every argument is handed over. getDetails().getDueDate() must then
    // be non-null, because SimpleDateFormat.format throws on null.
    presenter.dismiss();

    final SimpleDateFormat placementFormat = new SimpleDateFormat("MMM-yy", new Locale("pt", "BR"));
    invoiceMonth = placementFormat.format(presenter.getDetails().getDueDate());
    // An actionValue extra on the host activity's intent lets a caller jump straight into one
    // flow.
    String action = getActivity().getIntent().getStringExtra("actionValue");

    // The shortcut runs only when isEmpty2() is true and the action is non-empty. Matching is
    // exact and case-sensitive: BarCode opens checkout, but barcode does nothing. The handlers run
    // before the view is returned, which works because ButterKnife.bind has already filled the
    // fields.
    if (presenter.isEmpty2() && action != null && !action.isEmpty()) {
      if ("BarCode".equals(action)) {
        onClickGenerateBarcodeButton();
      } else if ("InvoicePDF".equals(action)) {
        onClickSeeInvoiceDetailPdf();
      } else if ("PayWithCreditCard".equals(action)) {
        onClickPayButton();
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // presenter.onBack() is tied to view destruction and runs after the superclass has handled it.
    presenter.onBack();
  }

  @Override
  public void openAction(AppComponent appComponent) {
    // Builds a component with a ReceiptsModule wrapping this fragment and injects this fragment's
    // @Inject fields.
    InvoiceDetailFragmentInjector.builder()
        .appComponent(appComponent)
        .receiptsModule(new ReceiptsModule(this))
        .build()
        .inject(InvoiceDetailFragment.this);
  }

  @OnClick
  public void onClickPayButton() {
    if (presenter.getDetails().isOpen() && App.getRemoteConfig(getContext()).getFlags().isInvoiceNegotiationEnabled()) {
      if (presenter.isEmpty2()) {
        analytics.setHashFromResource(R.string.gtm_invoice_detail_negociate_invoice_click);
      } else {
        analytics.setHashFromResource(R.string.gtm_invoice_detail_history_invoice_negociate_invoice_click);
      }

      analytics
          .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
          .send();

      ChatWebActivity.startChatWithType(getContext(), SupportTypes.ChatType.NEGOTIATOR);
    } else {
      analytics
          .setHashFromResource(R.string.gtm_invoice_detail_pay_card_click)
          .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
          .send();

      presenter.showContent();

    }
  }

  @OnClick
  public void onClickSeeInvoiceDetailPdf() {
    // Here and in the other handlers, isEmpty2() chooses between the plain gtm_invoice_detail hash
    // and its history_invoice variant. The event is sent before presenter.attach is called.
    if (presenter.isEmpty2()) {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_invoice_share_pdf);
    } else {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_history_invoice_share_pdf);
    }

    analytics
        .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
        .send();

    presenter.attach(getContext());
  }

  @OnClick
  public void onClickSeeInvoiceDetail() {
    if (presenter.isEmpty2()) {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_see_details_click);
    } else {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_history_invoice_see_details_click);
    }

    analytics
        .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
        .send();

    // The dialog receives the current getDetails() invoice. Its window background is set before
    // show().
    final InvoiceDetailDialog invoiceDetailDialog = new InvoiceDetailDialog(getContext(), presenter.getDetails());
    Window window = invoiceDetailDialog.getWindow();
    window.setBackgroundDrawableResource(R.color.black_60);
    invoiceDetailDialog.show();
  }

  @OnClick
  public void onClickInformPaymentButton() {
    if (presenter.isEmpty2()) {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_inform_payment_click);
    } else {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_history_invoice_inform_payment_click);
    }

    analytics
        .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
        .send();

    InformPaymentActivity.start(getActivity(),
        InformPaymentActivity.Flow.INFORM_PAYMENT, this.presenter.getInfo());
  }

  @OnClick
  public void onClickGenerateBarcodeButton() {
    if (presenter.isEmpty2()) {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_generate_barcode_click);
    } else {
      analytics.setHashFromResource(R.string.gtm_invoice_detail_history_invoice_generate_barcode_click);
    }

    analytics
        .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
        .send();

    // Checkout receives the invoice under the extra_invoice key. onActivityResult also routes
    // result 1005 here.
    Intent check = new Intent(getContext(), CheckoutActivity.class);
    check.putExtra("extra_invoice", presenter.getDetails());
    startActivity(check);
  }

  @Override
  public void showProfileItem(Invoice invoice) {
    // The amount is formatted without a currency symbol. The due date uses dd/MMMM, meaning day of
    // month plus full month name.
    invoicePrice.setText(FormatUtils.formatCurrencyNoSymbol(invoice.getTotal()));
    invoiceDuedate.setText(DateUtils.formatWithPattern(invoice.getDueDate(), "dd/MMMM"));

    // This is the same open-and-flag test as in onClickPayButton, so the label matches what a tap
    // does. Nothing here sets the text back when the test fails.
    if (presenter.getDetails().isOpen() && App.getRemoteConfig(getContext()).getFlags().isInvoiceNegotiationEnabled()) {
      payButton.setText(getActivity().getString(R.string.invoice_negociate_credit_card));
    }

    // The first match wins: isOpen, then isPaid, then isDueSoon. An invoice matching none of them
    // keeps the status text and background from the layout.
    if (invoice.isOpen()) {
      showWaitingPaymentStatus();
    } else if (invoice.isPaid()) {
      showPaidStatus();
    } else if (invoice.isDueSoon()) {
      showOpenPaymentStatus();
    }
  }

  @Override
  public void setProfileEnabled(boolean enabled) {
    if (enabled) {
      // The cast requires notPaidContainer's layout params to be RelativeLayout.LayoutParams. The
      // 90 dp margin is converted by UiUtils.dpToPx and truncated to int.
      RelativeLayout.LayoutParams pnp = (RelativeLayout.LayoutParams) notPaidContainer.getLayoutParams();
      pnp.bottomMargin = (int) UiUtils.dpToPx(90, getContext());
      notPaidContainer.setLayoutParams(pnp);
    }

    // The inform-payment button is hidden whatever the value of enabled. hideProfileLoading shows
    // it again.
    invoicePaymentButton.setVisibility(View.GONE);
  }

  @Override
  public void showProfileImage(Uri uri) {
    // Lets the user pick a PDF viewer. The read-permission flag and grantUriPermissionToActivities
    // let the chosen app read uri. NEW_TASK is set on the chooser intent, which has an empty
    // title.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, "application/pdf");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    UiUtils.grantUriPermissionToActivities(intent, getContext(), uri);
    Intent chooser = Intent.createChooser(intent, "");
    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(chooser);
  }

  @Override
  public void showProfileError(Throwable error) {

    // Retry dismisses the dialog and runs presenter.attach again with the activity. The PDF button
    // makes the same call with the context.
    ErrorScreenDialog.create(getContext(), "")
        .setErrorFromThrowable(error)
        .setRetryListener(this::retryFromErrorDialog)
        .show();
  }

  private void retryFromErrorDialog(ErrorScreenDialog errorScreenDialog) {
    errorScreenDialog.dismiss();
    presenter.attach(getActivity());
  }

  @Override
  public void setProfileVisible(boolean visible) {
    // The PDF button is enabled and shown on every call; only the tooltip depends on visible.
    buttonShowInvoicePdf.setEnabled(true);
    buttonShowInvoicePdf.setVisibility(View.VISIBLE);

    if (visible) {
      showTooltip();
    }
  }

  @Override
  public void showProfileDetails(String token, String maxNumberOfCards, String minValueToCardPayment,
                                 boolean savedCardsEnabled, boolean canSaveCards, boolean invoiceMultipleCards,
                                 String action) {
    // Skips setup when the fragment is no longer attached.
    if (getContext() == null) return;
    // The API and the gateway both use the selfcare.api.url system property or its default. The
    // API URL appends api/ directly, so the base value must end with a slash.
    PaymentModuleConfig config = new PaymentModuleConfig.Builder(PaymentProduct.INVOICE)
        .withApi(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/", token)
        .withGatewayBaseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/"))
        .withInvoiceNafKey("INVOICE_NAF_PUBLIC_KEY_PLACEHOLDER")
        .withInvoiceAfKey("INVOICE_AF_PUBLIC_KEY_PLACEHOLDER")
        .withMainActivity(TabActivity.class)
        .withMaxNumberOfCards(maxNumberOfCards)
        .withMinValueToCardPayment(minValueToCardPayment)
        .withSavedCardsEnabled(savedCardsEnabled)
        .withCanSaveCards(canSaveCards)
        .withInvoiceMultipleCards(invoiceMultipleCards)
        .withAnalyticsDelegate(new AnalyticsTracker(analytics))
        .withAction(action)
        .build();
    // Initializes the shared PaymentMethods.INSTANCE with this config; no screen is started from
    // this method.
    PaymentMethods.INSTANCE.initialize(config);
  }

  @Override
  public void showProfile() {
    // Request code 1 is what onActivityResult checks to recognise this flow's result.
    startActivityForResult(presenter.createIntent(getContext()), 1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // RESULT_OK from the payment flow returns to home. The custom result 1005 instead opens
    // barcode checkout, which sends its analytics event again. Both branches require an attached
    // activity.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK && getActivity() != null) {
      HomeNavigator.navigateToHome(getActivity());
    }

    if (requestCode == 1 && resultCode == 1005 && getActivity() != null) {
      onClickGenerateBarcodeButton();
    }
  }

  @Override
  public void hideProfile() {
    if (getContext() != null) {
      // The dialog-shown event is tracked before the dialog is built.
      trackEvent(R.string.gtm_invoice_mop_dialog);

      DefaultDialog dialog = new DefaultDialog.Builder(getContext())
          .setTitleRes(R.string.invoice_detail_dialog_mop_title)
          .setMessageHtml(R.string.invoice_detail_dialog_mop_message)
          .addButton(R.string.invoice_detail_dialog_mop_cancel, this::onMopCancel, false)
          .addButton(R.string.invoice_detail_dialog_mop_continue, this::onMopContinue, true)
          .build();
      dialog.show();
    }
  }

  private void onMopCancel(DefaultDialog dialog) {
    trackEvent(R.string.gtm_invoice_mop_not_now);
    dialog.dismiss();
  }

  private void onMopContinue(DefaultDialog dialog) {
    // Continue starts the payment flow first, then tracks the choice and dismisses the dialog.
    showProfile();
    trackEvent(R.string.gtm_invoice_mop_pay);
    dialog.dismiss();
  }

  @Override
  public void showProfileEmpty() {
    receiptDetailButton.setVisibility(View.VISIBLE);
    // The listener is set here rather than through @OnClick, so the receipt button stays hidden
    // and inert until the presenter calls this.
    receiptDetailButton.setOnClickListener(this::onReceiptClick);
  }

  private void onReceiptClick(View unused) {
    // The presenter is called before the click event is sent.
    presenter.showErrorState();

    analytics
        .setHashFromResource(R.string.gtm_invoice_detail_receipt_click)
        .putStringParam(R.string.gtm_param_month_invoice, invoiceMonth)
        .send();
  }

  @Override
  public void showProfilePayment(PaymentOrder order, String memberId) {
    if (getActivity() != null) {
      // Opens the receipt screen for the given order and member id; nothing happens when the
      // fragment is detached.
      Intent intent = ReceiptDetailActivity.Companion.createIntent(getActivity(), order, memberId);
      getActivity().startActivity(intent);
    }
  }

  @Override
  public void showProfileFailure(Throwable error) {
    if (getContext() != null) {
      // trackAndShow sends the receipt-detail error value to analytics as it shows the dialog.
      // Retry repeats presenter.showErrorState() without resending the click event.
      ErrorScreenDialog.create(getContext(), "")
          .setErrorFromThrowable(error)
          .setAnalytics(analytics)
          .setRetryListener(this::onReceiptErrorRetry)
          .trackAndShow(getString(R.string.gtm_value_receipt_detail_error));
    }
  }

  private void onReceiptErrorRetry(ErrorScreenDialog dialog) {
    dialog.dismiss();
    presenter.showErrorState();
  }

  /**
   * Uses putLowercaseString with the resolved key text, unlike the handlers, which call
   * putStringParam with a resource id. getString needs an attached fragment.
   */
  private void trackEvent(int event) {
    analytics.setHashFromResource(event)
        .putLowercaseString(getString(R.string.gtm_param_month_invoice), invoiceMonth)
        .send();
  }

  @Override
  public void showProfileLoading() {
    if (getContext() != null) {
      // Tracks the missing-PDF error and then shows an error screen. Its retry only tracks a click
      // and closes the dialog; it does not ask the presenter to load again.
      analytics.setHashFromResource(R.string.gtm_error_pdf_page)
          .putLowercaseString(getString(R.string.gtm_param_error), getString(R.string.gtm_value_pdf_not_exist))
          .send();

      ErrorScreenDialog.create(getContext(), getString(R.string.title_top_error_pdf))
          .setErrorContent(R.drawable.fatura_digital,
              getString(R.string.message_top_error_pdf),
              "", getString(R.string.previous))
          .setRetryListener(this::onPdfErrorRetry).show();
    }
  }

  private void onPdfErrorRetry(ErrorScreenDialog errorScreenDialog) {
    analytics.setHashFromResource(R.string.gtm_error_pdf_click)
        .putLowercaseString(getString(R.string.gtm_param_error), getString(R.string.gtm_value_pdf_not_exist))
        .send();

    errorScreenDialog.dismiss();
  }

  private void showTooltip() {
    // The tooltip closes on a touch inside or outside the PDF button, or after 5000 ms. An
    // InflateException while building it is swallowed, so the screen keeps working without the
    // hint.
    try {
      Tooltip.make(getActivity(), new Tooltip.Builder()
          .anchor(buttonShowInvoicePdf, Tooltip.Gravity.BOTTOM)
          .closePolicy(new Tooltip.ClosePolicy()
              .insidePolicy(true, false).outsidePolicy(true, false), 5000L
          ).text(getResources(), R.string.message_tooltip_invoice_pdf)
          .withStyleId(R.style.ToolTipLayoutPdfInvoice)
          .maxWidth(getResources(), R.dimen.max_width_tooltip_invoice_pdf)
          .withCallback(new Tooltip.Callback() {

            @Override
            public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
              // Only closing reaches the presenter.
              presenter.showEmpty();
            }

            @Override
            public void onTooltipFailedToShow(Tooltip.TooltipView tooltipView) {
            }

            @Override
            public void onTooltipShown(Tooltip.TooltipView tooltipView) {
            }

            @Override
            public void onTooltipHidden(Tooltip.TooltipView tooltipView) {
            }
          })
          .build())
          .show();
    } catch (InflateException ignored) {
    }
  }

  @Override
  public void hideProfileLoading() {
    invoicePaymentButton.setVisibility(View.VISIBLE);
  }

  private void showWaitingPaymentStatus() {
    invoiceStatus.setText(getString(R.string.title_invoice_waiting_payment));
    // These status helpers run only from showProfileItem and need getContext() to be non-null for
    // the drawable lookup.
    rootContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.invoice_yelllow_gradient));
    notPaidContainer.setVisibility(View.VISIBLE);
    payButton.setVisibility(View.VISIBLE);
  }

  private void showOpenPaymentStatus() {
    invoiceStatus.setText(getString(R.string.title_invoice_open_payment));
    rootContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.invoice_blue_gradient));
    notPaidContainer.setVisibility(View.VISIBLE);
    payButton.setVisibility(View.VISIBLE);
  }

  /**
   * The paid status hides both the unpaid container and payButton. The other two statuses set them
   * visible again, so switching status restores them.
   */
  private void showPaidStatus() {
    invoiceStatus.setText(getString(R.string.title_invoice_payed));
    rootContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.invoice_green_gradient));
    notPaidContainer.setVisibility(View.GONE);
    payButton.setVisibility(View.GONE);
  }
}
