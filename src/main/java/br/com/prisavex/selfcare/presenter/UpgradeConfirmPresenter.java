/*
 * Confirms a plan upgrade. showToggle stores a PackageOffer as currentPlan when toggled is true
 * and as pendingPlan otherwise. setToggle shows the signature and currentPlan's details. reset
 * builds a PackageSelection from both plans and sends it for the selected signature. On success
 * the reply's order id, date and subscribed flag are copied onto currentPlan and shown; on failure
 * the error is logged and the receipt hidden. Both plans must be set before reset.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.data.model.PackageSelection;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ToggleView;
import br.com.prisavex.selfcare.ui.view.ReceiptView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.Arrays;

public class UpgradeConfirmPresenter implements ToggleView {

    private ReceiptView view;
    private NotificationInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    private PackageOffer currentPlan;
    /**
     * Filled by showToggle(item, false). Its values become the "current package" fields of the
     * selection sent in reset.
     */
    private PackageOffer pendingPlan;
    private AccountInteractor planInteractor;
    private SessionSettings userInteractor;

    public UpgradeConfirmPresenter(ReceiptView view, NotificationInteractor interactor,
                                   AccountInteractor planInteractor,  SessionSettings userInteractor) {
        this.view = view;
        this.interactor = interactor;
        this.planInteractor = planInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.userInteractor = userInteractor;
    }
    @Override
    public void showToggle(Serializable item, boolean toggled) {
        if (item instanceof PackageOffer) {
            // Items that are not PackageOffer, including null, are ignored.
            if (toggled) currentPlan = (PackageOffer) item;
            else pendingPlan = (PackageOffer) item;
        }
    }

    @Override
    public void setToggle(Boolean toggled) {
        // Requires a current profile with a selected signature. Without currentPlan, only the
        // signature is shown.
        view.showReceipt(userInteractor.getCurrentProfile().getSelectedSignature());
        if (currentPlan != null) {
            view.showReceiptItem(currentPlan);
            view.showReceiptDetail(currentPlan);
            view.showReceiptStatus(currentPlan);
            view.showReceiptError(FormatUtils.formatCurrencyNoSymbol(currentPlan.getFinalPrice()));
        }
    }

    @Override
    public void reset() {
        view.hideReceiptEmpty();

        // The "current" fields take pendingPlan and the "selected" fields take currentPlan. For
        // example, pendingPlan id 10 and currentPlan id 20 give currentPackageId "10" and
        // packageId "20".
        PackageSelection selection = new PackageSelection();
        selection.setCurrentPackageId(String.valueOf(pendingPlan.getId()));
        selection.setCurrentPackageName(pendingPlan.getTitle());
        selection.setCurrentPackageValue(pendingPlan.getPrice());
        selection.setCurrentPackageTotalValue(String.valueOf(pendingPlan.getFinalPrice()));
        selection.setPackageId(String.valueOf(currentPlan.getId()));
        selection.setSelectedPackageName(currentPlan.getTitle());
        selection.setSelectedPackageValue(currentPlan.getPrice());
        selection.setSelectedPackageTotalValue(String.valueOf(currentPlan.getFinalPrice()));

        // The loading state is hidden by hideReceiptEmpty before sending; both outcome callbacks
        // call showReceiptEmpty.
        subscriptions.add(planInteractor.updateAccount(userInteractor.getCurrentProfile().getSelectedSignature().getId(), selection)
            .compose(SchedulerProvider.schedulers())
            .subscribe(this::onUpgradeSuccess, this::onUpgradeError));
    }

    private void onUpgradeSuccess(PackageOffer receipt) {
        // The receipt's order data is written onto currentPlan, so later getCard calls return the
        // updated offer.
        currentPlan.setOrderId(receipt.getOrderId());
        currentPlan.setOrderDate(receipt.getOrderDate());
        currentPlan.setSubscribed(receipt.isSubscribed());

        view.showReceiptEmpty();
        view.showReceiptDate(currentPlan.getTitle(), currentPlan.getOrderId(), currentPlan.getOrderDate());
    }

    private void onUpgradeError(Throwable throwable) {
        // The log text is the message, which may be null, followed by the stack frames joined by
        // Arrays.toString.
        f.a.AppLog.c("ERROR - UPGRADE", throwable.getMessage() + " - " + Arrays.toString(throwable.getStackTrace()));
        view.showReceiptEmpty();
        view.hideReceipt();
    }

    @Override
    public String getLabel() {
        // Requires currentPlan. For example, a final price of 59.9 is formatted by
        // formatCurrencyNoSymbol without a currency symbol.
        return FormatUtils.formatCurrencyNoSymbol(currentPlan.getFinalPrice());
    }

    @Override
    public PackageOffer getCard() {
        return currentPlan;
    }
}
