package br.com.prisavex.features.authenticator.toolbox;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.features.authenticator.toolbox.oneTimePassword.viewModel.analytics.OneTimePasswordAnalyticsViewModel;
import br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics.SignatureSelectionAnalyticsViewModel;
import br.com.prisavex.features.authenticator.toolbox.signup.viewModel.analytics.SignupAnalyticsViewModel;

/** The sign-in toolbox's screens get their analytics from the app's Koin graph (App starts it with the analytics builder). */
@RunWith(RobolectricTestRunner.class)
public class ToolboxAnalyticsTest {

    @Test
    public void theToolboxScreensAnalyticsResolve() {
        assertNotNull(KoinJavaComponent.get(OneTimePasswordAnalyticsViewModel.class));
        assertNotNull(KoinJavaComponent.get(SignupAnalyticsViewModel.class));
        assertNotNull(KoinJavaComponent.get(SignatureSelectionAnalyticsViewModel.class));
    }
}
