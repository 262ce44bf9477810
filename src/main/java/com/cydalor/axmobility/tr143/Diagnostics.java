package com.cydalor.axmobility.tr143;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs the TR-143 diagnostics (HTTP download and upload, TCP and UDP echo) and reports each
 * result as the JSON of its Device.IP.Diagnostics object, read back by the Details,
 * TR143Diagnostic and InProgress classes of this package.
 */
public final class Diagnostics {

    public static final String COMPLETED = "Completed";
    public static final String ERROR_INIT_CONNECTION_FAILED = "Error_InitConnectionFailed";
    public static final String ERROR_NO_RESPONSE = "Error_NoResponse";
    public static final String ERROR_TRANSFER_FAILED = "Error_TransferFailed";
    public static final String ERROR_TIMEOUT = "Error_Timeout";

    private static final String CUSTOM_RESULT = "X_CYDALOR-COM_CustomResult";

    private Diagnostics() {}

    /** Downloads the file at an http URL and measures the transfer. */
    public static DownloadDiagnosticDetails download(String url, int timeoutMillis) {
        return new DownloadDiagnosticDetails(transfer(url, timeoutMillis, -1).toString());
    }

    /** Uploads testBytes bytes to an http URL and measures the transfer. */
    public static UploadDiagnosticDetails upload(String url, long testBytes, int timeoutMillis) {
        return new UploadDiagnosticDetails(transfer(url, timeoutMillis, testBytes).toString());
    }

    /** Opens repetitions TCP connections to host:port and measures each open. */
    public static TCPDiagnosticDetails tcp(String host, int port, int repetitions, int timeoutMillis) {
        List<Long> times = new ArrayList<>();
        for (int i = 0; i < repetitions; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), timeoutMillis);
                times.add((System.nanoTime() - start) / 1000000L);
            } catch (IOException e) {
                // counted as a failure
            }
        }
        return new TCPDiagnosticDetails(echoResult(repetitions, times).toString());
    }

    /** Sends repetitions datagrams to a UDP echo server at host:port and waits for each echo. */
    public static UDPDiagnosticDetails udp(String host, int port, int repetitions, int timeoutMillis) {
        List<Long> times = new ArrayList<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMillis);
            InetSocketAddress server = new InetSocketAddress(host, port);
            for (int i = 0; i < repetitions; i++) {
                byte[] payload = ("TR143-" + i).getBytes(StandardCharsets.US_ASCII);
                byte[] buffer = new byte[payload.length];
                long start = System.nanoTime();
                try {
                    socket.send(new DatagramPacket(payload, payload.length, server));
                    socket.receive(new DatagramPacket(buffer, buffer.length));
                    times.add((System.nanoTime() - start) / 1000000L);
                } catch (IOException e) {
                    // counted as a failure
                }
            }
        } catch (IOException e) {
            JsonObject error = new JsonObject();
            error.addProperty("DiagnosticsState", ERROR_INIT_CONNECTION_FAILED);
            return new UDPDiagnosticDetails(error.toString());
        }
        return new UDPDiagnosticDetails(echoResult(repetitions, times).toString());
    }

    private static JsonObject echoResult(int repetitions, List<Long> times) {
        JsonObject result = new JsonObject();
        long min = 0, max = 0, sum = 0;
        double jitter = 0;
        for (int i = 0; i < times.size(); i++) {
            long time = times.get(i);
            min = i == 0 ? time : Math.min(min, time);
            max = Math.max(max, time);
            sum += time;
            if (i > 0) {
                jitter += Math.abs(time - times.get(i - 1));
            }
        }
        int failures = repetitions - times.size();
        result.addProperty("DiagnosticsState", times.isEmpty() ? ERROR_NO_RESPONSE : COMPLETED);
        result.addProperty("SuccessCount", times.size());
        result.addProperty("FailureCount", failures);
        result.addProperty("AverageResponseTime", times.isEmpty() ? 0 : (double) sum / times.size());
        result.addProperty("MinimumResponseTime", min);
        result.addProperty("MaximumResponseTime", max);
        JsonObject custom = new JsonObject();
        custom.addProperty("PacketsSent", repetitions);
        custom.addProperty("PacketLoss", repetitions == 0 ? 0 : failures * 100.0 / repetitions);
        custom.addProperty("Jitter", times.size() < 2 ? 0 : jitter / (times.size() - 1));
        result.add(CUSTOM_RESULT, custom);
        return result;
    }

    /** One HTTP/1.1 exchange: a GET when uploadBytes is negative, else a PUT of that many bytes. */
    private static JsonObject transfer(String url, int timeoutMillis, long uploadBytes) {
        boolean upload = uploadBytes >= 0;
        JsonObject result = new JsonObject();
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            result.addProperty("DiagnosticsState", ERROR_INIT_CONNECTION_FAILED);
            return result;
        }
        if (!"http".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            result.addProperty("DiagnosticsState", ERROR_INIT_CONNECTION_FAILED);
            return result;
        }
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path += "?" + uri.getRawQuery();
        }
        long openRequest = System.currentTimeMillis();
        result.addProperty("TCPOpenRequestTime", format(openRequest));
        try (Socket socket = new Socket()) {
            try {
                socket.connect(new InetSocketAddress(uri.getHost(), port), timeoutMillis);
            } catch (IOException e) {
                result.addProperty("DiagnosticsState", ERROR_INIT_CONNECTION_FAILED);
                return result;
            }
            socket.setSoTimeout(timeoutMillis);
            result.addProperty("TCPOpenResponseTime", format(System.currentTimeMillis()));
            String request = (upload ? "PUT " : "GET ") + path + " HTTP/1.1\r\nHost: " + uri.getHost() + ":" + port
                    + "\r\nConnection: close\r\n" + (upload ? "Content-Length: " + uploadBytes + "\r\n" : "") + "\r\n";
            byte[] head = request.getBytes(StandardCharsets.US_ASCII);
            OutputStream out = socket.getOutputStream();
            long rom = System.currentTimeMillis();
            out.write(head);
            long bom = rom;
            long sent = head.length;
            if (upload) {
                byte[] chunk = new byte[8192];
                bom = System.currentTimeMillis();
                for (long left = uploadBytes; left > 0; left -= chunk.length) {
                    int n = (int) Math.min(chunk.length, left);
                    out.write(chunk, 0, n);
                    sent += n;
                }
            }
            out.flush();
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[8192];
            long received = 0;
            int n;
            StringBuilder headers = new StringBuilder();
            int headerEnd = -1;
            long bodyBytes = 0;
            while ((n = in.read(buffer)) != -1) {
                if (received == 0 && !upload) {
                    bom = System.currentTimeMillis();
                }
                received += n;
                if (headerEnd < 0) {
                    headers.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
                    headerEnd = headers.indexOf("\r\n\r\n");
                    if (headerEnd >= 0) {
                        bodyBytes = headers.length() - headerEnd - 4;
                    }
                } else {
                    bodyBytes += n;
                }
            }
            long eom = System.currentTimeMillis();
            result.addProperty("ROMTime", format(rom));
            result.addProperty("BOMTime", format(bom));
            result.addProperty("EOMTime", format(eom));
            if (received == 0 || headerEnd < 0) {
                result.addProperty("DiagnosticsState", ERROR_NO_RESPONSE);
                return result;
            }
            String status = headers.substring(0, Math.max(0, headers.indexOf("\r\n")));
            String[] parts = status.split(" ");
            boolean ok = parts.length > 1 && parts[1].startsWith("2");
            result.addProperty("DiagnosticsState", ok ? COMPLETED : ERROR_TRANSFER_FAILED);
            long testBytes = upload ? uploadBytes : bodyBytes;
            if (upload) {
                result.addProperty("TestBytesSent", uploadBytes);
                result.addProperty("TotalBytesSent", sent);
            } else {
                result.addProperty("TestBytesReceived", bodyBytes);
                result.addProperty("TotalBytesReceived", received);
            }
            JsonObject custom = new JsonObject();
            // kbit/s over the time between the first and the last byte of the test file
            custom.addProperty("AverageSpeed", testBytes * 8.0 / Math.max(1, eom - bom));
            result.add(CUSTOM_RESULT, custom);
        } catch (SocketTimeoutException e) {
            result.addProperty("DiagnosticsState", ERROR_TIMEOUT);
        } catch (IOException e) {
            result.addProperty("DiagnosticsState", ERROR_TRANSFER_FAILED);
        }
        return result;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(millis));
    }
}
