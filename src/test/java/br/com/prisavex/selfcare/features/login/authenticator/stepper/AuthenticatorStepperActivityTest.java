package br.com.prisavex.selfcare.features.login.authenticator.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsTokenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/**
 * The sign-in flow the login screen opens when the server asks for an SMS code: the stepper shows
 * the SMS step for the CPF; a wrong code keeps it open, leaving the flow answers RESULT_CANCELED;
 * while a new code is asked for, the progress bar stands in for the form.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorStepperActivityTest {

    /** The stepper for a sign-in of 12345678909 with a phone and an e-mail: it opens on the SMS code step. */
    private static ActivityController<AuthenticatorStepperActivity> openSmsStep() {
        return openSmsStep("12345678909", "5511912345678");
    }

    private static ActivityController<AuthenticatorStepperActivity> openSmsStep(String cpf, String phone) {
        Intent intent = AuthenticatorStepperActivity.launcher.createIntent(
                ApplicationProvider.getApplicationContext(), cpf, null,
                new PhoneEmailFlow("a@b.c", phone));
        return Robolectric.buildActivity(AuthenticatorStepperActivity.class, intent).setup();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void rightSmsCodeSignsIn() throws Exception {
        StubServer server = StubServer.start();
        try {
            AuthenticatorStepperActivity activity = openSmsStep().get();
            idle();
            Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
            ((SmsTokenFragment) step).presenter.validateSmsToken("123456");
            idle();
            // Signed in: the profile choice opens (one signature) or the flow answers the user.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            boolean answered = activity.isFinishing()
                    && shadowOf(activity).getResultIntent().getBooleanExtra("LOGIN_SUCCESS", false);
            assertTrue("signed in, dialog " + dialog, answered || (dialog instanceof br.com.prisavex.selfcare.features.login.profile.ProfileDialog && dialog.isShowing()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void whileANewCodeIsAskedForTheFormWaits() throws Exception {
        StubServer server = StubServer.start();
        try {
            AuthenticatorStepperActivity activity = openSmsStep().get();
            idle();
            activity.findViewById(R.id.bt_token_not_received).performClick();
            idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The dialog hands its click on, then its dismissal, through the looper; the answer comes after.
            while (dialog.isShowing()) shadowOf(Looper.getMainLooper()).runOneTask();
            // "Ajuda com o SMS", "OK": the progress bar stands in for the form until the server answers.
            assertEquals(android.view.View.GONE, activity.findViewById(R.id.constraint_layout).getVisibility());
            assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void smsStepIsShownAndBackCancels() throws Exception {
        StubServer server = StubServer.start();
        try {
            ActivityController<AuthenticatorStepperActivity> controller = openSmsStep();
            AuthenticatorStepperActivity activity = controller.get();
            idle();
            Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
            assertTrue("SMS step shown, got " + step, step instanceof SmsTokenFragment);
            assertEquals("Ajuda com o SMS",
                    ((android.widget.TextView) step.requireView().findViewById(R.id.bt_token_not_received)).getText().toString());

            ((SmsTokenFragment) step).presenter.validateSmsToken("000000");
            idle();
            assertTrue(!activity.isFinishing());

            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPhoneOfAreaCode55KeepsItsAreaCode() throws Exception {
        StubServer server = StubServer.start();
        try {
            // A phone of area code 55 without the country code: the SMS step names it as it is.
            AuthenticatorStepperActivity activity = openSmsStep("12345678909", "55912345678").get();
            idle();
            assertEquals("Digite o código enviado ao seu celular 55 ***** 5678",
                    ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSignaturesListTellsActiveFromCanceled() throws Exception {
        StubServer server = StubServer.start();
        try {
            // Carla has S300 active and S301 canceled; the canceled one is listed first.
            AuthenticatorStepperActivity activity = openSmsStep("11144477735", "31988887777").get();
            idle();
            Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
            ((SmsTokenFragment) step).presenter.validateSmsToken("123456");
            idle();
            step = activity.getSupportFragmentManager().findFragmentById(R.id.stepper_container);
            androidx.recyclerview.widget.RecyclerView list = step.requireView().findViewById(R.id.rv_signatures);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getChildCount());
            assertEquals("Cancelada", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_signature_status)).getText().toString());
            assertEquals("Ativa", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_signature_status)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
