/*
 * Backs the pay-per-view detail screen: it shows one program, lets the user buy or rent it, and
 * manages its reminder notifications. The program arrives either directly through restoreState or
 * as an id through purchase, which fetches it; both paths set selectedContent and render it by
 * type. purchaseWithLogin runs a login and then continuePurchase, which uses the selected
 * subscription and permissions to offer a list of CINESKY titles, the single title or an alert.
 * requestPurchase posts the order and reports either the returned order id or the parsed error.
 * Most methods read selectedContent without a null check, so it must be set first.
 */
package br.com.prisavex.selfcare.presenter;

import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;

import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

public class PayperviewPresenter implements br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter {

    private br.com.prisavex.selfcare.ui.view.DialogsView view;
    private br.com.prisavex.selfcare.interactor.ProductInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    /**
     * Starts empty; restoreState may replace it with a restored list, and continuePurchase removes
     * non-SD items from it in place.
     */
    private List<Program> contentList = new ArrayList<>();
    private Program selectedContent;
    private br.com.prisavex.selfcare.interactor.NotificationInteractor notificationInteractor;
    private br.com.prisavex.selfcare.interactor.SessionStore analyticsInteractor;
    private br.com.prisavex.selfcare.interactor.SessionSettings sessionInteractor;
    private String contentId;
    /**
     * Set by setContext and used for login, the notification permission and reminders, so
     * setContext must come before those calls.
     */
    private Context context;

    public PayperviewPresenter(br.com.prisavex.selfcare.ui.view.DialogsView view, br.com.prisavex.selfcare.interactor.ProductInteractor interactor,
                               br.com.prisavex.selfcare.interactor.NotificationInteractor notificationInteractor,
                               br.com.prisavex.selfcare.interactor.SessionStore sessionInteractor,
                               br.com.prisavex.selfcare.interactor.SessionSettings sessionSettings) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();

        this.notificationInteractor = notificationInteractor;
        this.analyticsInteractor = sessionInteractor;
        this.sessionInteractor = sessionSettings;

    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onStop() {
        // Unsubscribing only when something is pending keeps the list usable, because an
        // unsubscribed SubscriptionList cancels anything added to it later.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void restoreState(Serializable content) {
        // Dispatches on the restored value's type. A Program is shown at once, a String is kept as
        // an id, and an ArrayList replaces the content list through an unchecked cast; anything
        // else is ignored.
        if (content instanceof Program) {
            this.selectedContent = (Program) content;
            showContentType();
            // Type-specific parts are rendered before the shared item view, in the same order used
            // after a fetch.
            showContent();
        } else if (content instanceof String) {
            this.contentId = (String) content;
        } else if (content instanceof ArrayList) {
            this.contentList = (ArrayList<Program>) content;
        }
    }

    @Override
    public void purchase(String listId) {
        // Shows the loading placeholder, which onProgramLoaded hides when the fetch succeeds.
        view.showDialogEmpty();
        fetchContent(listId);
    }

    @Override
    public void showDetails() {
        // The item is opened first. A trailer URL then takes precedence over a YouTube id, and
        // with neither the item stays open without a trailer dialog.
        view.openDialogItem(selectedContent);
        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) this.selectedContent.getUrlTrailer())){
            view.closeDialogItem(selectedContent);
            view.showDialogPair(selectedContent.getTitle(), this.selectedContent.getUrlTrailer());
        } else if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) selectedContent.getYoutubeId())) {
            view.closeDialogItem(selectedContent);
            view.showDialogMessage(this.selectedContent.getTitle(), this.selectedContent.getYoutubeId());
        }
    }

    private void fetchContent(String contentId) {
        subscriptions.add(interactor.getProduct(contentId)
                .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onNext(Object value) {
                        onProgramLoaded((Program)value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        f.a.AppLog.c(e.getMessage());
                        ((BaseActivity) view).hideProgress();
                        // An IndexOutOfBoundsException gets the not-yet-available text and every
                        // other error gets the generic retry text; both dialogs navigate back when
                        // dismissed.
                        String message;
                        if (e instanceof IndexOutOfBoundsException) {
                            message = "Conte\u00fado ainda n\u00e3o dispon\u00edvel.";
                        } else {
                            message = "Alguma coisa deu errado... Por favor, tente novamente.";
                        }
                        view.showDialogDismissable(message, this::onDialogDismissed);
                    }

                    // Back navigation goes through the view cast to BaseActivity, as does hiding
                    // progress above, so this error path requires the view to be that activity.
                    private void onDialogDismissed(DialogInterface iView) {
                        ((BaseActivity) view).onBackPressed();
                    }

                    // Hides the placeholder shown by purchase only after the program is rendered.
                    public void onProgramLoaded(Program program) {
                        selectedContent = program;
                        showContentType();
                        showContent();
                        view.hideDialogEmpty();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }

    private void showContentType() {
        // SOCCER and COMBAT each update one view part, while CINESKY removes and re-adds its item;
        // other types get no type-specific rendering.
        switch (this.selectedContent.getType()) {
            case SOCCER:
                view.updateDialogItem(selectedContent);
                break;
            case COMBAT:
                view.selectDialogItem(selectedContent);
                break;
            case CINESKY:
                view.removeDialogItem(selectedContent);
                view.addDialogItem(selectedContent);
                break;
        }
    }

    @Override
    public void showPurchaseOptions() {
        // Both branches need an active trial. The first also needs non-shared equipment plus SD
        // type-two media; the second needs type-two media and no shared recorder. For example, a
        // trial user with non-shared equipment and a non-SD type-two title fails the first test,
        // and the recorder flag then decides. The profile is read only when the trial is active,
        // so it must exist then.
        if (sessionInteractor.isTrialActive() && sessionInteractor.getCurrentProfile().getSelectedSignature().hasNonSharedEquipment()
                && selectedContent.isMediaSD() && selectedContent.isMediaTypeTwo()) {
            this.view.showDialogDefault();
        } else if (sessionInteractor.isTrialActive() && !sessionInteractor.getCurrentProfile().getSelectedSignature().hasSharedRecorder()
                && selectedContent.isMediaTypeTwo()) {
            this.view.hideDialog();
        } else {
            this.view.dismissDialog();
        }
    }

    @Override
    public void purchaseWithLogin(String content) {
        // The purchase continues in the login callback using the session it supplies; content is
        // used as the alert text if buying is not allowed.
        br.com.prisavex.selfcare.features.login.LoginManager.getInstance().login(this.context, (context1, userSession) ->
                continuePurchase(content, context1, userSession) );
    }

    private void continuePurchase(String content, Context context, UserSession session) {
        Subscription subscription = session.getSelectedSignature();
        view.cancelDialogItem(selectedContent);
        // CINESKY titles take the standard sales path, which may list other titles and sets the
        // purchase options at the end.
        boolean showStandardSales = selectedContent.getType() == PayPerViewType.CINESKY ? true : false;

        // The early returns run in order: an active subscription ends with hideDialogLoading, a
        // high charge status with confirmDialogItem, and a verified or active signature with
        // showDialogLoading. Only the remaining cases reach the permission checks.
        if (subscription.isActive()) {
            view.hideDialogLoading();
            return;
        }
        if (subscription.isChargeStatusHigh()) {
            view.confirmDialogItem(selectedContent);
            return;
        }
        if (session.isSelectedSignatureVerified() || session.isSelectedSignatureActive()) {
            view.showDialogLoading();
            return;
        }

        if (session.isPurchasePermission()) {
            // isDialogItemValid is asked here to choose the list path and again at the end to set
            // the enabled state.
            if (showStandardSales && view.isDialogItemValid(selectedContent)) {

                //remove da lista de conteúdos CINESKY os que não são SD
                if (session.getSelectedSignature().hasNonSharedEquipment()) {
                    // Items are collected first and removed afterwards, because removing during
                    // the for-each loop over an ArrayList would throw
                    // ConcurrentModificationException.
                    List<Program> contentsToRemove = new ArrayList<>();
                    for (Program item : contentList) {
                        if (!item.isMediaSD()) {
                            contentsToRemove.add(item);
                        }
                    }
                    // The removal changes contentList itself, so a later continuePurchase sees the
                    // already reduced list.
                    this.contentList.removeAll(contentsToRemove);
                }

                //caso exista algum conteúdo, a lista de conteúdos CINESKY será exibida
                if (contentList != null && contentList.size() > 0) {
                    this.view.showDialogList(this.contentList, this.selectedContent);
                //senão o conteúdo será exibido isoladamente
                } else {
                    view.toggleDialogItem(selectedContent);
                }
            } else {
                // Non-CINESKY content, or CINESKY content the view rejects, goes to showDialogFor
                // with a null first argument.
                view.showDialogFor(null, selectedContent);
            }
        } else {
            // Without purchase permission, the text passed to purchaseWithLogin becomes the alert
            // message.
            view.showAlertDialog("Ops!", content, null);
        }

        // For CINESKY this also runs after the no-permission alert, so purchase options and the
        // enabled state are still applied.
        if (showStandardSales) {
            showPurchaseOptions();

            if (view.isDialogItemValid(selectedContent)) {
                // The dialog is enabled only when the title is type-two media.
                view.setDialogEnabled(selectedContent.isMediaTypeTwo());
            }
        }
    }

    @Override
    public String getTitle() {
        return selectedContent.getOffer().getSiebelName();
    }

    @Override
    public void requestPurchase() {
        // The first entry of the transaction's exibitionList is sent as the channel number; a null
        // or empty list sends an empty string.
        String channelNumber = selectedContent.getTransaction().exibitionList != null && selectedContent.getTransaction().exibitionList.size() > 0 ? selectedContent.getTransaction().exibitionList.get(0) : "";
        subscriptions.add(interactor.setProductStatus(selectedContent.getId(), channelNumber)
                .observeOn(br.com.prisavex.selfcare.util.SchedulerProvider.mainThread())
                .subscribe((response) -> onPurchaseResponse(response), (e1) -> onPurchaseError(e1)));
    }

    private void onPurchaseResponse(ResponseBody response) {
        String status = "";
        try {
            // The order id is read from the JSON body. An unreadable body or a missing orderId
            // leaves status empty, and the view is still called.
            status = new JSONObject(response.string()).get("orderId").toString();

        } catch ( IOException | JSONException e) {
        }
        view.showDialogItemTitle(selectedContent, status);
        trackPurchase();
    }

    private void onPurchaseError(Throwable e) {
        String errorMessage = "";
        ErrorResponse errorResponse = null;

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;

            try {
                String erroString = httpException.response().errorBody().string();
                // An empty body skips parsing; a parse failure or a null result is swallowed by
                // the catch and leaves errorMessage empty.
                if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) erroString)) {
                    errorResponse = GsonProvider.create().fromJson(erroString, ErrorResponse.class);
                    errorMessage = errorResponse.getErrorMessage();
                }
            } catch (Throwable t) {

            }

            // A parsed status code of 402 clears the dialog. Other HTTP errors show one fixed
            // title for CINESKY and another for other types, along with the parsed message and the
            // HTTP code.
            if (errorResponse != null && errorResponse.getStatusCode() == 402) {
                view.clearDialog();
            } else {
                if (selectedContent.getType() == PayPerViewType.CINESKY) {
                    view.showDialogWithOptions("N\u00c3O \u00c9 POSS\u00cdVEL ALUGAR ESTE FILME", errorMessage, selectedContent, httpException.code());
                } else {
                    view.showDialogWithOptions("N\u00c3O \u00c9 POSS\u00cdVEL COMPRAR ESTE EVENTO", errorMessage, selectedContent, httpException.code());
                }
            }
        } else {
            // Non-HTTP errors use the same titles with an empty message and code 0.
            if (selectedContent.getType() == PayPerViewType.CINESKY) {
                view.showDialogWithOptions("N\u00c3O \u00c9 POSS\u00cdVEL ALUGAR ESTE FILME", "", selectedContent, 0);
            } else {
                view.showDialogWithOptions("N\u00c3O \u00c9 POSS\u00cdVEL COMPRAR ESTE EVENTO", "", selectedContent, 0);
            }
        }
    }

    private void trackPurchase() {
        analyticsInteractor.saveToken("compra-conteudo");
    }

    @Override
    public void checkPermission(PayperviewDetailActivity.PermissionListener listener) {
        // The listener is called only when the permission callback fires, and a null listener is
        // skipped.
        UiUtils.askNotificationPermission(context, () -> notifyPermissionGranted(listener));
    }

    private static void notifyPermissionGranted(PayperviewDetailActivity.PermissionListener listener) {
        if (listener != null) {
            listener.onPermissionGranted();
        }
    }

    @Override
    public void scheduleReminder() {
        if (selectedContent.getPurchaseDate() != null) {
            // The reminder fires 24 hours after the parsed purchase date; for example, a purchase
            // at noon schedules the notification for noon the next day. Without a purchase date
            // nothing is scheduled.
            long time = DateUtils.parseIsoDateTime(selectedContent.getPurchaseDate()).getTime();
            long timeOffset = TimeUnit.HOURS.toMillis(24);

            // Each reminder gets a fresh request code, stored in the payload with the content id
            // and the payperview tag that listNotifications looks up.
            int requestCode = NotificationHelper.newRequestCode();
            Notification notification = br.com.prisavex.selfcare.util.PayperviewNotifications.buildPayperviewNotification(context, this.selectedContent);
            Notification2 payload = new Notification2(selectedContent.getId(), "payperview", requestCode);
            notificationInteractor.scheduleNotification(context, payload, notification, time + timeOffset);
        }
    }

    @Override
    public void cancelReminders() {
        // Looks up the stored notifications for this content under the payperview tag and passes
        // each one, with the context, to showNotification.
        List<Notification2> notifications = notificationInteractor.listNotifications(selectedContent.getId(), "payperview");
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications != null) {
                notificationInteractor.showNotification(context, notifications.get(i));
            }
        }
    }

    @Override
    public boolean hasReminder() {
        List<Notification2> notifications = notificationInteractor.listNotifications(selectedContent.getId(), "payperview");
        // A null or empty result counts as having no reminder.
        return notifications != null && notifications.size() > 0;
    }

    private void showContent() {
        this.view.showDialogItem(this.selectedContent);
    }
}
