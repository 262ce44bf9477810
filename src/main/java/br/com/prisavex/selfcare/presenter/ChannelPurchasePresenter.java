/*
 * Drives the screen for buying a single optional channel on top of a plan. showTask stores the
 * channel and plan passed in as Serializable values, and reset renders them together with the
 * channel's inner groups. complete uses the current profile's selected subscription to decide
 * which purchase step the view shows. bindTask sends the payment call and routes its result to
 * onPurchaseSuccess or handlePurchaseError. reset, bindTask and some branches of complete read
 * channel and plan directly, so showTask must have set both first.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.model.Category;
import br.com.prisavex.selfcare.model.ContentGroup;
import br.com.prisavex.selfcare.model.OptionalItem;
import br.com.prisavex.selfcare.model.ProductGroup;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class ChannelPurchasePresenter implements br.com.prisavex.selfcare.presentation.TaskView {

    private br.com.prisavex.selfcare.ui.view.TransferView view;
    private br.com.prisavex.selfcare.interactor.BillInteractor interactor;
    private br.com.prisavex.selfcare.interactor.SessionStore analyticsInteractor;
    /**
     * Collects the Rx subscriptions started by bindTask.
     */
    private rx.internal.util.SubscriptionList subscriptions;
    private OptionalItem channel;
    private ProductGroup plan;
    /**
     * Starts empty and is overwritten only when an error body parses, so a failed parse leaves the
     * previous message for showTransferMessage.
     */
    private String errorMessage = "";

    private br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor;

    public ChannelPurchasePresenter (br.com.prisavex.selfcare.ui.view.TransferView  view, br.com.prisavex.selfcare.interactor.BillInteractor interactor,
                                     br.com.prisavex.selfcare.interactor.SessionStore analyticsInteractor, br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor) {
        this.view = view;
        this.interactor = interactor;
        this.analyticsInteractor = analyticsInteractor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.sessionInteractor = sessionInteractor;
    }

    @Override
    public void reset() {
        UserSession userSession = sessionInteractor.getCurrentProfile();

        // The flag passed is true only when the trial is active and the selected signature is
        // either verified or active.
        view.showTransferPair(plan, channel, sessionInteractor.isTrialActive() && (userSession.isSelectedSignatureVerified() || userSession.isSelectedSignatureActive()));
        List<ContentGroup> groups = channel.getItemInnerGroups();
        // getItemInnerGroups may return null; then no group rows are shown, but the channel item
        // below still is.
        if (groups != null) {
            for (ContentGroup group : groups) {
                view.showTransferResult(group);
            }
        }
        view.showTransferItem(channel);
    }

    @Override
    public void showTask(Serializable serializable) {
        // Called once per value to restore: an OptionalItem sets the channel, a ProductGroup sets
        // the plan, and any other type, including null, is ignored.
        if (serializable instanceof OptionalItem) {
            this.channel = (OptionalItem) serializable;
        } else if (serializable instanceof ProductGroup) {
            this.plan = (ProductGroup) serializable;
        }
    }

    @Override
    public void complete() {
        Subscription subscription;
        UserSession userSession = sessionInteractor.getCurrentProfile();

        // A missing profile leaves subscription null, which fails both tests below and ends in
        // hideTransferLoading.
        if (userSession != null) {
            subscription = userSession.getSelectedSignature();
        } else {
            subscription = null;
        }

        // The branches are checked in order. An active selected subscription wins over everything
        // else. A signature that is neither verified nor active goes to the purchase checks. Any
        // other case, such as a verified but inactive signature, ends in hideTransferLoading.
        if (subscription != null && subscription.isActive()) {
            view.hideTransfer();
        } else if (userSession != null && !userSession.isSelectedSignatureVerified() && !userSession.isSelectedSignatureActive()) {
            if (userSession.isPurchasePermission()) {
                // With purchase permission, a high charge status takes precedence, then an
                // internal link, then an external link; only a channel with neither link reaches
                // the progress and refresh path.
                if (subscription != null && subscription.isChargeStatusHigh()) {
                    view.showTransferLoading();
                } else if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) channel.getInternalLink())) {
                    view.removeTransferItem(channel);
                } else if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) channel.getExternalLink())) {
                    view.updateTransferItem(channel);
                } else {
                    view.showProgress();
                    channel.getTitle().toLowerCase().hashCode();
                    view.refreshTransfer();
                }
            } else if (!userSession.isPurchasePermission()) {
                // Users without purchase permission get a fixed alert with no action attached.
                view.showAlertDialog("Ops!", "Seu usu\u00e1rio n\u00e3o tem permiss\u00e3o para efetuar compras", null);
            }
        } else {
            view.hideTransferLoading();
        }
    }

    @Override
    public void bindTask(Category category) {
        rx.Observable<ResponseBody> call;

        // A null category pays the bill for plan and channel; otherwise the category id goes to
        // confirmPayment as a third argument.
        if (category == null) {
            call = interactor.payBill(plan.getId(), channel.getId());
        } else {
            call = interactor.confirmPayment(plan.getId(), channel.getId(), category.getId());
        }

        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // so both handlers can touch the view.
        subscriptions.add(call.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((response) -> onPurchaseSuccess(response), (e1) -> onPurchaseError(e1)));
    }

    private void onPurchaseSuccess(ResponseBody response) {
        view.confirmTransferItem(channel);
        // Records the purchase under a fixed analytics key after the view has confirmed the
        // channel.
        analyticsInteractor.saveToken("compra-conteudo");
    }

    private void onPurchaseError(Throwable e) {
        handlePurchaseError(e);
    }

    private void handlePurchaseError(Throwable e) {
        ErrorResponse errorResponse = null;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            try {
                // Reading the body, parsing it or reading its message can fail at any step. The
                // catch swallows the failure, so the status check below still runs with whatever
                // was parsed.
                String erroString = httpException.response().errorBody().string();
                errorResponse = GsonProvider.create().fromJson(erroString, ErrorResponse.class);
                errorMessage = errorResponse.getErrorMessage();
            } catch (Throwable t) {

            }

            // Only a parsed body status code of 402 opens the transfer screen; for example, a body
            // whose statusCode is 500 shows the fixed title with that body's message.
            if (errorResponse != null && errorResponse.getStatusCode() == 402) {
                view.showTransfer();
            } else {
                view.showTransferMessage("N\u00c3O \u00c9 POSS\u00cdVEL COMPRAR ESTE CANAL", errorMessage);
            }
        } else {
            // Non-HTTP errors show the same title with an empty message rather than errorMessage.
            view.showTransferMessage("N\u00c3O \u00c9 POSS\u00cdVEL COMPRAR ESTE CANAL", "");
        }
    }

}
