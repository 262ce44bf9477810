/*
 * Runs the prepaid recharge checkout from contract selection to the payment hand-off, with the
 * presenter calling back through PaymentMethodView methods. onCreate forwards the plan and period
 * extras to the presenter and opens a dialog whose entered digits go to presenter.showMessage.
 * showConfirmation marks that input as invalid, showRecharges picks or lists contracts, and
 * showRechargeSuccess asks for confirmation, whose accept path narrows the plan to one period and
 * calls showDetailsFor to start the payment module. setupView must configure
 * PaymentMethods.INSTANCE before showDetailsFor builds its intent. Cancelling or closing the
 * signature, contract-list and checkout dialogs finishes the activity.
 */
package br.com.prisavex.selfcare.ui.activity;

import org.apache.commons.lang3.StringUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.prisavex.paymentmethods.PaymentMethods;
import br.com.prisavex.paymentmethods.PaymentModuleConfig;
import br.com.prisavex.paymentmethods.PaymentProduct;
import br.com.prisavex.paymentmethods.RechargeType;
import br.com.prisavex.paymentmethods.payment.RechargePaymentData;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.AnalyticsTracker;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.adapters.PrepaidSubscriptionsAdapter;
import br.com.prisavex.selfcare.di.app.activity.DaggerPrePaidRechargeSignatureComponent;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PaymentMethodViewModule;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.optional.OptionalDialogs;
import br.com.prisavex.selfcare.model.ContractSignature;
import br.com.prisavex.selfcare.model.RechargePeriod;
import br.com.prisavex.selfcare.model.SubscriptionInfo;
import br.com.prisavex.selfcare.presentation.NavigationView;
import br.com.prisavex.selfcare.ui.SignatureDialogViewHolder;
import br.com.prisavex.selfcare.ui.SignatureHolderDialogViewHolder;
import br.com.prisavex.selfcare.ui.component.ExtraHeightSpan;
import br.com.prisavex.selfcare.ui.component.OrientedDividerDecoration;
import br.com.prisavex.selfcare.ui.util.ReceiptTextFormatter;
import br.com.prisavex.selfcare.ui.view.PaymentMethodView;
import br.com.prisavex.selfcare.util.ChatUrls;

import butterknife.BindString;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

public class PrePaidRechargeSignatureActivity extends BaseActivity implements PaymentMethodView {
  /**
   * Created in onCreate; onFinishClick, showConfirmation and hideLoading use it and assume
   * onCreate has already run.
   */
  private SignatureHolderDialogViewHolder signatureDialog;

  /**
   * Created only when showRecharges receives a list whose size is not 1; otherwise it stays null.
   */
  private SignatureDialogViewHolder subscriptionDialog;

  /**
   * Not assigned in this class's code; onDestroy guards against null, while every other method
   * calls it directly.
   */
  NavigationView presenter;

  /**
   * Used for direct event sends here and, wrapped in AnalyticsTracker, as the payment module's
   * analytics delegate in setupView.
   */
  EventTracker analyticsTracker;

  /**
   * These string fields are filled by the generated binding when ButterKnife.bind runs in
   * onCreate; showEmptyState reads this one.
   */
  @BindString(R.string.message_recharge_blacklist)
  String messageBlackList;

  @BindString(R.string.ga_prepaid_category)
  String gaPrepaidCategory;

  @BindString(R.string.ga_screen_prepaid_recharge)
  String gaPrepaidRechargePackageScreen;

  @BindString(R.string.ga_event_login_continue)
  String gaLoginContinueEvent;

  @BindString(R.string.ga_event_signature_continue)
  String gaSignatureContinueEvent;

  @BindString(R.string.ga_event_login_success)
  String gaLoginSuccessEvent;

  @BindString(R.string.recarga_sky_livre_texto)
  String messageSkyLivre;

  @BindString(R.string.ga_event_recharge)
  String gaRechargeEvent;

  @BindString(R.string.ga_event_recharge_popup)
  String gaRechargePopup;

  @BindString(R.string.ga_event_recharge_popup_cancel)
  String gaRechargePopupCancel;

  /**
   * Digits-only copy of the last value submitted from the signature dialog.
   */
  private String cpf;

  /**
   * Id of the contract row most recently tapped in the selection list.
   */
  private String selectedSubscriptionId;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Must run before any bound string is read, because the binding is what fills them.
    ButterKnife.bind(this);

    presenter.showProgress();

    // The plan and period extras are forwarded independently, so either, both or neither may reach
    // the presenter; when both are present, the plan goes first.
    if (getIntent().hasExtra("PREPAID_RECHARD_PLAN_ARG")) {
      presenter.showData(getIntent().getSerializableExtra("PREPAID_RECHARD_PLAN_ARG"));
    }

    if (getIntent().hasExtra("PREPAID_PERIOD_ARG")) {
      presenter.showData(getIntent().getSerializableExtra("PREPAID_PERIOD_ARG"));
    }

    // Listeners are attached before show, so the buttons and cancel handling are wired when the
    // dialog first appears.
    signatureDialog = new SignatureHolderDialogViewHolder(this);

    signatureDialog.btnFinish.setOnClickListener(this::onFinishClick);

    presenter.showErrorCode(R.string.gtm_recharge_package_page);

    signatureDialog.btnClose.setOnClickListener(this::onCloseClick);

    signatureDialog.setOnCancelListener(this::onDialogCancel);

    signatureDialog.show();
  }

  private void onFinishClick(View v) {
    presenter.showErrorCode(R.string.gtm_recharge_package_next);

    // Removes every non-digit character, so "12.34-5" becomes "12345" before it is stored and sent
    // to the presenter.
    String numbersOnly = signatureDialog.etCpf.getText().toString().replaceAll("\\D", "");
    cpf = numbersOnly;
    presenter.showMessage(numbersOnly);
  }

  private void onCloseClick(View v) {
    finish();
  }

  /**
   * Fires when the dialog is cancelled, for example by the back key, and ends the activity just as
   * the close button does.
   */
  private void onDialogCancel(DialogInterface dialog) {
    finish();
  }

  /**
   * eventHash is a resource id used as the event identifier, and the two names become its product
   * parameters.
   */
  @Override public void showPlanHeader(String productHash, String itemName, int eventHash) {
    analyticsTracker.setHashFromResource(eventHash)
        .putStringParam(R.string.gtm_param_product_name, productHash)
        .putStringParam(R.string.gtm_param_sub_product_name, itemName)
        .send();
  }

  @Override
  public void showPlanDetails(SubscriptionInfo subscription, RechargePeriod rechargePeriod) {
    // The sub-product and item_name values join the plan title and period description with a
    // space, and item_category embeds the period count, so a count of 30 yields
    // "pre-pago/recarga-pacote/30-dias"; quantity is fixed at "1" and currency at "brl".
    analyticsTracker.setHashFromResource(R.string.gtm_recharge_package_confirmation)
        .putStringParam(R.string.gtm_param_product_name, subscription.getPrePaidPlan().getSubtitle())
        .putStringParam(R.string.gtm_param_sub_product_name,
            subscription.getPrePaidPlan().getTitle() + " " + rechargePeriod.getPeriodDescription())

        .putLowercaseString("item_id", subscription.getPrePaidPlan().getId())
        .putLowercaseString("item_name", subscription.getPrePaidPlan().getTitle() + " " + rechargePeriod.getPeriodDescription())
        .putLowercaseString("item_category", "pre-pago/recarga-pacote/" + rechargePeriod.getPeriodCount() + "-dias")
        .putLowercaseString("item_brand", subscription.getPrePaidPlan().getSubtitle())
        .putLowercaseString("quantity", "1")
        .putLowercaseString("price", subscription.getPrePaidPlan().getPrice())
        .putLowercaseString("currency", "brl")
        .setCustomEvent("begin_checkout")
        .send();
  }

  @Override protected void onDestroy() {
    // Covers destruction before presenter was ever assigned; progress is hidden before the
    // superclass teardown runs.
    if (presenter != null) {
      presenter.hideProgress();
    }
    super.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void setupComponent(AppComponent appComponent) {
    // The module is given this activity, so the built component can supply it wherever a
    // PaymentMethodView is required.
    DaggerPrePaidRechargeSignatureComponent.builder()
        .appComponent(appComponent)
        .paymentMethodViewModule(new PaymentMethodViewModule(this))
        .build()
        .inject(this);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar home button goes through onBackPressed, so it behaves like the system back
      // key.
      case android.R.id.home:
        onBackPressed();

        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void showEmptyState() {
    // Both spans run from index 0 to the message's full length, so the tint and extra line height
    // cover the whole text.
    Spannable message = new SpannableString(messageBlackList);
    message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_8a)),
        0, messageBlackList.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    message.setSpan(new ExtraHeightSpan(15), 0, messageBlackList.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.title_recharge_blacklist);
    // "Not now" only dismisses the dialog and keeps the activity open; "open chat" starts the
    // chat; cancelling the dialog finishes the activity.
    builder.setMessage(message)
        .setNegativeButton(R.string.not_now, PrePaidRechargeSignatureActivity::onDismissClick)
        .setPositiveButton(R.string.open_chat, this::onOpenChatClick);
    AlertDialog dialog = builder.create();
    dialog.setOnCancelListener(this::onBlacklistCancel);
    dialog.show();
  }

  private static void onDismissClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }

  private void onOpenChatClick(DialogInterface dialog, int id) {
    // Starts the chat screen with a fixed origin tag; this handler does not finish the activity.
    ChatWebActivity.startChatWithUrl(this, "APP-recargaBLACKLIST", ChatUrls.chatUrl());
  }

  private void onBlacklistCancel(DialogInterface dialog) {
    finish();
  }

  /**
   * Reports an invalid document through the presenter and puts the still-open signature dialog
   * into its error state instead of closing it.
   */
  @Override public void showConfirmation() {
    presenter.showErrorCode(R.string.gtm_recharge_package_invalid_cpf);

    signatureDialog.setErrorState(true);
  }

  @Override public void showRecharges(final List<ContractSignature> subscriptions) {
    // Exactly one contract skips the picker; any other size, including zero, opens the list
    // dialog.
    if (subscriptions.size() == 1) {
      presenter.showDetails(subscriptions.get(0));
    } else {
      subscriptionDialog = new SignatureDialogViewHolder(this);
      final PrepaidSubscriptionsAdapter adapter =
          new PrepaidSubscriptionsAdapter(this, subscriptions);

      // A tap stores the row's id and enables Continue, but Continue reads the adapter's selected
      // position at click time, not selectedSubscriptionId.
      adapter.setOnItemClickListener((parent, view, position, id) -> {
        selectedSubscriptionId = subscriptions.get(position).getId();

        subscriptionDialog.btnContinue.setEnabled(true);
      });

      subscriptionDialog.btnContinue.setOnClickListener(v -> {
        presenter.showErrorCode(R.string.gtm_recharge_package_next);

        presenter.showDetails(subscriptions.get(adapter.getSelectedPosition()));

        subscriptionDialog.dismiss();
      });

      subscriptionDialog.setOnCancelListener(this::onSubscriptionsCancel);

      subscriptionDialog.btnClose.setOnClickListener(this::onSubscriptionsClose);

      // Vertical, non-reversed list with a divider drawable between rows.
      subscriptionDialog.recyclerView.setLayoutManager(new LinearLayoutManager(this,
          LinearLayoutManager.VERTICAL,
          false));

      subscriptionDialog.recyclerView.addItemDecoration(
          new OrientedDividerDecoration(this,
              LinearLayoutManager.VERTICAL,
              R.drawable.line_vertical_divider));

      subscriptionDialog.recyclerView.setAdapter(adapter);

      subscriptionDialog.show();
    }
  }

  private void onSubscriptionsCancel(DialogInterface dialog) {
    finish();
  }

  private void onSubscriptionsClose(View v) {
    finish();
  }

  @Override public void hideLoading() {
    // dismiss does not trigger the cancel listener, so this closes the signature dialog without
    // finishing the activity.
    signatureDialog.dismiss();
  }

  @Override
  public void showRechargeSuccess(SubscriptionInfo subscriptionInfo,
      RechargePeriod rechargePeriod, ContractSignature contractSignature) {
    presenter.showErrorCode(R.string.gtm_recharge_package_confirmation_page);

    String messageFormattedWithFinancial;
    // StringUtils.isEmpty treats null and "" alike: either one selects the cash message (title,
    // period, price); otherwise the installments message gets title, period, installment count and
    // installment price.
    if (StringUtils.isEmpty((CharSequence) rechargePeriod.getInstallments())) {
      messageFormattedWithFinancial =
          getString(R.string.message_prepaid_checkout_modal_in_cash_new_flow,
              subscriptionInfo.getPrePaidPlan().getTitle(), rechargePeriod.getPeriodDescription(),
              rechargePeriod.getPrice());
    } else {
      messageFormattedWithFinancial =
          getString(R.string.message_prepaid_checkout_modal_installments,
              subscriptionInfo.getPrePaidPlan().getTitle(), rechargePeriod.getPeriodDescription(),
              rechargePeriod.getInstallments(), rechargePeriod.getInstallmentprice());
    }

    Spannable message = new SpannableString(messageFormattedWithFinancial);
    message.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_8a)),
        0,
        messageFormattedWithFinancial.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    message.setSpan(
        new ExtraHeightSpan(15),
        0,
        messageFormattedWithFinancial.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    AlertDialog.Builder builder =
        new AlertDialog.Builder(PrePaidRechargeSignatureActivity.this);

    // Confirm continues to payment; both the Cancel button and cancelling the dialog hide progress
    // and finish the activity.
    builder.setMessage(message)
        .setPositiveButton(R.string.button_confirm,
            (dialog, which) -> onCheckoutConfirmed(subscriptionInfo, rechargePeriod,
                contractSignature, dialog, which))
        .setNegativeButton(R.string.cancel, this::dismissDialog)
        .setOnCancelListener(this::onCheckoutCancel);

    AlertDialog dialog = builder.create();

    dialog.show();
  }

  private void onCheckoutConfirmed(SubscriptionInfo subscriptionInfo,
      RechargePeriod rechargePeriod, ContractSignature contractSignature, DialogInterface dialog,
      int which) {
    // The presenter clears its content before the plan is narrowed and handed to payment.
    presenter.clearContent();

    // Only the confirmed period is passed on to the payment flow
    subscriptionInfo.getPrePaidPlan().setPrepaidPeriods(Arrays.asList(rechargePeriod));
    // This must come after setPeriods, because showDetailsFor reads period 0 as the confirmed
    // period.
    presenter.showDetailsFor(subscriptionInfo, contractSignature);
    // Finishing is safe here because showDetailsFor has already started the payment screen with
    // FLAG_ACTIVITY_FORWARD_RESULT, which passes any result to this activity's caller.
    finish();
  }

  /**
   * Handles the negative button; the button id in p is ignored.
   */
  private void dismissDialog(DialogInterface dialog, int p) {
    dialog.dismiss();
    hideProgress();

    finish();
  }

  private void onCheckoutCancel(DialogInterface dialog) {
    hideProgress();

    finish();
  }

  /**
   * showContent and showLoading map the view interface onto BaseActivity's progress indicator.
   */
  @Override public void showContent() {
    super.hideProgress();
  }

  @Override public void showLoading() {
    super.showProgress();
  }

  @Override
  public void showRechargeError(String title, String gaValueTextLabel, int requestCode) {
    // The request code, title, label and tracker are passed to the shared eligibility dialog
    // unchanged.
    OptionalDialogs.INSTANCE.showEligibilityDialog(this, requestCode, title, gaValueTextLabel,
        analyticsTracker);
  }

  @Override
  public void showDetailsFor(SubscriptionInfo subscriptionInfo,
      ContractSignature contractSignature) {
    // Reads period 0, which onCheckoutConfirmed has reduced to the confirmed period. The price
    // uses a decimal comma, so "49,90" becomes 49.90f after the replace; text that still fails to
    // parse makes Float.parseFloat throw NumberFormatException.
    RechargePaymentData paymentData = new RechargePaymentData(
        subscriptionInfo.getCpf(),
        contractSignature.getId(),
        ((RechargePeriod) subscriptionInfo.getPrePaidPlan().getPrepaidPeriods().get(0)).getRechargeId(),
        Float.parseFloat(((RechargePeriod) subscriptionInfo.getPrePaidPlan().getPrepaidPeriods()
            .get(0))
            .getPrice()
            .replaceAll(",", ".")), RechargeType.BASIC_PRE,
        subscriptionInfo.getPrePaidPlan().getTitle(),
        ReceiptTextFormatter.PaymentItemMapper.toPaymentItems(subscriptionInfo.getPrePaidPlan().getPrepaidPeriods(), this)
    );

    // Relies on setupView having already initialized the module.
    Intent intent = PaymentMethods.INSTANCE.createIntent(this, paymentData);

    // Makes the payment activity deliver its result to whoever started this activity, which
    // onCheckoutConfirmed finishes right after.
    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

    startActivity(intent);
  }

  @Override
  public void setupView(
      String productLineAc,
      String maxNumberOfCards, String minValueToCardPayment,
      boolean savedCardsEnabled, boolean thisProductRechargeFlow,
      boolean rechargeMultipleCards, String rechargeType) {
    // The API base comes from the system property "selfcare.api.url", with a built-in fallback.
    // The API endpoint is that base plus "api/", and thisProductRechargeFlow controls whether
    // cards can be saved.
    PaymentModuleConfig config = new PaymentModuleConfig.Builder(PaymentProduct.RECHARGE)
        .withApi(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "api/", productLineAc)
        .withGatewayBaseUrl(System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/"))
        .withRechargeNafKey("pk_PLACEHOLDER")
        .withMainActivity(TabActivity.class)
        .withMaxNumberOfCards(maxNumberOfCards)
        .withMinValueToCardPayment(minValueToCardPayment)
        .withSavedCardsEnabled(savedCardsEnabled)
        .withCanSaveCards(thisProductRechargeFlow)
        .withRechargeMultipleCards(rechargeMultipleCards)
        .withAnalyticsDelegate(new AnalyticsTracker(analyticsTracker))
        .withAction(rechargeType)
        .build();

    // Configures the same PaymentMethods.INSTANCE that showDetailsFor uses to create its intent.
    PaymentMethods.INSTANCE.initialize(config);
  }
}
