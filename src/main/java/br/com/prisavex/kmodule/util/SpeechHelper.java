/*
 * Reports whether any available locale is Brazilian Portuguese, either by its pt_BR language and
 * country codes ignoring case or by a display name matching the English text.
 */
package br.com.prisavex.kmodule.util;

import java.util.Locale;

public class SpeechHelper {
    public static boolean isBrazilianPortuguese() {
        for (Locale loc : Locale.getAvailableLocales()) {
            boolean posix = ("pt" + "_" + "BR").equalsIgnoreCase(loc.getLanguage() + "_" + loc.getCountry());
            boolean social = "Portuguese (Brazil)".equalsIgnoreCase(loc.getDisplayName());

            if (posix || social) {
                return true;
            }
        }

        return false;
    }
}
