package br.com.prisavex.selfcare.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Prices shown as Brazilian money. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringUtilsTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void pricesWithDotOrCommaBecomeReais() {
        assertEquals("R$ 29,90", StringUtils.formatPrice("29.9", context));
        assertEquals("R$ 1.234,50", StringUtils.formatPrice("1.234,50", context));
    }

    @Test
    public void textThatIsNoPriceIsKept() {
        assertEquals("Grátis", StringUtils.formatPrice("Grátis", context));
        assertEquals("", StringUtils.formatPrice(null, context));
    }
}
