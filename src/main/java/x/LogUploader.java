package x;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sends the SDK's log to the log upload address: the log goes into the attachment file, which is POSTed. */
public class LogUploader {
    private static final String TAG = "LogUploader";
    private final Context context;
    private final String url;

    public LogUploader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** Copies the logger's file into the attachment and posts the attachment; failures are logged. */
    public void upload(FileLogger logger, File attachment) {
        try {
            copy(logger.getFile(), attachment);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/xml");
                try (OutputStream out = connection.getOutputStream();
                     InputStream in = new FileInputStream(attachment)) {
                    pipe(in, out);
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    Log.w(TAG, "Log upload answered " + code);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "Log upload failed", e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            pipe(in, out);
        }
    }

    private static void pipe(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
