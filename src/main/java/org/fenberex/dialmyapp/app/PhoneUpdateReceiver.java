package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.IntercommunicationHelper;

/**
 * Handles phone number update and intercommunication broadcasts
 */
public class PhoneUpdateReceiver extends BroadcastReceiver {

	/**
	 * Action to update the phone number
	 */
	public static String ACTION_UPDATE_PN = "org.fenberex.dialmyapp.ACTION_UPDATE_PN";
	public static String ACTION_INTERCOMMUNICATION = "org.fenberex.dialmyapp.ACTION_INTERCOMMUNICATION";

	/**
	 * Method for invoking when the intent is received; starts PhoneManager or IntercommunicationHelper
	 * @param context - application context
	 * @param intent - intent
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Every Throwable is caught and logged, so no failure escapes onReceive.
		try {
			String action = intent.getAction();
			// Actions match case-insensitively. A non-empty action that matches neither constant
			// is ignored without logging.
			if (!TextUtils.isEmpty(action)) {
				if (ACTION_UPDATE_PN.equalsIgnoreCase(action)) {
					InjectingRef
						.getManager(context)
						.get(PhoneManager.class)
						.updatePhoneNumber(intent);
				} else if (ACTION_INTERCOMMUNICATION.equalsIgnoreCase(action)) {
					IntercommunicationHelper.processIntent(context, intent);
				}
			} else {
				BaseApplication.i("PhoneUpdateReceiver: unknown onReceive action!");
			}
		} catch (Throwable ex) {
			BaseApplication.i("Exception in PhoneUpdateReceiver: " + ex);
		}
	}
}
