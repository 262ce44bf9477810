package br.com.prisavex.selfcare.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat addresses: the chat pages of the base URL of selfcare.api.url, a trailing slash after each segment, then the query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatUrlsTest {

    @Test
    public void chatUrlHasItsSchemeHostSegmentAndIdd() {
        assertEquals("http://127.0.0.1:8089/web/chat/chat31/?idd=1D8000579234C01391B7", ChatUrls.chatUrl());
    }

    @Test
    public void theFlagChoosesTheIdd() {
        assertEquals(ChatUrls.ChatUrlFactory.chatUrl(), ChatUrls.ChatUrlFactory.urlForFlag(true));
        assertEquals("http://127.0.0.1:8089/web/chat/chat31/?idd=971E0057975E201441EE",
                ChatUrls.ChatUrlFactory.urlForFlag(false));
    }

    @Test
    public void anIddOfTheCallerGoesToTheSameChat() {
        assertEquals("http://127.0.0.1:8089/web/chat/chat31/?idd=ABC", ChatUrls.ChatUrlFactory.urlForIdd("ABC"));
    }
}
