package br.com.prisavex.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.design.components.RedirectView;
import br.com.prisavex.design.textfields.SkyEditText;

/** Components of the design module that the screens use: token entry, help link, text field. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DesignComponentsTest {

    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void tokenFieldHandsTheWholeTokenToItsListener() {
        AuthenticatorTokenComponentView token = new AuthenticatorTokenComponentView(context);
        List<String> pins = new ArrayList<>();
        token.setMOnPinEnteredListener(pin -> pins.add(pin));

        token.setText("12345");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, pins.size());

        token.setText("123456");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("123456"), pins);
    }

    @Test
    public void tokenFieldTakesAtMostSixDigits() {
        AuthenticatorTokenComponentView token = new AuthenticatorTokenComponentView(context);
        token.setText("1234567");
        assertEquals("123456", token.getText().toString());
    }

    @Test
    public void redirectLinkRunsItsActionAndHides() {
        RedirectView redirect = new RedirectView(context);
        List<String> clicks = new ArrayList<>();
        redirect.setOnClickRedirect(() -> {
            clicks.add("chat");
            return kotlin.Unit.INSTANCE;
        });

        redirect.findViewById(R.id.redirectAction).performClick();
        assertEquals(List.of("chat"), clicks);

        redirect.updateVisibility(false);
        assertEquals(View.GONE, redirect.getVisibility());
    }

    @Test
    public void editTextShowsAndClearsItsError() {
        SkyEditText field = new SkyEditText(context);
        TextView message = field.findViewById(R.id.error_message);

        field.setError("CPF inválido");
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("CPF inválido", message.getText().toString());

        field.clearError();
        assertEquals(View.GONE, message.getVisibility());
        assertNull(field.getEditTextView().getError());
    }

    @Test
    public void emailFieldTakesTextWithTheEmailKeyboard() {
        SkyEditText field = new SkyEditText(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.textType, "email").build());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                field.getEditTextView().getInputType());
    }
}
