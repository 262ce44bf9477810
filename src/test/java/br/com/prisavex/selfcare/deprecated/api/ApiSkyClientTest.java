package br.com.prisavex.selfcare.deprecated.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.holder.CountHolder;
import br.com.prisavex.selfcare.deprecated.holder.ItemHolder;
import br.com.prisavex.selfcare.deprecated.holder.TitleHolder;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.UserSession;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Changing the invoice payment day through the old client, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiSkyClientTest {

    public static class Events {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void on(CountHolder holder) {
            received.add(holder);
        }

        @Subscribe
        public void on(TitleHolder holder) {
            received.add(holder);
        }

        @Subscribe
        public void on(ItemHolder holder) {
            received.add(holder);
        }

        @Subscribe
        public void on(br.com.prisavex.selfcare.deprecated.event.ContactDataUpdatedEvent event) {
            received.add(event);
        }
    }

    private StubServer server;
    private final Events events = new Events();
    private Application context;

    @Before
    public void start() throws Exception {
        server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
        context = ApplicationProvider.getApplicationContext();
        UserSession session = new UserSession();
        session.setAccessToken("TK-C100");
        new SessionStorage(new SharedPreferencesStore(context)).setProfile(session);
        EventBus.getDefault().register(events);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(events);
        server.stop();
    }

    private Object next() throws InterruptedException {
        for (int i = 0; i < 250 && events.received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer posted", !events.received.isEmpty());
        return events.received.remove(0);
    }

    @Test
    public void anOfferedDayIsStoredAndReadBack() throws Exception {
        ApiSkyClient.getInstance(context).getPaymentDate("S100");
        assertEquals(10, ((CountHolder) next()).getCount());

        ApiSkyClient.getInstance(context).alterPaymentDate("S100", 15);
        assertTrue(next() instanceof TitleHolder);

        ApiSkyClient.getInstance(context).getPaymentDate("S100");
        assertEquals(15, ((CountHolder) next()).getCount());
    }

    /** The answer to a contact change waits for the edit screen, which listens only while it is shown. */
    @Test
    public void aContactChangesAnswerWaitsForTheScreenToComeBack() throws Exception {
        ApiSkyClient.getInstance(context).updateContactData("S100", "TK-C100", new br.com.prisavex.selfcare.deprecated.model.Contact("ana@exemplo.com",
                java.util.Arrays.asList(new br.com.prisavex.selfcare.deprecated.model.Phone("11", "987654321", "Celular"))));
        Object answer = next();
        assertEquals(answer, EventBus.getDefault().removeStickyEvent(answer.getClass()));
    }

    @Test
    public void aDayNotOfferedComesBackAsTheServersError() throws Exception {
        ApiSkyClient.getInstance(context).alterPaymentDate("S100", 8);

        ItemHolder error = (ItemHolder) next();
        assertEquals(400, error.getItem().getStatusCode());
    }
}
