package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class StringsUtil {

    static private byte xorKey = (byte)0x15;

    /**
     * Resolves id under the given locale; values prefixed "##+" are decoded and interned.
     */
    public static String getStringByLocale(Context ctx, int id, String locale) {
        String str = null;
        Configuration configuration =  new Configuration(ctx.getResources().getConfiguration());
        configuration.locale = new Locale(locale);
        Resources resources = ctx.createConfigurationContext(configuration).getResources();
        str = resources.getString(id);
        // strings prefixed with "##+" are stored encoded
        if (str.startsWith("##+")) {
            String encoded = str.substring(3);
            // One-element array receiving the decoded string.
            Object[] holder = new Object[1];
            decodeText(encoded, holder);
            str = (String) holder[0];
            str = str.intern();
        }
        return  str;
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private static  void decodeText(String encoded, Object[] decoded) {
        // Flag 0 is Base64.DEFAULT.
        byte[] array = Base64.decode(encoded, 0);
        byte[] barray = new byte[array.length];
        for(int n=0;n<array.length;n++){
            // Output index n takes input byte length-n-1, so with 3 bytes index 0 gets byte 2.
            barray[n] = (byte) ((byte)array[array.length-n-1] ^ (byte)xorKey);
        }
        decoded[0] = new String(barray, StandardCharsets.UTF_8);
    }
}
