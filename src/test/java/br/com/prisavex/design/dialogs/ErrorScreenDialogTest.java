package br.com.prisavex.design.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.prisavex.design.R;
import br.com.prisavex.design.buttons.SkyButton;

/** The full-screen error dialog: content per failure, and where its two buttons lead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorScreenDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    {
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
    }

    private final ErrorScreenDialog.ActionListener listener = new ErrorScreenDialog.ActionListener() {
        @Override
        public void getPercentDownloaded(ErrorScreenDialog dialog) {
            calls.add("retry");
        }

        @Override
        public void isValidPerfMetric(ErrorScreenDialog dialog) {
            calls.add("close");
        }
    };

    private String text(ErrorScreenDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void serverFailureShowsTheServiceErrorAndItsButtonsReachTheListener() {
        ErrorScreenDialog dialog = ErrorScreenDialog.create(activity, "Faturas", null)
                .setError(new HttpException(Response.error(500, ResponseBody.create(null, ""))))
                .setActionListener(listener);
        dialog.show();

        assertEquals(ErrorScreenDialog.TYPE.SERVICE, dialog.getType());
        assertEquals(activity.getString(R.string.error_screen_error_service_title), text(dialog, R.id.tv_error_title));
        assertEquals("Faturas", ((Toolbar) dialog.findViewById(R.id.top_bar_navigation)).getTitle().toString());

        dialog.findViewById(R.id.buttonContainer).performClick();
        ((Toolbar) dialog.findViewById(R.id.top_bar_navigation)).getChildAt(0).performClick();
        assertEquals(List.of("retry", "close"), calls);
    }

    @Test
    public void closeListenerTakesPrecedenceOverTheActionListener() {
        ErrorScreenDialog dialog = ErrorScreenDialog.create(activity, "", null)
                .setActionListener(listener)
                .setCloseListener(d -> calls.add("closed by close listener"));
        dialog.show();

        ((Toolbar) dialog.findViewById(R.id.top_bar_navigation)).getChildAt(0).performClick();
        assertEquals(List.of("closed by close listener"), calls);
    }

    @Test
    public void noErrorScreenOpensOverAFinishingActivity() {
        ErrorScreenDialog dialog = ErrorScreenDialog.create(activity, "", null);
        activity.finish();
        dialog.show();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeoutWhileOnlineIsASystemError() {
        ErrorScreenDialog dialog = ErrorScreenDialog.create(activity, "", null).setError(new SocketTimeoutException());
        assertEquals(ErrorScreenDialog.TYPE.SYSTEM, dialog.getType());
    }

    @Test
    public void pinningFailureDisablesTheRetryButton() {
        ErrorScreenDialog dialog = ErrorScreenDialog.create(activity, "", null)
                .setError(new javax.net.ssl.SSLHandshakeException("pin"));
        assertEquals(ErrorScreenDialog.TYPE.SSL_PINNING, dialog.getType());
        assertFalse(((SkyButton) dialog.findViewById(R.id.bt_action)).isEnabled());
    }
}
