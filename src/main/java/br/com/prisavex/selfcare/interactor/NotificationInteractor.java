package br.com.prisavex.selfcare.interactor;

import android.content.Context;

import br.com.prisavex.selfcare.model.Notification2;

import java.util.List;

public interface NotificationInteractor {
    
    /**
     * The lookups return values directly, without rx.Observable, while the show, cancel and schedule calls
     * each need an Android Context.
     */
    Notification2 getNotification(String id, String provider);

    List<Notification2> listNotifications(String isId,
                                          String skyotProductPrice);

    void cancelNotification(final Context context, final String id);
    
    void showNotification(final Context context, final Notification2 notification);
    
    void scheduleNotification(final Context context, final Notification2 notification, final android.app.Notification androidNotification, final long triggerAtMillis);
}
