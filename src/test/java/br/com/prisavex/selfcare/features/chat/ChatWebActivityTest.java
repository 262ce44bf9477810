package br.com.prisavex.selfcare.features.chat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.R;

/** The chat screen opened with a chat address and a subject, without a signed-in user, loads the direct chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatWebActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void chatWithoutUserLoadsTheAddressWithTheAppSubject() {
        Intent intent = new Intent(context, ChatWebActivity.class)
                .putExtra("CHAT_URL", "https://chat.example/start?id=7")
                .putExtra("CHAT_SUBJETC", "Fatura");
        ChatWebActivity activity = Robolectric.buildActivity(ChatWebActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.chatWebView);
        assertEquals("https://chat.example/start?id=7&subject=SkySelfcareAndroid&assunto=APP-Fatura",
                Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
