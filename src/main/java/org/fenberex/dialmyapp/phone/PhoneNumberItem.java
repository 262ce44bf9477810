/*
 * Holds one phone number with its type, label, ids, country code and extension, plus static
 * helpers that turn a raw number into international form. formatPhoneNumber chooses a path by
 * feature flags. With Brazil handling on and region "BR", it applies a Brazil-specific rewrite.
 * With Mexico handling on, it prefixes "+52" to any number lacking "+". Otherwise it parses with
 * libphonenumber to E.164. A null number becomes "", and on the libphonenumber path an unparseable
 * number is returned unchanged.
 */
package org.fenberex.dialmyapp.phone;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.Serializable;

import org.fenberex.dialmyapp.app.BaseApplication;

import x.FeatureFlags;

/**
 * Represents single phone number; also holds phone number formatting helpers
 */
public class PhoneNumberItem implements Serializable {
	private static final long serialVersionUID = 4539359941794843700L;
	
	private String number;		//phone number
	private String type;		//phone type
	private String label;
	private String id;
    private String userId;
    private String countryCode; //country phone code
    private boolean ownAndroidPhoneNumber;  //flag checks if it is own device phone or not
    private String extension;

    /**
     * Passes a null context, so on the Brazil path the stored local area code is never inserted.
     */
    public static String formatPhoneNumber(String number, String mode){
        return formatPhoneNumber(number, mode, null);
    }

    public static String formatPhoneNumber(String number, String mode, Context context){
        BaseApplication.i("start utils.parse " + number);
        if(number == null) return "";

        if (FeatureFlags.brazilNumbers && "BR".equalsIgnoreCase(mode)){
            return formatBrazilPhoneNumber(number, mode, context, true);
        } else if (FeatureFlags.mexicoNumbers){
            // No validation happens on this path. "5512345678" becomes "+525512345678", and a
            // number already starting with "+" is returned unchanged.
            if (!number.startsWith("+")) {
                number = "+" + "52" + number;
                BaseApplication.i("end utils.parse added mexico code manually " + number);
                return number;
            } else {
                BaseApplication.i("end utils.parse don't change number" + number);
                return number;
            }
        }
        else{
            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                Phonenumber.PhoneNumber phoneNumber;
                BaseApplication.i("start utils.parse");

                boolean isValidNumber = false;
                // First checks whether the digits already carry a country code. If "+" plus the
                // number is valid, only the "+" is added. Otherwise the number is parsed against
                // the region in mode.
                if (!number.startsWith("+")){
                    try {
                        isValidNumber = phoneUtil.isValidNumber(phoneUtil.parse("+" + number, ""));
                    } catch (NumberParseException e) {
                        BaseApplication.i("isAlmostValidNumber err: " + e.getLocalizedMessage());
                    }
                }

                if (isValidNumber) {
                    number = "+" + number;
                    BaseApplication.i("end utils.parse: adding \"+\"");
                } else {
                    // Throws NumberParseException for text that cannot be a number; the catch
                    // below leaves number as given.
                    phoneNumber = phoneUtil.parse(number, mode);
                    BaseApplication.i("end utils.parse");
                    number = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                }

            } catch (NumberParseException e) {
                // ignore does not number
            } catch (Throwable t) {
                Log.e(BaseApplication.TAG, "NewPhoneNumber: " + t.getMessage(), t);
            }

            BaseApplication.i("end utils.parse" + number);
        }

        return number;
    }

    /**
     * Example: "011987654321" gets the prefix, giving "+55011987654321", and the leading 0 is
     * dropped, giving "+5511987654321". That network portion has 14 characters, so neither length
     * rule applies, and with surePrefix true the result is "+5511987654321".
     */
    public static String formatBrazilPhoneNumber(String number, String mode, Context context, boolean surePrefix) {
        if(!number.startsWith("+"))
            number = "+" + "55" + number;

        // drop the leading 0 after the +55 country code
        if(number.startsWith("+550"))
            number = "+55" + number.substring(4);

        String networkPortion = PhoneNumberUtils.extractNetworkPortion(number);
        String restPortion = PhoneNumberUtils.extractPostDialPortion(number);
        BaseApplication.i("networkPortion=" + networkPortion + " restPortion=" + restPortion);

        // For network portions of 15 or more characters, the two digits right after "+55" are
        // dropped and the post-dial part is kept.
        if(networkPortion.length() >= 15){
            number = "+55" + networkPortion.substring(number.startsWith("+550") ? 6 : 5) + restPortion;
        }
        // For short numbers with a context, the "DMA_PHONE_LAC" preference is inserted after
        // "+55". Example: "12345678" becomes "+5512345678" (11 characters), and with area code
        // "11" the result is "+551112345678".
        if (context!=null && networkPortion.length() <= 12) {
            int offset = networkPortion.startsWith("+550") ? 4 : 3;
            String lac = PreferenceManager.getDefaultSharedPreferences(context).getString("DMA_PHONE_LAC", "");
            number = "+55" + lac + networkPortion.substring(offset) + restPortion;
        }

        // When the prefix is not guaranteed, a result longer than 12 characters again loses the
        // two characters after "+55".
        if (!surePrefix && number.length() > 12) {
            number = "+55" + number.substring(5);
        }

        String result = "";
        if (!"+55nullnull".equalsIgnoreCase(number)){
            result = number;
        }
        BaseApplication.i("end utils.parse added brazil code manually " + result);
        return result;
    }

}
