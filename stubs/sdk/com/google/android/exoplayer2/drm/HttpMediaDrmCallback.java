// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: fetches DRM licenses over HTTP.
// The key request is POSTed to its own address, else to defaultUrl; the answer's body is the license.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public final class HttpMediaDrmCallback implements MediaDrmCallback {
    public final String defaultUrl;

    public HttpMediaDrmCallback(String defaultUrl, HttpDataSource.Factory dataSourceFactory) {
        this.defaultUrl = defaultUrl;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        String url = request.getDefaultUrl() == null || request.getDefaultUrl().isEmpty() ? defaultUrl : request.getDefaultUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getData());
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("License request answered " + connection.getResponseCode() + ": " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                body.write(in.readAllBytes());
            }
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
