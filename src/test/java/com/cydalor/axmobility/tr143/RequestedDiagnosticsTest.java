package com.cydalor.axmobility.tr143;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.type.TR69Event;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;

/** A cycle runs the diagnostics that the data model requests, against a UDP echo server on this machine. */
public class RequestedDiagnosticsTest {
    private DatagramSocket echo;

    @After
    public void stop() {
        if (echo != null) {
            echo.close();
        }
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "DiagnosticsState", null);
    }

    @Test
    public void cycleRunsRequestedUdpEchoAndKeepsResult() throws Exception {
        echo = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (!echo.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    echo.receive(p);
                    echo.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
                } catch (Exception e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "Host", "127.0.0.1");
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "Port", echo.getLocalPort());
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "NumberOfRepetitions", "3");
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "Timeout", 2000);
        Datamodel.set(RequestedDiagnostics.UDP_ECHO + "DiagnosticsState", RequestedDiagnostics.REQUESTED);

        JNI.core_execute(TR69Event.PERIODIC);

        assertEquals(Diagnostics.COMPLETED, Datamodel.get(RequestedDiagnostics.UDP_ECHO + "DiagnosticsState"));
        UDPDiagnosticDetails details = (UDPDiagnosticDetails) Datamodel.get(RequestedDiagnostics.UDP_ECHO + "Result");
        assertEquals(3, details.getSuccessCount());
        assertEquals(0, details.getFailureCount());
        assertTrue(details.getPacketLoss() == 0.0);
    }

    @Test
    public void nothingRunsWithoutRequest() {
        Datamodel.set(RequestedDiagnostics.DOWNLOAD + "DiagnosticsState", "None");
        assertEquals(0, RequestedDiagnostics.runRequested());
    }
}
