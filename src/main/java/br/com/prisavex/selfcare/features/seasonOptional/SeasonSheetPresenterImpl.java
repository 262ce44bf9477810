/*
 * Loads one season offer for a SeasonSheetView and decides which action the screen offers.
 * setSeasonId stores the id. loadSeason starts an interactor request, and both its loading state
 * and its result are pushed to the view. A failure opens a retry dialog that either fetches again
 * or finishes the activity. handleAction picks one of four view actions from the profile that was
 * read once at construction, and dispose cancels every fetch held in the shared subscription list.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.ErrorClassifier;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

public class SeasonSheetPresenterImpl implements SeasonSheetPresenter {

    private String seasonId;
    private final SeasonSheetView view;
    private final SeasonOptionalInteractor seasonInteractor;
    /**
     * Holds every fetch subscription so dispose can cancel them together. Once an RxJava
     * SubscriptionList is unsubscribed, anything added to it later is unsubscribed immediately.
     */
    private final SubscriptionList subscriptions;
    /**
     * Last loaded season, null until the first fetch succeeds. handleAction passes it to
     * showPlayAction.
     */
    private SeasonOffer season;
    /**
     * Profile captured in the constructor, so later profile changes in the session settings are
     * not seen here.
     */
    private UserSession account;

    public SeasonSheetPresenterImpl(SeasonSheetView view, SeasonOptionalInteractor seasonInteractor, SessionSettings sessionSettings) {
        this.view = view;
        this.seasonInteractor = seasonInteractor;
        this.subscriptions = new SubscriptionList();
        this.account = sessionSettings.getCurrentProfile();
    }

    @Override
    public void setSeasonId(String seasonId) {
        // Null becomes the empty string, so this setter never stores a null id.
        this.seasonId = seasonId == null ? "" : seasonId;
    }

    @Override
    public void loadSeason() {
        fetchSeason();
    }

    @Override
    public void dispose() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    public void fetchSeason() {
        // Loading is shown when the request is subscribed and hidden on success or error. Each
        // call adds a new subscription, so retries add to the list until dispose.
        subscriptions.add(seasonInteractor.getSeasonOptional(seasonId)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showLoading)
                .doOnTerminate(view::hideLoading)
                .subscribe(this::showSeason, this::showError));
    }

    private void showSeason(SeasonOffer season) {
        this.season = season;
        view.showDetails(season);
        view.showCover(season);
        view.showHighlights(season);
    }

    @Override
    public void handleAction() {
        // The branches are checked in order. An active subscription wins, then a high charge
        // status, then a missing purchase permission. For example, a profile with no selected
        // signature and purchase permission false gets the login action, while a null account
        // falls through to play.
        Subscription userSubscription = account != null ? account.getSelectedSignature() : null;

        if (userSubscription != null && userSubscription.isActive()) {
            view.showUpgradeAction();

        } else if (userSubscription != null && userSubscription.isChargeStatusHigh()) {
            view.showWatchAction();

        } else if (account != null && !account.isPurchasePermission()) {
            view.showLoginAction();

        } else {
            // season is still null here if this runs before a fetch has succeeded.
            view.showPlayAction(season);
        }
    }

    private void showError(Throwable throwable) {
        // Only HTTP and UNKNOWN errors open a dialog. Any other category ends with loading hidden
        // and nothing else shown.
        switch (ErrorClassifier.classify(throwable)) {
            case HTTP:
                view.showDialog(createConnectionErrorDialog(view.getContext(), "opcional de temporada"));
                break;
            case UNKNOWN:
                view.showDialog(createUnknownErrorDialog(view.getContext(), "opcional de temporada"));
                break;
            default:
                break;
        }
    }

    /**
     * The error label is lowercased into the analytics screen name together with the dialog title.
     * It is also appended after the retry text and " - " to form the analytics label.
     */
    private SkyPlayGenericDialog createConnectionErrorDialog(Context context, String error) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(context, R.drawable.ic_x_circle_red, "", context.getString(R.string.sem_conexao),
                context.getString(R.string.a_internet_pode_estar_com_problemas), context.getString(R.string.try_again),
                context.getString(R.string.ga_error_screen_name, error.toLowerCase(), context.getString(R.string.sem_conexao).toLowerCase()), "",
                context.getString(R.string.ga_payperview_action), context.getString(R.string.try_again).concat(" - ").concat(error));
        dialog.setActionClickListener(view -> onConnectionRetryClicked(dialog, view));
        dialog.setNavigationClickListener(view -> onConnectionCloseClicked(dialog, view));
        return dialog;
    }

    private void onConnectionRetryClicked(SkyPlayGenericDialog dialog, View view) {
        dialog.dismiss();
        fetchSeason();
    }

    /**
     * Closing expects the view to be an Activity, since the view is cast to Activity in order to
     * finish the screen.
     */
    private void onConnectionCloseClicked(SkyPlayGenericDialog dialog, View view) {
        dialog.dismiss();
        ((Activity) this.view).finish();
    }

    private SkyPlayGenericDialog createUnknownErrorDialog(Context context, String error) {
        SkyPlayGenericDialog dialog = new SkyPlayGenericDialog(context, R.drawable.ic_x_circle_red, "", context.getString(R.string.oh_um_erro), context.getString(R.string.aconteceu_algo_estranho),
                context.getString(R.string.try_again), context.getString(R.string.ga_error_screen_name, error.toLowerCase(), context.getString(R.string.erro_desconhecido).toLowerCase()), "",
                context.getString(R.string.ga_payperview_action), context.getString(R.string.try_again).concat(" - ").concat(error));
        dialog.setActionClickListener(view -> onUnknownRetryClicked(dialog, view));
        dialog.setNavigationClickListener(view -> onUnknownCloseClicked(dialog, view));
        return dialog;
    }

    private void onUnknownRetryClicked(SkyPlayGenericDialog dialog, View view) {
        dialog.dismiss();
        fetchSeason();
    }

    private void onUnknownCloseClicked(SkyPlayGenericDialog dialog, View view) {
        dialog.dismiss();
        ((Activity) this.view).finish();
    }
}
