/*
 * Keeps a JSON list of scheduled notifications in AppPreferences under one key and pairs each
 * change with a NotificationHelper call. Every operation reloads the list from preferences, edits
 * it and writes it back, so the stored list is the only shared state and no in-memory copy
 * survives between calls. Scheduling appends the entry and then schedules it with the system;
 * showNotification cancels the pending and displayed notification before dropping the entry.
 */
package br.com.prisavex.selfcare.interactor.impl;

import android.app.Notification;
import android.content.Context;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.model.Notification2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationScheduler implements NotificationInteractor {

    private AppPreferences preferences;

    public NotificationScheduler(AppPreferences preferences) {
        this.preferences = preferences;
    }

    private List<Notification2> loadNotifications() {

        // An absent key yields "[]", so the first load gives an empty list instead of null.
        String json = preferences.getString("scheduleNotifications"
                , "[]");
        // The anonymous TypeToken subclass keeps the generic ArrayList<Notification2> type so Gson
        // builds Notification2 objects instead of generic maps.
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<Notification2>>() { }.getType();

        return GsonProvider.create().fromJson(json, type);
    }

    @Override
    public void scheduleNotification(Context context, Notification2 notification, Notification notificationTo, long delay) {
        List<Notification2> notifications = loadNotifications();
        // Duplicates are not checked; scheduling the same notification twice stores two entries.
        notifications.add(notification);
        preferences.putList("scheduleNotifications", notifications);

        // The notification's own id is used as the system id, which is what showNotification later
        // passes to both cancel calls.
        NotificationHelper.scheduleNotification(context, notificationTo, notification.getNotificationId(), delay);
    }

    @Override
    public Notification2 getNotification(String lab, String name) {

        List<Notification2> activeNotifications = new ArrayList<>();

        for (Notification2 notification : loadNotifications()) {
            // Both id and name are compared ignoring case and the first match is returned; a null
            // lab or name throws NullPointerException here.
            if (lab.equalsIgnoreCase(notification.getId()) && name.equalsIgnoreCase(notification.getName())) {
                activeNotifications.add(notification);
                return notification;
            }
        }
        return null;
    }

    @Override
    public List<Notification2> listNotifications(String lab, String name) {

        List<Notification2> activeNotifications = new ArrayList<>();

        for (Notification2 notification : loadNotifications()) {
            if (lab.equalsIgnoreCase(notification.getId()) && name.equalsIgnoreCase(notification.getName())) {
                activeNotifications.add(notification);
            }
        }
        return activeNotifications;
    }

    @Override
    public void cancelNotification(Context context, String lab) {
        List<Notification2> notifications = loadNotifications();

        Iterator<Notification2> iterator = notifications.iterator();
        while (iterator.hasNext()) {
            Notification2 notification = iterator.next();

            // An entry with no name matches any lab; otherwise its name must equal lab ignoring
            // case. Each match goes to showNotification, which cancels it and rewrites the stored
            // list.
            if (notification.getName() == null
                    || (notification.getName() != null && notification.getName().equalsIgnoreCase(lab))) {
                showNotification(context, notification);
            }
        }
    }

    @Override
    public void showNotification(Context context, Notification2 notification) {
        NotificationHelper.cancelScheduledNotification(context, notification.getNotificationId());
        NotificationHelper.cancelNotification(context, notification.getNotificationId());

        List<Notification2> notifications = loadNotifications();
        // List.remove finds the entry through Notification2.equals and removes only the first
        // match if duplicates were stored.
        notifications.remove(notification);
        preferences.putList("scheduleNotifications", notifications);
    }
}
