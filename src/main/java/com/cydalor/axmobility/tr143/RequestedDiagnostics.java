package com.cydalor.axmobility.tr143;

import com.cydalor.axmobility.Datamodel;

/**
 * Runs, during a cycle, the TR-143 diagnostics that the data model marks "Requested" (set by the
 * server, or by the app through its settings' values) and keeps each result in the data model:
 * "&lt;object&gt;.DiagnosticsState" becomes the result's state and "&lt;object&gt;.Result" holds its
 * Details (DownloadDiagnosticDetails, UploadDiagnosticDetails, TCPDiagnosticDetails,
 * UDPDiagnosticDetails).
 */
public final class RequestedDiagnostics {
    public static final String REQUESTED = "Requested";
    public static final String DOWNLOAD = "Device.IP.Diagnostics.DownloadDiagnostics.";
    public static final String UPLOAD = "Device.IP.Diagnostics.UploadDiagnostics.";
    public static final String UDP_ECHO = "Device.IP.Diagnostics.UDPEchoDiagnostics.";
    public static final String TCP = "Device.IP.Diagnostics.X_CYDALOR-COM_TCPDiagnostics.";

    private static final int DEFAULT_TIMEOUT_MILLIS = 30000;

    private RequestedDiagnostics() {
    }

    /** Runs every requested diagnostic; returns how many ran. */
    public static int runRequested() {
        int ran = 0;
        if (isRequested(DOWNLOAD)) {
            keep(DOWNLOAD, Diagnostics.download(text(DOWNLOAD + "DownloadURL"), timeout(DOWNLOAD)));
            ran++;
        }
        if (isRequested(UPLOAD)) {
            keep(UPLOAD, Diagnostics.upload(text(UPLOAD + "UploadURL"),
                    number(UPLOAD + "TestFileLength", 0), timeout(UPLOAD)));
            ran++;
        }
        if (isRequested(TCP)) {
            keep(TCP, Diagnostics.tcp(text(TCP + "Host"), (int) number(TCP + "Port", 0),
                    (int) number(TCP + "NumberOfRepetitions", 1), timeout(TCP)));
            ran++;
        }
        if (isRequested(UDP_ECHO)) {
            keep(UDP_ECHO, Diagnostics.udp(text(UDP_ECHO + "Host"), (int) number(UDP_ECHO + "Port", 0),
                    (int) number(UDP_ECHO + "NumberOfRepetitions", 1), timeout(UDP_ECHO)));
            ran++;
        }
        return ran;
    }

    private static boolean isRequested(String object) {
        return REQUESTED.equals(Datamodel.get(object + "DiagnosticsState"));
    }

    private static void keep(String object, Details details) {
        Datamodel.set(object + "Result", details);
        Datamodel.set(object + "DiagnosticsState", details.getState());
    }

    private static String text(String path) {
        Object value = Datamodel.get(path);
        return value == null ? "" : value.toString();
    }

    private static long number(String path, long fallback) {
        Object value = Datamodel.get(path);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? fallback : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int timeout(String object) {
        long t = number(object + "Timeout", DEFAULT_TIMEOUT_MILLIS);
        return t > 0 ? (int) t : DEFAULT_TIMEOUT_MILLIS;
    }
}
