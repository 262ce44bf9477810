/*
 * Works out the device's own phone number and supplies it for outgoing JSON requests. The
 * constructor seeds the phoneNumber field from a number kept in the private "PhoneManager"
 * preferences. getOwnPhoneNumber tries that field, then the stored number, then a referrer
 * preference, and formats the result for the region. While no number is known and the SIM matches
 * the one operator and country checked in code, the wantToSend and doSend hooks start
 * retrieveTelcelPhoneNumber. That method fetches the number over mobile data from a configurable
 * web lookup and stores it through setCustomPhoneNumber. Without the user's consent to send
 * private info, nothing is stored and the own number comes back empty.
 */
package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.RequestSendPrivateInfoHelper;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import x.RestRequest;
import x.FeatureFlags;
import x.JsonResponseHandler;

public class PhoneNumberDetectionManager extends ValueReportingSubsystem {
    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86 400 000.
     */
    public static final Long DAY_IN_MILLIS = 86400000l;
    public static final Long DEFAULT_UPDATE_PERIOD = DAY_IN_MILLIS;

    /**
     * Always the one-day default; nothing here changes it.
     */
    public static Long getUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    /** Starts the detection of the own number (a report when it is due). */
    public void initializePhone() {
        tryReport();
    }

    /**
     * Written by the background lookup task through setCustomPhoneNumber and read under the
     * instance lock elsewhere, hence volatile. While it is empty, wantToSend and doSend keep
     * trying to detect a number.
     */
    private volatile String phoneNumber; //own phone number
    /**
     * Wall-clock time in milliseconds when doSend last started a lookup; 0 lets the first call
     * through.
     */
    private volatile long lastSendTime = 0;

    private String cachedNumber = null;

    private PhoneUtils phoneUtils;

    public PhoneNumberDetectionManager(Context context) {
        super(context, "PhoneNumberDetectionManager", "");
        // validateMsisdn returns null when the stored value is missing or fails its length check.
        final String simPhoneNumber = validateMsisdn(application, getSimCardPhoneNumber());

        if (TextUtils.isEmpty(phoneNumber))
            phoneNumber = simPhoneNumber;

        // Seconds to wait before the consent check and store below, read from app preferences
        // (default 20).
        final int delay = application.getPreferences().getInt("DMA_LINE_NUMBER_DETECTION_DELAY_PNDM", 20);
        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = application;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // The same consent preference and default as getOwnPhoneNumber, so nothing is
                // persisted before the user accepts.
                if (!prefs.getBoolean(RequestSendPrivateInfoHelper.DMA_SEND_PRIVATE_INFO, FeatureFlags.sendPrivateInfoByDefault)) {
                    BaseApplication.i("Do not send phone number as user is not accepted privacy policy");
                    return;
                }

                // Store a number that was not taken from the SIM card store
                if (TextUtils.isEmpty(simPhoneNumber) && !TextUtils.isEmpty(phoneNumber)) {
                    saveSimCardPhoneNumber(phoneNumber);
                }
            }
        }, delay, TimeUnit.SECONDS);
    }

    @Override
    public Long getReportPeriod() {
        return DAY_IN_MILLIS;
    }

    @Override
    public boolean doSend(Object data) throws Exception {
        synchronized (this) {
            if (!TextUtils.isEmpty(phoneNumber))
                return false;
            else {
                // Example: a lookup started at t = 0 ms blocks a call at t = 45 000 ms, and a call
                // at t = 60 000 ms starts a new one.
                if (System.currentTimeMillis() - lastSendTime < 60 * 1000) {
                    return false;
                } else {
                    // Set before the asynchronous lookup begins, so a second call within the
                    // minute is throttled even while the first request is still pending.
                    lastSendTime = System.currentTimeMillis();
                    retrieveTelcelPhoneNumber();
                    return false;
                }
            }
        }
    }

    @Override
    public Object wantToSend() {
        if (!checkNetConnection()) return null;

        if (!TextUtils.isEmpty(phoneNumber))
            return null;

        final String operator = telephonyManager.getSimOperatorName();
        final String country = telephonyManager.getSimCountryIso();

        final boolean isTelcelMX = operator.equalsIgnoreCase("telcel") && "MX".equalsIgnoreCase(country);
        if (!isTelcelMX)
            return null;

        if (!isMobileDataEnabled() || !networkManager.ifNetworkAvailable()) {
            scheduleNextUpdate();
            return null;
        }

        if (networkManager.ifOnWifi()) {
            scheduleNextUpdate();
            return null;
        }

        return "getTelcelPhone";
    }

    /**
     * Mutates and returns the same object. org.json putOpt skips null values, so a null
     * "miTelcelPhone" is never written. "linenumber" may still be the empty string when consent is
     * missing or no number is found.
     */
    public JSONObject putPhoneNumbers(JSONObject m) {
        synchronized (this) {
            try {
                m.putOpt("linenumber", getOwnPhoneNumber());
                // The extra number is added only when this preference (default from FeatureFlags)
                // is on and formatting produced a non-empty value.
                if (preferences.getBoolean("DMA_SEND_EXTRA_MITELCEL_PHONE", FeatureFlags.sendMiTelcelPhoneByDefault)) {
                    final String miTelcelPhone = getFormattedPhoneNumber();
                    if (!TextUtils.isEmpty(miTelcelPhone))
                        m.putOpt("miTelcelPhone", miTelcelPhone);
                }
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
        }
        return m;
    }

    /**
     * Reads the user-entered "USER_PHONE" value. It returns null when that value is empty or
     * already starts with "+", so only local-form entries are formatted, using the region from
     * phoneUtils.
     */
    public String getFormattedPhoneNumber() {
        synchronized (this) {
            final String miTelcelPhoneNumber = preferences.getString("USER_PHONE");
            if (TextUtils.isEmpty(miTelcelPhoneNumber) || miTelcelPhoneNumber.startsWith("+")) return null;

            final String miTelcelFormattedNumber = PhoneNumberItem.formatPhoneNumber(miTelcelPhoneNumber, phoneUtils.getRegionCode(false));
            i("miTelcelPhoneNumber="+miTelcelPhoneNumber+" formatted phone="+miTelcelFormattedNumber);
            return miTelcelFormattedNumber;
        }
    }

    public String getOwnPhoneNumber() {
        synchronized (this) {
            // If user didn't agree to send private info, we return empty string.
            Context context = application;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if(!prefs.getBoolean(RequestSendPrivateInfoHelper.DMA_SEND_PRIVATE_INFO, FeatureFlags.sendPrivateInfoByDefault)) {
                BaseApplication.i("Do not send phone number as user is not accepted privacy policy");
                return "";
            }

            // Sources tried in order: detected number, number stored for the SIM card, referrer preference
            String ownPhoneNumber = "";
            // A value outside the allowed length range is rejected here, and the next source is
            // tried.
            if (!TextUtils.isEmpty(phoneNumber)) {
                ownPhoneNumber = validateMsisdn(application, phoneNumber);
            }

            if (TextUtils.isEmpty(ownPhoneNumber)) {
                ownPhoneNumber = validateMsisdn(application, getSimCardPhoneNumber());
            }

            if (TextUtils.isEmpty(ownPhoneNumber)) {
                // Unlike the two sources above, the referrer value is used without validateMsisdn.
                ownPhoneNumber = application.getPreferences().getString("dma_referrer_phonenumber", "");
            }

            // When no source has a number and web discovery is enabled, a report is triggered and
            // "" is returned now. A later call can see the number once the lookup has stored it.
            if (TextUtils.isEmpty(ownPhoneNumber) && application.getConfiguration().shouldDiscoverTelcelPhoneNumberOverWebPage()) {
                tryReport();
                i("ownPhoneNumber=");
                i("trying to get phonenumber from web");
                return "";
            }

            final String formattedTelcelOwnPhoneNumber = ownPhoneNumber;
            // Only local-form numbers are formatted. For example, with the Mexico flag on,
            // "5512345678" becomes "+525512345678".
            if (!TextUtils.isEmpty(formattedTelcelOwnPhoneNumber) && !formattedTelcelOwnPhoneNumber.startsWith("+")) {
                final String formattedPhone = PhoneNumberItem.formatPhoneNumber(formattedTelcelOwnPhoneNumber, phoneUtils.getRegionCode(false));
                i("ownPhoneNumber="+ownPhoneNumber+" formatted phone="+formattedPhone);
                return formattedPhone;
            }

            i("ownPhoneNumber="+ownPhoneNumber);
            return ownPhoneNumber;
        }
    }

    /**
     * No validation happens here. The value goes both into the field and into the stored SIM-card
     * map, so the next construction seeds from it.
     */
    public void setCustomPhoneNumber(String originalPhone) {
        i("setting custom phoneNumber="+originalPhone);
        phoneNumber = originalPhone;
        saveSimCardPhoneNumber(originalPhone);
    }

    /**
     * Repeats the operator and country check because this public method can be called directly.
     * With mobile data off, it calls saveData with an empty value and the current time, as every
     * failure path below does, and starts no request.
     */
    public void retrieveTelcelPhoneNumber() {
        BaseApplication.i("retrieveTelcelPhoneNumber");

        final String operator = telephonyManager.getSimOperatorName();
        final String country = telephonyManager.getSimCountryIso();
        final boolean isTelcelMX = operator.equalsIgnoreCase("telcel") && "MX".equalsIgnoreCase(country);
        if (!isTelcelMX)
            return;
        if (!isMobileDataEnabled()) {
            final long start = System.currentTimeMillis();
            saveData("", start);
            return;
        }
        final Actor actor = new Actor(application, "Actor@getTelcelPhone");
        actor.execute(new Runnable() {
            @Override
            public void run() {
                URI uri = null;
                try {
                    String query = "";
                    // When enabled, the current time is appended as a query so each request URL is
                    // distinct.
                    if(application.
                            getPreferences().getBoolean("DMA_PHONE_NUMBER_DETECTION_URL_USE_UNIQUE_QUERY", false)) {
                        query = "?q=" + System.currentTimeMillis();
                    }

                    // The lookup URL comes from a preference, with the built-in default as
                    // fallback.
                    String uriString = application.
                            getPreferences().
                            getString("DMA_PHONE_NUMBER_DETECTION_URL", "http://api-mx.msisdn-lookup.example/msisdn/header") + query;

                    uri = new URI(uriString);
                } catch (URISyntaxException e) {
                    e("Failed to parse URI of telcel", e);
                }

                RestRequest r = new RestRequest(RequestMethod.GET, uri);
                r.setResponseHandler(new JsonResponseHandler());

                // runSyncTask blocks the Actor's thread until the GET finishes. The JSON handler's
                // result is cast to JSONObject.
                Object res = netConnection.runSyncTask(r).getResult();
                JSONObject json = (JSONObject)res;
                try {
                    if (json != null) {
                        // getString throws JSONException when "msisdn" is absent, which lands in
                        // the parse-error branch.
                        String telcelNumber = json.getString("msisdn");
                        if (!TextUtils.isEmpty(telcelNumber)) {
                            i("found telcel number:"+telcelNumber);
                            String validatedPhoneNumber = validateMsisdn(application, telcelNumber);
                            // The validated digits, or null when validation rejects the value,
                            // become both the field and the stored number.
                            setCustomPhoneNumber(validatedPhoneNumber);
                        } else {
                            // Each failure is tracked under its own label with the request URL,
                            // then recorded as an empty result.
                            GAManager.trackPermission(application, "empty_msisdn_error", uri.toString());
                            final long start = System.currentTimeMillis();
                            saveData("", start);
                        }
                    } else {
                        GAManager.trackPermission(application, "response_null", uri.toString());
                        final long start = System.currentTimeMillis();
                        saveData("", start);
                    }
                } catch (JSONException e) {
                    GAManager.trackPermission(application, "json_parse_error", uri.toString());
                    final long start = System.currentTimeMillis();
                    saveData("", start);
                    e("Failed to parse response from telcel", e);
                }
            }
        });
    }

    private boolean isMobileDataEnabled() {
        // Reads the global "mobile_data" setting and treats a missing setting as enabled (1).
        return (Settings.Global.getInt(application.getContentResolver(), "mobile_data", 1) == 1);
    }

    /**
     * The map is always read under the one fixed key "NOT_DETECTED_SIM_CARD", whichever SIM is
     * present. The result is null when that key is absent.
     */
    private String getSimCardPhoneNumber() {
        PreferencesHolder preferencesHolder = new PreferencesHolder(application.getSharedPreferences("PhoneManager", Context.MODE_PRIVATE));
        Map<String, String> simPhoneMap = preferencesHolder.loadMap("DMA_SIM_CARD_PHONE_NUMBER_MAP_KEY");
        String phoneNumber = null;
        if(simPhoneMap.containsKey("NOT_DETECTED_SIM_CARD"))
            phoneNumber = simPhoneMap.get("NOT_DETECTED_SIM_CARD");

        return phoneNumber;
    }

    /**
     * Loads the whole map, replaces the one entry and saves it back, so any other entries are
     * kept.
     */
    private void saveSimCardPhoneNumber(String phoneNumber) {
        PreferencesHolder preferencesHolder = new PreferencesHolder(application.getSharedPreferences("PhoneManager", Context.MODE_PRIVATE));
        Map<String, String> simPhoneMap = preferencesHolder.loadMap("DMA_SIM_CARD_PHONE_NUMBER_MAP_KEY");
        simPhoneMap.put("NOT_DETECTED_SIM_CARD", phoneNumber);
        preferencesHolder.saveMap("DMA_SIM_CARD_PHONE_NUMBER_MAP_KEY", simPhoneMap);
    }

    /**
     * Length limits are exclusive and measured before non-digits are stripped. With the defaults 5
     * and 15, only 6 to 14 characters pass.
     */
    public static String validateMsisdn(BaseApplication application, String msisdn) {
        BaseApplication.i("validateMSISDN : " + msisdn);

        try {
            if (!TextUtils.isEmpty(msisdn)) {
                final int minLengthMSISDN = application.
                        getPreferences().getInt("DMA_MIN_MSISDN_LENGTH_PNDM", 5);
                final int maxLengthMSISDN = application.
                        getPreferences().getInt("DMA_MAX_MSISDN_LENGTH_PNDM", 15);

                if (msisdn.length() > minLengthMSISDN && msisdn.length() < maxLengthMSISDN) {
                    BaseApplication.i("validateMSISDN length OK " + msisdn);
                    // Example: "+5215512345678" has 14 characters, so it passes and becomes
                    // "5215512345678". "+52 55 1234 5678" has 16 characters and is rejected before
                    // stripping.
                    final String digits = msisdn.replaceAll("[^0-9]", "");
                    BaseApplication.i("validateMSISDN only numbers " + msisdn);

                    if (!TextUtils.isEmpty(digits)) {
                        BaseApplication.i("validatedMSISDN " + digits);
                        return digits;
                    } else
                        return null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
