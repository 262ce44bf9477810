/*
 * Handles an account email update for the current profile. onEdit stores a value through the
 * session store. onOpen switches the view's progress dialog depending on whether the value is a
 * valid email. onDelete sends the value as the customer's email for the selected signature. If the
 * stored customer email differs from the new value, onDelete first schedules a local reminder
 * notification three minutes ahead. The request's start, end and outcome callbacks drive the view.
 */
package br.com.prisavex.selfcare.presenter;

import android.app.Notification;
import android.content.Context;

import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper2;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ItemActionView;
import br.com.prisavex.selfcare.ui.view.ProgressDialogView;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.UiUtils;

import java.util.Calendar;

public class AccountUpdatePresenter implements ItemActionView {

    private ProgressDialogView view;
    private NotificationInteractor interactor;
    /**
     * Collects the subscriptions of the update requests started by onDelete.
     */
    private rx.internal.util.SubscriptionList subscriptions;
    private AccountInteractor planInteractor;
    /**
     * Holds the SessionStore passed to the constructor, not a notification interactor; onEdit
     * writes tokens through it.
     */
    private SessionStore notificationInteractor;
    /**
     * Holds the SessionSettings that supplies the current profile for onDelete.
     */
    private SessionSettings userInteractor;

    public AccountUpdatePresenter(ProgressDialogView progressDialogView,
                                  NotificationInteractor notificationInteractor,
                                  AccountInteractor accountInteractor, SessionStore sessionStore,
                                  SessionSettings userInteractor) {

        this.view = progressDialogView;
        this.interactor = notificationInteractor;
        this.planInteractor = accountInteractor;
        this.notificationInteractor = sessionStore;
        subscriptions = new rx.internal.util.SubscriptionList();
        this.userInteractor = userInteractor;
    }


    @Override
    public void onEdit(String value) {
        // The raw value is saved without any format check.
        notificationInteractor.saveToken(value);
    }

    @Override
    public void onDelete(String value) {

        // A null profile makes onDelete do nothing: no reminder and no request.
        UserSession userSession = userInteractor.getCurrentProfile();

        if (userSession != null){
            if (userSession.getCustomer() != null) {
                // StringUtils.isEmpty is false for an all-space email such as "  ", so that email
                // reaches the comparison, trims to "" and differs from any non-empty value, which
                // schedules a reminder.
                if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) userSession.getCustomer().getEmail())){
                    if (!userSession.getCustomer().getEmail().trim().equalsIgnoreCase(value)){

                        Context context = view.getContext2();
                        scheduleUpdateReminder(context);
                    }
                }
            }

            Customer customer = new Customer();
            // The new value is sent as the customer's email, together with the session's
            // customer name.
            customer.email = value;
            customer.name = userSession.getCustomerName();

            // The request is keyed by the selected signature's id, so getSelectedSignature must be
            // non-null. doOnTerminate fires on completion or error. On success onUpdateSuccess
            // runs before onRequestFinished; on error onRequestFinished runs before onUpdateError.
            subscriptions.add(planInteractor.changePasswordRequest(userSession.getSelectedSignature().getId(), customer)
                .compose(SchedulerProvider.schedulers())
                .doOnSubscribe(this::onRequestStarted)
                .doOnTerminate(this::onRequestFinished)
                .subscribe(this::onUpdateSuccess,this::onUpdateError));
        }
    }

    private void onRequestStarted(){
        view.cancelProgress();
    }

    private void onRequestFinished() {
        view.hideSpinner();
    }

    private void onUpdateSuccess(okhttp3.ResponseBody response) {
        view.showSpinner();
    }

    private void onUpdateError(Throwable t) {
        // A null throwable gives the literal text NullPointerException; a throwable whose message
        // is null passes null on.
        view.setProgressMessage(t!=null? t.getMessage(): "NullPointerException");
        UiUtils.dismissLoadingDialog();

    }

    @Override
    public void onOpen(String value) {

        if(org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) value) || (!FormatUtils.isValidEmail(value))){
            view.showProgressDialog();
        }else{
            view.dismissProgressDialog();
        }
    }

    private void scheduleUpdateReminder(Context context) {
        // The trigger time is absolute: now plus 180000 ms (1000 × 60 × 3). For example, a call at
        // 10:00:00 fires at 10:03:00.
        long delay = Calendar.getInstance().getTimeInMillis() + 1000 * 60 * 3;
        // The same request code goes into both the built Android notification and the
        // Notification2 record, linking the two.
        int requestCode = NotificationHelper.newRequestCode();
        Notification notification = NotificationHelper2.buildUpdateMyDataNotification(context, requestCode);
        Notification2 notification2 = new Notification2(String.valueOf(NotificationHelper.currentTimeCode()), "update_account", requestCode);
        interactor.scheduleNotification(context, notification2, notification, delay);
    }
}
