package br.com.prisavex.selfcare.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.features.zapper.home.ZapperActivity;

/** The zapper's first opening: its explanation, then the onboarding overlay, which a tap closes. */
@RunWith(RobolectricTestRunner.class)
public class ZapperOnboardingTest {

    @Test
    public void theOnboardingShowsItsHintAndATapClosesIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(ZapperActivity.class).setup();
        SignedIn.idle();
        android.app.Dialog explanation = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof br.com.prisavex.selfcare.features.zapper.home.ZapperExplanationDialog) explanation = d;
        explanation.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        List<String> shown = SignedIn.texts(onboarding.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Troque de canal pelo app"));
        onboarding.findViewById(R.id.all_content).performClick();
        assertTrue(onboarding.isFinishing());
    }
}
