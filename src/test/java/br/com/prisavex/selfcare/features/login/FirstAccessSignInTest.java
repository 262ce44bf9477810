package br.com.prisavex.selfcare.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.design.textfields.TextField;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.login.firstAccess.LoginFirstAccessActivity;
import br.com.prisavex.selfcare.features.login.profile.ProfileDialog;
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity;
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoFragment;
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenFragment;
import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * First access from the sign-in sheet with is_new_login_active off (the data turns it on: the sheet then
 * asks for the SMS code, PaymentMethodsTest), through the app's screens and the stand-in server: CPF ->
 * first-access screen -> decoder code -> phone and e-mail -> profile choice -> signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstAccessSignInTest extends WithStubServer {

    /** Sets the server's is_new_login_active and lets the app's Remote Config fetch and apply it. */
    private static void newLogin(boolean active) throws Exception {
        java.lang.reflect.Field data = stubs.server.StubServer.class.getDeclaredField("data");
        data.setAccessible(true);
        ((com.google.gson.JsonObject) data.get(server)).getAsJsonObject("firebaseRemoteConfig").addProperty("is_new_login_active", active);
        java.util.concurrent.CountDownLatch fetched = new java.util.concurrent.CountDownLatch(1);
        new br.com.prisavex.selfcare.firebase.RemoteConfigManager().fetchConfigWithCallback(fetched::countDown);
        for (int i = 0; i < 100 && fetched.getCount() > 0; i++) idle();
    }

    @Before
    public void newLoginOff() throws Exception {
        newLogin(false);
    }

    @After
    public void newLoginOn() throws Exception {
        newLogin(true);
    }

    // Started before the app builds its clients (they read selfcare.api.url once); stop() restores it.
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static Intent next(Application app, Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("started " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstAccessSignsIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        LoginSheetActivity sheet = Robolectric.buildActivity(LoginSheetActivity.class,
                new Intent(app, LoginSheetActivity.class)).setup().get();
        TextField cpf = sheet.findViewById(R.id.et_cpf);
        cpf.getEditTextView().requestFocus();
        cpf.getEditTextView().setText("12345678909");
        idle();
        assertTrue("Entrar enabled", sheet.findViewById(R.id.bt_enter).isEnabled());
        sheet.findViewById(R.id.bt_enter).performClick();
        idle();

        Intent firstIntent = next(app, LoginFirstAccessActivity.class);
        LoginFirstAccessActivity first = Robolectric.buildActivity(LoginFirstAccessActivity.class, firstIntent).setup().get();
        first.findViewById(R.id.bt_start).performClick();
        shadowOf(sheet).receiveResult(firstIntent, shadowOf(first).getResultCode(), shadowOf(first).getResultIntent());
        idle();

        Intent stepperIntent = next(app, LoginStepperActivity.class);
        LoginStepperActivity stepper = Robolectric.buildActivity(LoginStepperActivity.class, stepperIntent).setup().get();
        idle();
        Fragment step = stepper.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("decoder code step, got " + step, step instanceof DecoderTokenFragment);
        assertEquals(app.getString(R.string.label_login_token_sheet_not_receive_token),
                ((TextView) step.requireView().findViewById(R.id.bt_resend_token)).getText().toString());
        ((EditText) step.requireView().findViewById(R.id.token_component)).setText("123456");
        idle();

        step = stepper.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue("user info step, got " + step, step instanceof LoginUserInfoFragment);
        View form = step.requireView();
        ((EditText) form.findViewById(R.id.et_phone)).setText("11987654321");
        ((EditText) form.findViewById(R.id.et_email)).setText("ana@example.com");
        idle();
        form.findViewById(R.id.bt_next).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("profile choice, got " + dialog, dialog instanceof ProfileDialog && dialog.isShowing());
        RecyclerView grid = dialog.findViewById(R.id.recycler_view);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        // Position 0 is the "more" entry, which reads its word; the account's one profile follows.
        assertTrue(br.com.prisavex.selfcare.SignedIn.texts(grid.findViewHolderForAdapterPosition(0).itemView, new java.util.ArrayList<>()).contains("Novo perfil"));
        RecyclerView.ViewHolder profile = grid.findViewHolderForAdapterPosition(1);
        assertNotNull("a profile in the grid", profile);
        profile.itemView.findViewById(R.id.icon).performClick();
        idle();

        assertTrue(stepper.isFinishing());
        shadowOf(sheet).receiveResult(stepperIntent, shadowOf(stepper).getResultCode(), shadowOf(stepper).getResultIntent());
        idle();

        SessionSettings session = App.getAppComponent(app).getSessionInteractor();
        assertTrue("signed in", session.isTrialActive());
        assertEquals("12345678909", session.getCurrentProfile().getCpf());
        assertTrue(sheet.isFinishing());
    }
}
