/*
 * Handles the actions of invoice, recharge, catalog and technical-visit cards. Each method starts
 * one Rx request through an interactor, applies the shared schedulers from SchedulerProvider and
 * adds the subscription to the shared subscriptions list. The result goes to a view holder, a card
 * callback or the action dialogs. invoiceInteractor supplies invoices, banners and service orders.
 * Fetched invoices are also stored on the session's selected signature. The programmed-recharge
 * flow reads and then overwrites the decoder IP kept in preferences. getTitle builds a recharge
 * URL from the current session and today's date.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.RechargeInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.model.Banner2;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.RechargePlan;
import br.com.prisavex.selfcare.model.ServiceOrder2;
import br.com.prisavex.selfcare.presentation.InvoiceActionListener;
import br.com.prisavex.selfcare.ui.action.BaseAction;
import br.com.prisavex.selfcare.ui.holder.BaseCardViewHolder;
import br.com.prisavex.selfcare.ui.holder.InvoiceViewHolder;
import br.com.prisavex.selfcare.ui.holder.TechnicalVisitViewHolder;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BillingPresenter implements InvoiceActionListener {

  protected final String paymentType = "Paga";
  protected ContentInteractor invoiceInteractor;
  protected BillInteractor billInteractor;
  protected AccountInteractor visitInteractor;
  protected ProductInteractor ticketInteractor;
  protected SearchInteractor cardInteractor;
  protected RechargeInteractor rechargeInteractor;
  protected SessionSettings sessionInteractor;
  /**
   * Every request started here is added to this list, so all of them can be unsubscribed together.
   */
  protected rx.internal.util.SubscriptionList subscriptions;
  protected AppPreferences preferences;
  protected ZapperInteractor programmedRechargeInteractor;

  @Override
  public void bindInvoice(final InvoiceViewHolder holder, final String customer) {
    // The holder is reset and put into its loading state before the request, and then either
    // showInvoices or showInvoiceError replaces that state.
    holder.recycle();
    holder.showLoading();
    subscriptions.add(invoiceInteractor.listContent(customer)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(list -> showInvoices(holder, list), e -> showInvoiceError(holder, e)));
  }

  private void showInvoices(InvoiceViewHolder holder, List<Invoice> invoiceList) {
    // The list is stored on the selected signature even when it is null or empty. This needs a
    // current profile with a selected signature. Only the first invoice is displayed.
    sessionInteractor.getCurrentProfile().getSelectedSignature().setInvoiceList(invoiceList);
    if (invoiceList != null && invoiceList.size() > 0) {
      holder.showInvoice(invoiceList.get(0));
    }
  }

  /**
   * Every failure looks the same to the user; the throwable is dropped.
   */
  private static void showInvoiceError(final InvoiceViewHolder holder, Throwable throwable) {
    holder.showError();
  }

  @Override
  public void onSecondaryAction(final String customer, final BaseAction.ActionDialogs dialogs) {
    // Loading is shown before the request and hidden on both success and error.
    dialogs.showLoading();
    subscriptions.add(rechargeInteractor.getRechargeOffers(customer)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(new rx.Subscriber<RechargePlan>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            dialogs.hideLoading();
            dialogs.showError("Não foi possivel carregar recarga");
          }

          @Override
          public void onNext(RechargePlan plan) {
            onRechargeLoaded(plan);
          }

          protected void onRechargeLoaded(RechargePlan plan) {
            dialogs.hideLoading();
            // A usable offer has exactly one prepaid period. Example: a plan with two periods
            // shows the same error message as a failed request.
            if (plan != null && plan.getPrepaidPeriods() != null && plan.getPrepaidPeriods().size() == 1) {
              dialogs.onPaymentResult(plan, plan.getPrepaidPeriods().get(0));
            } else {
              dialogs.showError("Não foi possivel carregar recarga");
            }

          }
        }));
  }

  @Override
  public void bindHolder(final BaseCardViewHolder.CardCallback callback, String customer) {
    // onStart runs before the request. Errors print a stack trace and call onFailure; the banner
    // list reaches onSuccess unchanged.
    callback.onStart();
    subscriptions.add(invoiceInteractor.listEpisodes(customer)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(new rx.Subscriber<List<Banner2>>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            callback.onFailure();
          }

          @Override
          public void onNext(List<Banner2> banners) {
            onEpisodesLoaded(banners);
          }

          protected void onEpisodesLoaded(List<Banner2> banners) {
            callback.onSuccess(banners);
          }
        }));
  }

  @Override
  public String getTitle() {

    // The result has the shape base + "signatureid=<id>&nextrecharge=<today as ISO
    // date>&customerid=<id>". The values are concatenated without URL encoding, and it needs a
    // current profile with a selected signature and a customer.
    String apiurl = "https://recharge.example/prd/programedrecharge/startm4uintegrator?";

    String signatureId = "signatureid=" + sessionInteractor.getCurrentProfile().getSelectedSignature().getId();
    String nextRecharge = "&nextrecharge=" + DateUtils.formatIsoDate(new Date());
    String customerId = "&customerid=" + sessionInteractor.getCurrentProfile().getCustomer().getId();

    return apiurl + signatureId + nextRecharge + customerId;

  }

  @Override
  public void onTertiaryAction(String customer, BaseAction.ActionDialogs dialogs) {

    // The stored decoder IP is only the input to this request. The first item returned replaces it
    // in onProgrammedRechargeLoaded.
    String decoderIp = preferences.getCurrentDecoderIp();

    subscriptions.add(programmedRechargeInteractor.getZapperItems(decoderIp)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(itemCollection -> onProgrammedRechargeLoaded(dialogs, customer, itemCollection), e -> ignoreError(e)));

  }

  private static void ignoreError(final Throwable throwable) {
    return;
  }

  private void onProgrammedRechargeLoaded(BaseAction.ActionDialogs dialogs, String customer, ArrayList<String> itemCollection) {
    // A null or empty collection does nothing. Otherwise, the first item is saved as the decoder
    // IP, shown as a message with the customer, and then sent to showZapperItem.
    if (itemCollection != null && itemCollection.size() > 0) {

      preferences.saveCurrentDecoderIp(itemCollection.get(0));
      dialogs.onMessage(itemCollection.get(0), customer);
      // customer must be a decimal integer string here, or Integer.parseInt throws
      // NumberFormatException. The result of this call is ignored.
      subscriptions.add(programmedRechargeInteractor.showZapperItem(itemCollection.get(0), Integer.parseInt(customer))
          .compose(SchedulerProvider.applySchedulers())
          .subscribe(result -> { }, e -> ignoreError(e)));
    }
  }

  @Override
  public void onAction(final String customer, final BaseAction.ActionDialogs dialogs) {
    // On success, the loaded ProductGroup goes straight to onCatalogLoaded. On error, the message
    // is logged, loading is hidden, and a generic retry message is shown.
    subscriptions.add(billInteractor.getBillHistory(customer)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(new rx.Subscriber<ProductGroup>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            dialogs.hideLoading();
            f.a.AppLog.c(e.getMessage());
            dialogs.showError("Alguma coisa deu errado... Por favor, tente novamente.");
          }

          @Override
          public void onNext(ProductGroup product) {
            onProductLoaded(product);
          }

          protected void onProductLoaded(ProductGroup product) {
            dialogs.onCatalogLoaded(product);
          }
        }));
  }

  @Override
  public void onInvoiceAction(final ProductGroup productGroup,
                              final OptionalItem optionalItem,
                              final BaseAction.ActionDialogs dialogs) {
    // The group and option ids identify the purchase. The response body is never read: any
    // emission counts as success and reports the productGroup that was passed in.
    subscriptions.add(billInteractor.payBill(productGroup.getId(), optionalItem.getId())
        .compose(SchedulerProvider.applySchedulers())
        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new rx.Subscriber<okhttp3.ResponseBody>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            dialogs.hideLoading();
            f.a.AppLog.c(e.getMessage());
            dialogs.showError("Alguma coisa deu errado... Por favor, tente novamente.");
          }

          @Override
          public void onNext(okhttp3.ResponseBody responseBody) {
            onPurchaseResponse(responseBody);
          }

          protected void onPurchaseResponse(okhttp3.ResponseBody responseBody) {
            dialogs.onPurchaseSuccess(productGroup);
          }
        }));
  }

  @Override
  public void bindTechnicalVisit(final TechnicalVisitViewHolder holder, String customer) {
    // As with invoices, the holder is reset and shows loading until the service orders arrive.
    holder.recycle();
    holder.showLoading();

    subscriptions.add(invoiceInteractor.listGenres(customer)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(new rx.Subscriber<List<ServiceOrder2>>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            holder.showError();
            e.printStackTrace();
          }

          @Override
          public void onNext(List<ServiceOrder2> data) {
            onVisitsLoaded(data);
          }

          protected void onVisitsLoaded(List<ServiceOrder2> data) {
            // An empty list shows the same error state as a failed request; otherwise only the
            // first service order is displayed.
            if (data.size() == 0) {
              holder.showError();
            } else {
              ServiceOrder2 visit = data.get(0);
              holder.showVisit(visit);
            }
          }
        }));

  }
}
