package br.com.prisavex.selfcare.presentation;

import android.content.Context;

import java.io.Serializable;

import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

/**
 * The pay-per-view detail presenter (PayperviewPresenter), as DialogsModule hands it to
 * PayperviewDetailActivity.
 */
public interface PayperviewDetailPresenter {
    void setContext(Context context);

    void onStop();

    void restoreState(Serializable content);

    void purchase(String listId);

    void showDetails();

    void showPurchaseOptions();

    void purchaseWithLogin(String content);

    String getTitle();

    void requestPurchase();

    void checkPermission(PayperviewDetailActivity.PermissionListener listener);

    void scheduleReminder();

    void cancelReminders();

    boolean hasReminder();
}
