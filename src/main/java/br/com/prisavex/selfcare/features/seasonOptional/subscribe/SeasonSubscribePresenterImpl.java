/*
 * Drives the season subscription flow for one screen. start checks the current profile's signature
 * and either shows a blocking dialog or loads the offer's details. The loaded price is matched
 * against the offer's price list, and the match yields two payment options for the view. The view
 * reports the chosen installment and asks for a confirmation text; once the user confirms, it
 * triggers the subscription request, whose success opens a result dialog. Both requests share one
 * subscription list that release cancels, and their failures open error dialogs whose retry
 * repeats the failed request by step.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.features.seasonOptional.SkyPlayGenericDialog;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceInstallment;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.util.ErrorClassifier;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.SupportTypes;

import rx.internal.util.SubscriptionList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeasonSubscribePresenterImpl implements SeasonSubscribePresenter {

    private final SeasonSubscribeView view;
    /**
     * Source of both the details request and the subscription request.
     */
    private final SeasonOptionalInteractor seasonData;
    private final SubscriptionList subscriptions;

    /**
     * Offer taken from the screen's intent; start dereferences it, so setSeasonData must have
     * received a SeasonOffer before start runs.
     */
    private SeasonOffer seasonDataHolder;

    /**
     * Entry of the offer's price list matched in selectPlan; submitSubscription reads its
     * promotion flag, so submitting needs a plan to have loaded.
     */
    private PriceItem selectedPlan;
    /**
     * Set by the view when a row is tapped; requestConfirmation does nothing while it is null.
     */
    private PriceInstallment selectedInstallment;
    private final SessionSettings profileInteractor;

    // Identify which request a retry from an error dialog repeats.
    private final Integer LOAD_STEP = 1;
    private final Integer SUBMIT_STEP = 2;

    public SeasonSubscribePresenterImpl(SeasonSubscribeView view, SeasonOptionalInteractor seasonData, SessionSettings profileInteractor) {
        this.view = view;
        this.seasonData = seasonData;
        this.subscriptions = new SubscriptionList();
        this.profileInteractor = profileInteractor;
    }

    @Override
    public void setSeasonData(Serializable season) {
        // Any other type, including null, leaves the stored offer unchanged.
        if (season instanceof SeasonOffer) this.seasonDataHolder = (SeasonOffer) season;
    }

    @Override
    public void start() {
        // The checks run in this order, and the first that holds shows its blocking dialog; the
        // installment list is loaded only when none of them holds.
        if (profileInteractor.getCurrentProfile().isSelectedSignatureActive()) {
            view.showDialog(buildBroadbandDialog(view.getContext(), seasonDataHolder.getTitle()));
        } else if (profileInteractor.getCurrentProfile().getSelectedSignature().isPrePaid()) {
            view.showDialog(buildNonPrepaidDialog(view.getContext(), seasonDataHolder.getTitle()));
        } else if (profileInteractor.getCurrentProfile().getSelectedSignature().isInDebit()) {
            view.showDialog(buildPaymentErrorDialog(view.getContext(), seasonDataHolder.getTitle()));
        } else {
            view.showInstallmentsTitle(seasonDataHolder.getInstallmentSelectionTitle());

            loadPlans();
        }
    }

    public void loadPlans() {
        // Loading is shown when the request is subscribed and hidden when it completes or fails; a
        // result goes to selectPlan and an error to onLoadError. Keeping the subscription in the
        // list lets release cancel it.
        subscriptions.add(
                seasonData.getSeasonOptionalDetails(seasonDataHolder.getSiebelID())
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe(view::showLoading)
                        .doOnTerminate(view::hideLoading)
                        .subscribe(this::selectPlan, this::onLoadError)
        );
    }

    private void selectPlan(PriceItem seasonDataInfo) {

        // Plans are matched by equal price only, and the first match wins: if the details return
        // the same price as the second list entry, that entry becomes the selected plan.
        for (PriceItem planInfo : seasonDataHolder.getPriceList()) {
            if (planInfo.getPrice().equals(seasonDataInfo.getPrice())) {
                selectedPlan = planInfo;

                view.showTitle(seasonDataHolder.getTitle(), planInfo);

                showInstallmentOptions(planInfo);
                view.hideLoading();
                return;
            }
        }

        // No entry has that price, so the unknown-error dialog opens with the load step and its
        // retry reloads the details.
        view.showDialog(buildUnknownErrorDialog(view.getContext(), seasonDataHolder.getTitle(), LOAD_STEP));
    }

    private void onLoadError(Throwable throwable) {
        handleError(throwable, LOAD_STEP);
    }

    private void handleError(Throwable throwable, Integer step) {
        // Only the HTTP and UNKNOWN classes open a dialog; any other class leaves the screen
        // without one. The step is handed to the dialog so its retry knows which request to
        // repeat.
        switch (ErrorClassifier.classify(throwable)) {
            case HTTP:
                view.showDialog(buildNetworkErrorDialog(view.getContext(), seasonDataHolder.getTitle(), step));
                break;

            case UNKNOWN:
                view.showDialog(buildUnknownErrorDialog(view.getContext(), seasonDataHolder.getTitle(), step));
                break;
        }
    }

    /**
     * Shown when the selected signature is in debit; its action leads to negotiation and its close
     * action ends the screen.
     */
    private SkyPlayGenericDialog buildPaymentErrorDialog(Context context, String title) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_x_circle_red,
                title,
                context.getString(R.string.acesso_limitado),
                context.getString(R.string.nao_identificamos_pagamento),
                context.getString(R.string.negociar_fatura),
                context.getString(
                        R.string.ga_error_screen_name,
                        title.toLowerCase(),
                        context.getString(R.string.ga_signature).toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.negociar_fatura).concat(" - ").concat(title)
        );

        dialog.setActionClickListener(v -> onNegotiateClick(dialog, v));
        dialog.setNavigationClickListener(v -> onPaymentErrorClose(dialog, v));

        return dialog;
    }

    private void onNegotiateClick(SkyPlayGenericDialog dialog, View v) {
        // The view must be an Activity here. It is finished first and then still used as the
        // context that starts the chat with the negotiator type.
        Activity activity = (Activity) view;

        activity.finish();

        dialog.dismiss();

        ChatWebActivity.startChatWithType(activity, SupportTypes.ChatType.NEGOTIATOR);
    }

    private void onPaymentErrorClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity) view).finish();

        dialog.dismiss();
    }

    /**
     * Used when the selected signature is pre-paid. Its action opens the home tab without
     * finishing this screen, while close finishes it.
     */
    private SkyPlayGenericDialog buildNonPrepaidDialog(Context context, String title) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_x_circle_red,
                title,
                context.getString(R.string.acesso_limitado),
                context.getString(R.string.este_conteudo_nao_prepago),
                context.getString(R.string.go_to_home),
                context.getString(
                        R.string.ga_error_screen_name,
                        title.toLowerCase(),
                        context.getString(R.string.ga_signature).toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.go_to_home).concat(" - ").concat(title)
        );

        dialog.setActionClickListener(v -> navigateHome(context, dialog, v));
        dialog.setNavigationClickListener(v -> onNonPrepaidClose(dialog, v));

        return dialog;
    }

    /**
     * Needs only the given context and dialog, not presenter state; the dialog is dismissed after
     * the home intent starts.
     */
    private static void navigateHome(Context context, SkyPlayGenericDialog dialog, View v) {
        context.startActivity(App.getTabIntent(context));

        dialog.dismiss();
    }

    private void onNonPrepaidClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity) view).finish();

        dialog.dismiss();
    }

    /**
     * Used when isSelectedSignatureActive holds; it has the same actions as the pre-paid dialog
     * but a different message.
     */
    private SkyPlayGenericDialog buildBroadbandDialog(Context context, String title) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_x_circle_red,
                title,
                context.getString(R.string.acesso_limitado),
                context.getString(R.string.este_conteudo_nao_bandalarga),
                context.getString(R.string.go_to_home),
                context.getString(
                        R.string.ga_error_screen_name,
                        title.toLowerCase(),
                        context.getString(R.string.ga_signature).toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.go_to_home).concat(" - ").concat(title)
        );

        dialog.setActionClickListener(v -> goHomeFromBroadband(context, dialog, v));
        dialog.setNavigationClickListener(v -> onBroadbandClose(dialog, v));

        return dialog;
    }

    private static void goHomeFromBroadband(Context context, SkyPlayGenericDialog dialog, View v) {
        context.startActivity(App.getTabIntent(context));

        dialog.dismiss();
    }

    private void onBroadbandClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity) view).finish();

        dialog.dismiss();
    }

    /**
     * Shown for HTTP errors. The step is captured by the retry handler, while close finishes the
     * screen.
     */
    private SkyPlayGenericDialog buildNetworkErrorDialog(Context context, String title, Integer step) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_x_circle_red,
                title,
                context.getString(R.string.sem_conexao),
                context.getString(R.string.a_internet_pode_estar_com_problemas),
                context.getString(R.string.try_again),
                context.getString(
                        R.string.ga_error_screen_name,
                        title.toLowerCase(),
                        context.getString(R.string.sem_conexao).toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.try_again).concat(" - ").concat(title)
        );

        dialog.setActionClickListener(v -> onRetryClick(dialog, step, v));
        dialog.setNavigationClickListener(v -> onNetworkErrorClose(dialog, v));

        return dialog;
    }

    private void onRetryClick(SkyPlayGenericDialog dialog, Integer step, View v) {
        dialog.dismiss();

        // Step values are boxed Integers, so they are compared with equals; any value other than
        // the load step repeats the submission.
        if (step.equals(LOAD_STEP)) {
            loadPlans();
        } else {
            submitSubscription();
        }
    }

    private void onNetworkErrorClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity) view).finish();

        dialog.dismiss();
    }

    /**
     * Shown for unclassified errors and when no plan matches the loaded price; it retries by step
     * like the network dialog.
     */
    private SkyPlayGenericDialog buildUnknownErrorDialog(Context context, String title, Integer step) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_x_circle_red,
                title,
                context.getString(R.string.oh_um_erro),
                context.getString(R.string.aconteceu_algo_estranho),
                context.getString(R.string.try_again),
                context.getString(
                        R.string.ga_error_screen_name,
                        title.toLowerCase(),
                        context.getString(R.string.erro_desconhecido).toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.try_again).concat(" - ").concat(title)
        );

        dialog.setActionClickListener(v -> onUnknownRetryClick(dialog, step, v));
        dialog.setNavigationClickListener(v -> onUnknownErrorClose(dialog, v));

        return dialog;
    }

    private void onUnknownRetryClick(SkyPlayGenericDialog dialog, Integer step, View v) {
        dialog.dismiss();

        if (step.equals(LOAD_STEP)) {
            loadPlans();
        } else {
            submitSubscription();
        }
    }

    private void onUnknownErrorClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity) view).finish();

        dialog.dismiss();
    }

    @Override
    public void selectInstallment(PriceInstallment installments) {
        this.selectedInstallment = installments;
    }

    @Override
    public void requestConfirmation() {
        // With no installment chosen, no confirmation is shown.
        if (selectedInstallment == null) return;

        // The text depends on hasInstallments. With installments, it fills in the offer title, the
        // count and the formatted price, for example the title, "3" and the price. Otherwise it
        // uses only the title and the formatted price. The view is cast to Context for the string
        // lookup.
        String confirmationMessage = selectedInstallment.hasInstallments() ?

                ((Context) view).getString(
                        R.string.bbb_singnature_confirmation_multiple_payment,
                        seasonDataHolder.getTitle(),
                        String.valueOf(selectedInstallment.getInstallment()),
                        FormatUtils.formatCurrency(selectedInstallment.getPrice()))

                : ((Context) view).getString(
                R.string.bbb_singnature_confirmation_one_payment,
                seasonDataHolder.getTitle(),
                FormatUtils.formatCurrency(selectedInstallment.getPrice()));

        view.showConfirmation(confirmationMessage);
    }

    @Override
    public void submitSubscription() {
        // Needs both selectedInstallment and selectedPlan to be set, since it reads
        // hasInstallments and isPromotion from them. The request sends the SiebelID with these two
        // flags and uses the same loading hooks as loadPlans.
        subscriptions.add(
                seasonData.setSeasonOption(
                        seasonDataHolder.getSiebelID(),
                        selectedInstallment.hasInstallments(),
                        selectedPlan.isPromotion()

                ).compose(SchedulerProvider.applySchedulers())
                        .doOnSubscribe(view::showLoading)
                        .doOnTerminate(view::hideLoading)
                        .subscribe(this::onSubmitSuccess, this::onSubmitError)
        );
    }

    private void onSubmitError(Throwable throwable) {
        handleError(throwable, SUBMIT_STEP);
    }

    /**
     * The response body is not read; any successful reply opens the success popup.
     */
    private void onSubmitSuccess(okhttp3.ResponseBody response) {
        view.showPopup(buildSuccessDialog(view.getContext()));
    }

    private void showInstallmentOptions(PriceItem priceInfo) {

        // Always two options in this order: the full price with count 1, which the adapter shows
        // as the in-cash row, then the installment price with the plan's installment count.
        List<PriceInstallment> installmentList = new ArrayList<>();

        installmentList.add(new PriceInstallment(priceInfo.getPrice(), 1));
        installmentList.add(new PriceInstallment(priceInfo.getInstallmentPrice(), priceInfo.getInstallment()));

        view.showInstallments(priceInfo.getPriceDescription(), installmentList);

    }

    /**
     * The texts come from the offer itself. The action finishes the screen, opens the home tab
     * from the passed context, and then dismisses the dialog.
     */
    private SkyPlayGenericDialog buildSuccessDialog(Context context) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(
                context,
                R.drawable.ic_check_circle,
                seasonDataHolder.getTitle(),
                seasonDataHolder.getSuccessTitle(),
                seasonDataHolder.getSuccessDescription(),
                seasonDataHolder.getSuccessSubdescription(),
                context.getString(R.string.go_to_home),
                context.getString(
                        R.string.ga_success_screen,
                        seasonDataHolder.getTitle().toLowerCase()
                ),
                "",
                context.getString(R.string.ga_payperview_action),
                context.getString(R.string.go_to_home).concat(" - ").concat(seasonDataHolder.getTitle())
        );

        dialog.setActionClickListener(v -> onSuccessHome(context, dialog, v));
        dialog.setNavigationClickListener(v -> onSuccessClose(dialog, v));

        return dialog;
    }

    private void onSuccessHome(Context context, SkyPlayGenericDialog dialog, View v) {
        ((Activity)view).finish();

        context.startActivity(App.getTabIntent(context));

        dialog.dismiss();
    }

    private void onSuccessClose(SkyPlayGenericDialog dialog, View v) {
        ((Activity)view).finish();

        dialog.dismiss();
    }

    @Override
    public void release() {
        // Called from the activity's onDestroy; an empty list is left as it is. Once unsubscribed,
        // an RxJava subscription list cancels anything added later, so no new request can run.
        if (subscriptions.hasSubscriptions()) subscriptions.unsubscribe();
    }
}
