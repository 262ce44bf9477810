package br.com.prisavex.selfcare.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.design.textfields.TextField;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity;
import br.com.prisavex.selfcare.App;
import stubs.server.StubServer;

/** The sign-in sheet's CPF field and its error (no account has the CPF); the SMS step's phone as the server's sign-in answer gives it. */
@RunWith(RobolectricTestRunner.class)
public class LoginSheetErrorTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCpfWithoutAccountIsMarkedUnderTheField() throws Exception {
        LoginSheetActivity sheet = Robolectric.buildActivity(LoginSheetActivity.class, new Intent(app, LoginSheetActivity.class)).setup().get();
        TextField cpf = sheet.findViewById(R.id.et_cpf);
        assertEquals("CPF ou CNPJ", cpf.getEditTextView().getHint().toString());
        cpf.getEditTextView().requestFocus();
        cpf.getEditTextView().setText("52998224725");
        SignedIn.idle();
        sheet.findViewById(R.id.bt_enter).performClick();
        SignedIn.idle();
        // The sign-in (is_new_login_active) answers that no account has the CPF: the field says so.
        TextView error = cpf.findViewById(R.id.error_message);
        assertEquals("CPF inválido", error.getText().toString());
        assertTrue(error.isShown());
    }

    @Test
    public void theSmsStepShowsThePhoneMaskedOnce() throws Exception {
        br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep step =
                App.getAppComponent(app).getAuthenticator().auth("12345678909", null, "phone").toBlocking().first();
        AuthenticatorStepperActivity stepper = Robolectric.buildActivity(AuthenticatorStepperActivity.class,
                AuthenticatorStepperActivity.launcher.createIntent(app, "12345678909", null, step)).setup().get();
        SignedIn.idle();
        TextView title = stepper.findViewById(R.id.tv_title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("11 ***** 4321"));
    }
}
