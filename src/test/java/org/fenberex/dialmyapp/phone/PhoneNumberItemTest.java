package org.fenberex.dialmyapp.phone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the number of an incoming call is written before its caller is looked up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberItemTest {

    @Test
    public void aBrazilianNumberGetsItsCountryCode() {
        assertEquals("+5511987654321", PhoneNumberItem.formatPhoneNumber("11987654321", "BR"));
        assertEquals("+5511987654321", PhoneNumberItem.formatPhoneNumber("011987654321", "BR"));
        assertEquals("+5511987654321", PhoneNumberItem.formatPhoneNumber("+5511987654321", "br"));
    }

    @Test
    public void aShortBrazilianNumberTakesTheStoredAreaCode() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("DMA_PHONE_LAC", "21").commit();
        assertEquals("+552133334444", PhoneNumberItem.formatPhoneNumber("33334444", "BR", context));
    }

    @Test
    public void otherCountriesAreWrittenInE164() {
        assertEquals("+12015550123", PhoneNumberItem.formatPhoneNumber("+1 (201) 555-0123", "US"));
    }

    @Test
    public void textThatIsNoNumberIsLeftAsItIs() {
        assertEquals("", PhoneNumberItem.formatPhoneNumber(null, "US"));
        assertEquals("not a number", PhoneNumberItem.formatPhoneNumber("not a number", "US"));
    }
}
