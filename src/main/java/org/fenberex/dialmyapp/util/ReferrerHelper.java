/*
 * Reads the Play install referrer once and keeps what it finds in the default shared preferences.
 * extractReferrer returns early once dma_referrerProcessed is set or when the referrer library
 * class is absent; otherwise it connects and the listener does the work asynchronously. On success
 * the raw referrer is stored, and a dma_data parameter, if present, is Base64- and URL-decoded
 * into a second query whose did and pr values are stored and whose pn and ph values go to
 * PhoneManager. The flag is also set when the service is unavailable or unsupported, so those
 * cases are not retried.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class ReferrerHelper {
        public static void extractReferrer(Context androidContext)
        {
            // Every key this helper reads or writes lives in the default shared preferences.
            final PreferencesHolder preferences = new PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(androidContext));

            if ( preferences.getBoolean("dma_referrerProcessed", false) )
                return;

            // The check is by class name, so it runs before any use of the client type.
            if ( !Utils.hasClass("com.android.installreferrer.api.InstallReferrerClient") )
            {
                Toast.makeText(androidContext, "You forgot to add dependency for InstallReferrer!!! \nPlease check DMA deployment guide!", Toast.LENGTH_SHORT).show();

                return;
            }
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(androidContext).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    switch (responseCode) {
                        // Codes 0, 1 and 2 are the library's OK, service unavailable and feature
                        // not supported; any other code leaves the flag unset, so the next call
                        // tries again.
                        case 0: // OK
                            try
                            {
                                ReferrerDetails response = referrerClient.getInstallReferrer();
                                String referrerUrl = response.getInstallReferrer();
                                preferences.putString("dma_referrerUrl", referrerUrl);


                                long referrerClickTime = response.getReferrerClickTimestampSeconds();
                                long appInstallTime = response.getInstallBeginTimestampSeconds();
                                response.getGooglePlayInstantParam();


                                BaseApplication.i("Information Referral: referrerUrl:"+referrerUrl+" referrerClickTime:"+referrerClickTime+" appInstallTime:"+appInstallTime);

                                // The flag is set before parsing, so a failure while decoding
                                // dma_data below does not lead to a retry, while a failure in
                                // getInstallReferrer does.
                                preferences.putBoolean("dma_referrerProcessed", true);

                                if ( !TextUtils.isEmpty(referrerUrl) )
                                {
                                    try {
                                        // Prefixing "?" lets Uri read the bare referrer as a
                                        // query, e.g. "utm_source=x&dma_data=abc" yields "abc" for
                                        // dma_data.
                                        Uri uri = Uri.parse("?"+referrerUrl);
                                        String dma_data = uri.getQueryParameter("dma_data");
                                        if ( !TextUtils.isEmpty(dma_data) )
                                        {
                                            // Flag 0 is Base64.DEFAULT; the bytes are read as
                                            // UTF-8 and then URL-decoded into a query string such
                                            // as "pn=123&did=7".
                                            String ss = URLDecoder.decode(new String(Base64.decode(dma_data,0),"UTF-8"), "UTF-8");

                                            uri = Uri.parse("?"+ss);

                                            String pn = uri.getQueryParameter("pn");
                                            String did = uri.getQueryParameter("did");
                                            String pr = uri.getQueryParameter("pr");
                                            String ph = uri.getQueryParameter("ph");

                                            // Both values are stored as returned, which is null
                                            // when the parameter is absent.
                                            preferences.putString("dma_referrer_did", did);
                                            preferences.putString("dma_referrer_profile", pr);

                                            // Only a non-empty number is trimmed; null is passed
                                            // on unchanged.
                                            if ( !TextUtils.isEmpty(pn) )
                                                pn = pn.trim();

                                            InjectingRef.getManager(androidContext).get(PhoneManager.class).applyReferrerData(pn, ph);
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // The encoding catch is nested, so the connection is still ended
                                // here after that error.
                                referrerClient.endConnection();
                            }
                            catch(Exception ex)
                            {
                                ex.printStackTrace();
                                BaseApplication.e("Information Referral: Exception");
                                referrerClient.endConnection();
                            }
                            break;
                        case 1: // service unavailable
                            preferences.putBoolean("dma_referrerProcessed", true);
                            BaseApplication.e("Information Referral: service Unavailable");
                            referrerClient.endConnection();
                            break;
                        case 2: // feature not supported
                            preferences.putBoolean("dma_referrerProcessed", true);
                            BaseApplication.e("Information Referral: featureNotSUpported");
                            referrerClient.endConnection();
                            break;
                    }

                }

                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        }

}
