/*
 * Single-method contract for showing a notification from a Context, a tracker string and an int
 * type.
 */
package br.com.prisavex.selfcare.presentation;

import android.content.Context;

public interface NotificationView {

    void showNotification(Context context, String tracker, int type);
}
