package br.com.prisavex.selfcare.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import org.robolectric.shadows.ShadowAlarmManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Calendar;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import stubs.server.StubServer;

/**
 * The workers: the daily prepaid check, and the decoder search that finds the subscriber's decoder on the
 * local network (SSDP) and queues the reading of its content. Each worker runs off the main thread while
 * the main looper turns, as WorkManager runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static WorkerParameters parameters() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
    }

    private static ListenableWorker.Result run(Worker worker) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<ListenableWorker.Result> result = executor.submit(worker::doWork);
            long deadline = System.currentTimeMillis() + 30_000;
            while (!result.isDone()) {
                if (System.currentTimeMillis() > deadline) throw new AssertionError("the worker did not end");
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return result.get();
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void withoutASessionThePrepaidCheckSucceedsAndSchedulesNoReminder() throws Exception {
        ListenableWorker.Result result = run(new PrepaidValidityWorker(context, parameters()));

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().isEmpty());
    }

    @Test
    public void aPrepaidRechargeNearItsEndGetsAReminderTheDayBefore() throws Exception {
        StubServer server = StubServer.start();
        try {
            // A 7-day recharge done now for the prepaid signature S200.
            HttpResponse<String> done = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "api/Recharges/recharge"))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString("{\"signature\":\"S200\",\"rechargeId\":\"RG-7\"}")).build(),
                    HttpResponse.BodyHandlers.ofString());
            assertEquals(200, done.statusCode());
            Subscription signature = new Subscription();
            signature.setId("S200");
            signature.setType("Pré-Pago");
            UserSession session = new UserSession();
            session.setAccessToken("TK-C200");
            session.setSignatures(Collections.singletonList(signature));
            session.setSelectedSignature(signature);
            App.getAppComponent(context).getSessionInteractor().setProfile(session);

            assertEquals(ListenableWorker.Result.success(), run(new PrepaidValidityWorker(context, parameters())));

            // The reminder: 14:30 of the day before the recharge ends (day 7 from today).
            Calendar expected = Calendar.getInstance();
            expected.add(Calendar.DATE, 6);
            Calendar at = Calendar.getInstance();
            ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            assertEquals(1, alarms.getScheduledAlarms().size());
            at.setTimeInMillis(alarms.getScheduledAlarms().get(0).getTriggerAtMs());
            assertEquals(expected.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
            assertEquals(14, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, at.get(Calendar.MINUTE));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRechargeHistoryWithItsRechargesCanBeSerialized() throws Exception {
        RechargeHistoryResponse history = new com.google.gson.Gson().fromJson(
                "{\"rechargeHistoryProductBasic\":[{\"RechargeDate\":\"01/03/2024\",\"QuantityDays\":7}]}", RechargeHistoryResponse.class);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(history);
    }

    @Test
    public void aDecoderAnsweringTheSearchIsStoredAndItsContentIsReadNext() throws Exception {
        assumeTrue("needs a network interface for the multicast search", hasIpv4Interface());
        Decoder decoder = new Decoder();
        decoder.start();
        try {
            ListenableWorker.Result result = run(new SearchDecoderWorker(context, parameters()));

            assertEquals(ListenableWorker.Result.success(), result);
            String stored = App.getAppComponent(context).getCacheRepository().getCurrentDecoderIp();
            assertTrue(decoder.answered);
            assertNotNull("the decoder is on this machine", NetworkInterface.getByInetAddress(InetAddress.getByName(stored)));
            assertFalse(WorkManager.getInstance(context)
                    .getWorkInfosByTag(ReadContentDecoderWorker.class.getSimpleName()).get().isEmpty());
        } finally {
            decoder.close();
        }
    }

    @Test
    public void theSearchFailsWhenNoDecoderAnswers() throws Exception {
        assertEquals(ListenableWorker.Result.failure(), run(new SearchDecoderWorker(context, parameters())));
    }

    private static boolean hasIpv4Interface() throws Exception {
        for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(i.getInetAddresses())) {
                if (a instanceof Inet4Address && !a.isLoopbackAddress() && i.isUp()) return true;
            }
        }
        return false;
    }

    /** A decoder on this machine: answers the SSDP search for a media renderer, naming its UPnP port 49152. */
    private static class Decoder extends Thread {
        private final MulticastSocket socket;
        volatile boolean answered;

        Decoder() throws Exception {
            socket = new MulticastSocket(1900);
            socket.joinGroup(InetAddress.getByName("239.255.255.250"));
            socket.setSoTimeout(200);
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket search = new DatagramPacket(buffer, buffer.length);
                    socket.receive(search);
                    String text = new String(search.getData(), 0, search.getLength());
                    if (!text.startsWith("M-SEARCH") || !text.contains("MediaRenderer")) continue;
                    // A device answers within MX seconds (MX: 1), after a delay of its own.
                    Thread.sleep(200);
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\n"
                            + "LOCATION: http://" + search.getAddress().getHostAddress() + ":49152/description.xml\r\n"
                            + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes();
                    socket.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
                    answered = true;
                } catch (SocketTimeoutException e) {
                    // waits for the next search
                } catch (Exception e) {
                    return;
                }
            }
        }

        void close() {
            socket.close();
        }
    }
}
