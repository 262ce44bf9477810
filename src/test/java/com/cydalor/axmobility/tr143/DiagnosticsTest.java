package com.cydalor.axmobility.tr143;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.cydalor.axmobility.LoopbackHttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** TR-143 diagnostics against small servers on the loopback interface. */
public class DiagnosticsTest {

    private LoopbackHttpServer http;
    private volatile String status = "200 OK";
    private volatile long uploaded;

    @Before
    public void startServer() throws Exception {
        http = new LoopbackHttpServer((h, received) -> {
            uploaded = received.length;
            byte[] body = h.startsWith("GET") ? new byte[10000] : new byte[0];
            byte[] head = ("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII);
            byte[] answer = Arrays.copyOf(head, head.length + body.length);
            System.arraycopy(body, 0, answer, head.length, body.length);
            return answer;
        });
    }

    @After
    public void stopServer() throws Exception {
        http.close();
    }

    private String url() {
        return "http://127.0.0.1:" + http.port() + "/file.bin";
    }

    @Test
    public void downloadReportsBytesAndTimes() {
        DownloadDiagnosticDetails d = Diagnostics.download(url(), 5000);
        assertEquals(Diagnostics.COMPLETED, d.getState());
        assertEquals(10000, d.getTestBytes());
        assertTrue(d.getTotalBytes() > 10000);
        assertNotNull(d.getBOMTime());
        assertTrue(!d.getEOMTime().before(d.getBOMTime()));
        assertTrue(d.getAverageSpeed() > 0);
    }

    @Test
    public void uploadSendsTheTestBytes() {
        UploadDiagnosticDetails d = Diagnostics.upload(url(), 20000, 5000);
        assertEquals(Diagnostics.COMPLETED, d.getState());
        assertEquals(20000, d.getTestBytes());
        assertEquals(20000, uploaded);
    }

    @Test
    public void httpErrorStatusIsATransferFailure() {
        status = "404 Not Found";
        assertEquals(Diagnostics.ERROR_TRANSFER_FAILED, Diagnostics.download(url(), 5000).getState());
    }

    @Test
    public void closedPortFailsToConnect() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        assertEquals(Diagnostics.ERROR_INIT_CONNECTION_FAILED,
                Diagnostics.download("http://127.0.0.1:" + port + "/", 2000).getState());
        TCPDiagnosticDetails tcp = Diagnostics.tcp("127.0.0.1", port, 2, 2000);
        assertEquals(2, tcp.getFailureCount());
        assertEquals(100.0, tcp.getPacketLoss(), 0.001);
        assertEquals(Diagnostics.ERROR_NO_RESPONSE, tcp.getState());
    }

    @Test
    public void nonHttpUrlIsRejected() {
        assertEquals(Diagnostics.ERROR_INIT_CONNECTION_FAILED, Diagnostics.download("ftp://127.0.0.1/x", 1000).getState());
    }

    @Test
    public void tcpCountsEachOpen() {
        TCPDiagnosticDetails d = Diagnostics.tcp("127.0.0.1", http.port(), 3, 2000);
        assertEquals(Diagnostics.COMPLETED, d.getState());
        assertEquals(3, d.getSuccessCount());
        assertEquals(3, d.getPacketsSent());
        assertEquals(0.0, d.getPacketLoss(), 0.001);
    }

    @Test
    public void udpEchoAndLoss() throws Exception {
        try (DatagramSocket echo = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread t = new Thread(() -> {
                byte[] b = new byte[512];
                try {
                    for (int i = 0; i < 3; i++) {
                        DatagramPacket p = new DatagramPacket(b, b.length);
                        echo.receive(p);
                        if (i != 1) { // the second packet is lost
                            echo.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
                        }
                    }
                } catch (Exception e) {
                    // closed
                }
            });
            t.setDaemon(true);
            t.start();
            UDPDiagnosticDetails d = Diagnostics.udp("127.0.0.1", echo.getLocalPort(), 3, 500);
            assertEquals(Diagnostics.COMPLETED, d.getState());
            assertEquals(2, d.getSuccessCount());
            assertEquals(1, d.getFailureCount());
            assertEquals(100.0 / 3, d.getPacketLoss(), 0.01);
        }
    }
}
