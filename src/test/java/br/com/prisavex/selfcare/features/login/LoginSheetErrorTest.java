package br.com.prisavex.selfcare.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.design.textfields.TextField;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsTokenFragment;
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity;
import stubs.server.StubServer;

/** The sign-in sheet's CPF field and its error (no account has the CPF); a first sign-in's SMS step, the question to continue one left unfinished, a new code. */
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

    private LoginSheetActivity sheet;
    private Intent toStepper;

    /** The sign-in sheet, the CPF of an account that has not signed in yet, "Entrar": the SMS code step that opens. */
    private AuthenticatorStepperActivity signInFirstTime() throws Exception {
        sheet = Robolectric.buildActivity(LoginSheetActivity.class, new Intent(app, LoginSheetActivity.class)).setup().get();
        TextField cpf = sheet.findViewById(R.id.et_cpf);
        cpf.getEditTextView().requestFocus();
        cpf.getEditTextView().setText("12345678909");
        SignedIn.idle();
        sheet.findViewById(R.id.bt_enter).performClick();
        SignedIn.idle();
        toStepper = shadowOf(sheet).getNextStartedActivity();
        return (AuthenticatorStepperActivity) SignedIn.open(toStepper);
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
    public void aCpfTypedAfterItsFirstDigitIsMasked() throws Exception {
        LoginSheetActivity sheet = Robolectric.buildActivity(LoginSheetActivity.class, new Intent(app, LoginSheetActivity.class)).setup().get();
        TextField cpf = sheet.findViewById(R.id.et_cpf);
        cpf.getEditTextView().requestFocus();
        // The first digit needs no mask: the field stays as typed, and the next edit is masked.
        cpf.getEditTextView().setText("1");
        SignedIn.settle();
        cpf.getEditTextView().setText("12345678909");
        SignedIn.settle();
        assertEquals("123.456.789-09", cpf.getEditTextView().getText().toString());
    }

    @Test
    public void aFirstSignInOpensTheSmsStepAndOneLeftUnfinishedIsContinuedWithThePhoneMaskedOnce() throws Exception {
        AuthenticatorStepperActivity stepper = signInFirstTime();
        // No sign-in was begun: no question, the SMS code step opens.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(stepper.getSupportFragmentManager().findFragmentById(R.id.stepper_container) instanceof SmsTokenFragment);
        // No answer of a first sign-in names the phone: the sentence reads whole without it.
        assertEquals("Digite o código enviado ao seu celular", ((TextView) stepper.findViewById(R.id.tv_title)).getText().toString().trim());
        stepper.onBackPressed();
        shadowOf(sheet).receiveResult(toStepper, shadowOf(stepper).getResultCode(), shadowOf(stepper).getResultIntent());
        SignedIn.idle();

        // Left unfinished: "Entrar" again asks to continue it, and the SMS step names the phone.
        sheet.findViewById(R.id.bt_enter).performClick();
        SignedIn.idle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja continuar de onde parou?", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        stepper = (AuthenticatorStepperActivity) SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        TextView title = stepper.findViewById(R.id.tv_title);
        assertEquals("Digite o código enviado ao seu celular 11 ***** 4321", title.getText().toString());
    }

    @Test
    public void aNewCodeAndAFreshStartNameThePhone() throws Exception {
        AuthenticatorStepperActivity stepper = signInFirstTime();
        // "Ajuda com o SMS", "OK": a new code, to the phone named.
        stepper.findViewById(R.id.bt_token_not_received).performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.idle();
        assertEquals("Digite o código enviado ao seu celular 11 ***** 4321", ((TextView) stepper.findViewById(R.id.tv_title)).getText().toString());
        stepper.onBackPressed();
        shadowOf(sheet).receiveResult(toStepper, shadowOf(stepper).getResultCode(), shadowOf(stepper).getResultIntent());
        SignedIn.idle();

        // "Entrar" again, "Começar de novo": the code step names the phone too.
        sheet.findViewById(R.id.bt_enter).performClick();
        SignedIn.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        SignedIn.idle();
        stepper = (AuthenticatorStepperActivity) SignedIn.open(shadowOf(sheet).getNextStartedActivity());
        assertEquals("Digite o código enviado ao seu celular 11 ***** 4321", ((TextView) stepper.findViewById(R.id.tv_title)).getText().toString());
    }
}
