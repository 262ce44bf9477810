/*
 * Stores and reads the user's consent to send private info as one boolean preference.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import common.FeatureFlags;

public class RequestSendPrivateInfoHelper
{
	public static String DMA_SEND_PRIVATE_INFO = "DMA_SEND_PRIVATE_INFO"; 


	public static void setSendPrivateInfoValue(Context androidContext, boolean approved)
	{
		PreferencesHolder sharedPref = new PreferencesHolder(androidContext);

		sharedPref.putBoolean(DMA_SEND_PRIVATE_INFO, approved);
	}

	public static boolean isSendPrivateInfoApproved(Context androidContext)
	{
		PreferencesHolder sharedPref = new PreferencesHolder(androidContext);

        // Before any value has been stored, the answer is FeatureFlags.sendPrivateInfoDefault.
        return sharedPref.getBoolean(DMA_SEND_PRIVATE_INFO, FeatureFlags.sendPrivateInfoDefault);
	}
}
