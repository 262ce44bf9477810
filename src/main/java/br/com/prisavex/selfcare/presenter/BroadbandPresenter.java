/*
 * Drives a broadband offer screen. reset loads an offer package and fills in the user's name,
 * address and phone. showForm submits a proposal for a product, first checking eligibility
 * remotely when a remote-config flag is on. validate checks three form fields and reports each
 * failure. submit unsubscribes every pending request, and cancel picks one of two view states from
 * loadFailed. The package-load error sets loadFailed to false, the eligibility-check error sets it
 * to true, and only cancel reads it.
 */
package br.com.prisavex.selfcare.presenter;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SupportInteractor;
import br.com.prisavex.selfcare.data.model.EligibilityResponse;
import br.com.prisavex.selfcare.model.PackageOffer2;
import br.com.prisavex.selfcare.model.Product;
import br.com.prisavex.selfcare.model.Subscription2;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ValidationFormView;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.StatusView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import retrofit2.Response;

public class BroadbandPresenter implements ValidationFormView {

    private final StatusView view;
    private SupportInteractor interactor;
    /**
     * All requests share this list. After submit unsubscribes it, a SubscriptionList unsubscribes
     * anything added later at once, so requests started after submit deliver nothing.
     */
    private rx.internal.util.SubscriptionList subscriptions;
    private SessionSettings userInteractor;
    private RemoteConfigRepository remoteConfig;
    /**
     * Starts false, so cancel calls showStatusLoading until the eligibility check fails.
     */
    private boolean loadFailed;

    public BroadbandPresenter(StatusView view, SupportInteractor interactor,
                              SessionSettings userInteractor, RemoteConfigRepository remoteConfig) {

        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
        this.userInteractor = userInteractor;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void reset() {
        fetchPlans();
    }

    private void fetchPlans() {
        // No doOnTerminate here, so the progress shown on subscribe is dismissed by showPlans or
        // onPlansError.
        subscriptions.add(interactor.getVersion()
            .compose(SchedulerProvider.schedulers())
            .doOnSubscribe(view::showProgress2)
            .subscribe(this::showPlans, this::onPlansError));
    }

    private void showPlans(PackageOffer2 plans) {
        // The user's name, address and phone are filled in before the plans are shown.
        fillUserData();
        view.showStatusItem(plans);
        view.dismissProgress();
    }

    private void onPlansError(Throwable throwable) {
        // Clears the flag, so a cancel after this failure calls showStatusLoading.
        loadFailed = false;
        view.dismissProgress();
        view.showStatusKey();
        f.a.AppLog.c("BroadbandPresenterImpl", "loadPlans", throwable);
    }

    private void sendProposalRemote(final Product product, final String populationGroup,
                                    final String campaignId, final String quantity, final String asset) {
        // The product is captured by the lambda so that handleProposalCheck can pass it on to
        // sendProposal.
        subscriptions.add(interactor.getAssignment(populationGroup, campaignId, quantity, asset)
            .compose(SchedulerProvider.schedulers())
            .doOnSubscribe(view::showProgress2)
            .subscribe(assignment -> handleProposalCheck(product, assignment), this::onProposalCheckError));
    }

    private void handleProposalCheck(Product product, EligibilityResponse item) {
        // Eligible goes to sendProposal, which shows progress again through its own subscription.
        // Ineligible dismisses progress here and shows the join state.
        if (item.getEligible()) {
            sendProposal(product);
        } else {
            view.dismissProgress();
            view.showStatusJoin();
        }
    }

    private void onProposalCheckError(Throwable throwable) {
        // This is the only place that sets the flag to true, making cancel call showStatusMore.
        loadFailed = true;
        view.dismissProgress();
        view.showStatusKey();
        f.a.AppLog.c("BroadbandPresenterImpl", "loadPlans", throwable);
    }

    @Override
    public void showForm(Product item, String populationGroup, String campaignId, String quantity, String asset) {
        // The flag is read again on every call, so a config change applies to the next submission.
        if (remoteConfig.getFlags().isBroadbandEligibilityEnabled())
            sendProposalRemote(item, populationGroup, campaignId, quantity, asset);
        else
            sendProposal(item);
    }

    private void sendProposal(Product item) {
        // The view builds the status from the product, the trial flag and the current profile,
        // which may be null.
        Subscription2 status = view.createStatus(item, userInteractor.isTrialActive(), userInteractor.getCurrentProfile());

        // doOnTerminate dismisses progress on both success and error, so neither outcome callback
        // dismisses it.
        subscriptions.add(interactor.submitReport(status)
            .compose(SchedulerProvider.schedulers())
            .doOnSubscribe(view::showProgress2)
            .doOnTerminate(view::dismissProgress)
            .subscribe(this::onProposalSent, this::onSendProposalError));
    }

    private void onProposalSent(Response response) {
        // Retrofit delivers non-2xx replies here rather than to the error callback. Only codes
        // 200–299 call hideStatus.
        if (response.isSuccessful()) {
            view.hideStatus();
        } else {
            view.showStatus();
        }
    }

    private void onSendProposalError(Throwable throwable) {
        view.showStatus();
        f.a.AppLog.c("BroadbandPresenterImpl", "sendProposal", throwable);
    }

    @Override
    public boolean validate(String name, String campaignId, String phone) {
        boolean valid = true;

        // Checks do not stop at the first failure, so all three field errors can show at once. The
        // name must be non-empty and pass isNineDigits.
        if (TextUtils.isEmpty(name) || !FormatUtils.isNineDigits(name)) {
            view.showStatusEmpty();
            valid = false;
        }

        if (TextUtils.isEmpty(campaignId)) {
            view.showStatusGroup();
            valid = false;
        }

        // The phone must be non-empty, have at least 10 characters after MaskUtil.digitsOnly, and
        // pass isValidPhone.
        if (TextUtils.isEmpty(phone) || MaskUtil.digitsOnly(phone).length() < 10 || !FormatUtils.isValidPhone(phone)) {
            view.showStatusHeader();
            valid = false;
        }


        return valid;
    }

    private void fillUserData() {
        UserSession profile = userInteractor.getCurrentProfile();

        if (profile != null) {
            // A profile is assumed to always carry a customer and a selected signature.
            String phone = profile.getCustomer().getMobilePhone();

            view.showStatusTitle(profile.getFullCustomerName());
            view.showStatusError(profile.getSelectedSignature().getInstallationAddress());

            if (org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) phone)) {
                view.showStatusMessage("");
            } else {
                // Drop the leading country code before formatting
                phone = phone.replaceFirst("^(\\+{1}[\\d]{1,2})?", "");
                // The regex removes only an optional + followed by one or two digits at the start.
                // For example, "+5511987654321" becomes "11987654321", and a number without + is
                // unchanged.
                view.showStatusMessage(PhoneNumberUtils.formatNumber(phone));
            }
        } else {
            // Without a profile, all three fields are blanked.
            view.showStatusError("");
            view.showStatusTitle("");
            view.showStatusMessage("");
        }
    }

    @Override
    public void submit() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void cancel() {
        // Reads loadFailed: true calls showStatusMore, otherwise showStatusLoading.
        if (loadFailed) view.showStatusMore();
        else view.showStatusLoading();
    }
}
