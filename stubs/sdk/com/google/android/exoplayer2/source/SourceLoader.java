// Part of the ExoPlayer 2.4 stand-in (the library reads these with its manifest parsers and extractors): reads what a
// source's address serves. A DASH manifest gives its mediaPresentationDuration (none when type="dynamic", a live stream)
// and the PSSH of its ContentProtection; an HLS playlist (a master one through its first variant) the sum of its segments'
// EXTINF when it ends (#EXT-X-ENDLIST), and each segment's ID3 tag (packed audio starts with one) as the metadata of the
// segment's start.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SourceLoader {
    private static final Pattern PROTECTION = Pattern.compile(
            "<ContentProtection[^>]*schemeIdUri=\"urn:uuid:([0-9a-fA-F-]{36})\"[^>]*>\\s*<cenc:pssh>([^<]+)</cenc:pssh>");

    private SourceLoader() {
    }

    public static MediaSource.Prepared load(Uri uri) throws IOException {
        String text = new String(get(uri.toString()), StandardCharsets.UTF_8);
        if (text.startsWith("#EXTM3U")) {
            return hls(uri.toString(), text);
        }
        TreeMap<Long, Metadata> none = new TreeMap<>();
        if (!text.contains("<MPD")) {
            return new MediaSource.Prepared(new SinglePeriodTimeline(C.TIME_UNSET, false), null, none);
        }
        Matcher duration = Pattern.compile("mediaPresentationDuration=\"([^\"]+)\"").matcher(text);
        long durationUs = text.contains("type=\"dynamic\"") || !duration.find() ? C.TIME_UNSET
                : java.time.Duration.parse(duration.group(1)).toMillis() * 1000;
        List<DrmInitData.SchemeData> schemes = new ArrayList<>();
        for (Matcher m = PROTECTION.matcher(text); m.find(); ) {
            schemes.add(new DrmInitData.SchemeData(UUID.fromString(m.group(1)), "video/mp4",
                    java.util.Base64.getDecoder().decode(m.group(2).trim())));
        }
        return new MediaSource.Prepared(new SinglePeriodTimeline(durationUs, durationUs != C.TIME_UNSET),
                schemes.isEmpty() ? null : new DrmInitData(schemes.toArray(new DrmInitData.SchemeData[0])), none);
    }

    private static MediaSource.Prepared hls(String address, String playlist) throws IOException {
        TreeMap<Long, Metadata> metadata = new TreeMap<>();
        double seconds = 0;
        String[] lines = playlist.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("#EXT-X-STREAM-INF") && i + 1 < lines.length) {
                return load(Uri.parse(resolve(address, lines[i + 1].trim())));
            }
            if (lines[i].startsWith("#EXTINF:") && i + 1 < lines.length) {
                Metadata tag = id3(get(resolve(address, lines[i + 1].trim())));
                if (tag != null) metadata.put(Math.round(seconds * 1000), tag);
                seconds += Double.parseDouble(lines[i].substring(8).split(",")[0]);
            }
        }
        long durationUs = playlist.contains("#EXT-X-ENDLIST") ? Math.round(seconds * 1_000_000) : C.TIME_UNSET;
        return new MediaSource.Prepared(new SinglePeriodTimeline(durationUs, durationUs != C.TIME_UNSET), null, metadata);
    }

    /** The text frames of an ID3v2.3/2.4 tag at the start of the data, or null when it has none. */
    private static Metadata id3(byte[] data) {
        if (data.length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') return null;
        int version = data[3];
        int end = Math.min(data.length, 10 + syncsafe(data, 6));
        List<Metadata.Entry> entries = new ArrayList<>();
        for (int at = 10; at + 10 <= end && data[at] != 0; ) {
            String id = new String(data, at, 4, StandardCharsets.ISO_8859_1);
            int size = version == 4 ? syncsafe(data, at + 4) : ((data[at + 4] & 0xFF) << 24 | (data[at + 5] & 0xFF) << 16
                    | (data[at + 6] & 0xFF) << 8 | (data[at + 7] & 0xFF));
            int body = at + 10;
            if (id.charAt(0) == 'T' && !id.equals("TXXX") && size > 0 && body + size <= end) {
                Charset charset = data[body] == 0 ? StandardCharsets.ISO_8859_1 : data[body] == 1 ? StandardCharsets.UTF_16
                        : data[body] == 2 ? StandardCharsets.UTF_16BE : StandardCharsets.UTF_8;
                String value = new String(data, body + 1, size - 1, charset).replaceAll("\u0000+$", "");
                entries.add(new TextInformationFrame(id, null, value));
            }
            at = body + size;
        }
        return entries.isEmpty() ? null : new Metadata(entries.toArray(new Metadata.Entry[0]));
    }

    private static int syncsafe(byte[] data, int at) {
        return (data[at] & 0x7F) << 21 | (data[at + 1] & 0x7F) << 14 | (data[at + 2] & 0x7F) << 7 | (data[at + 3] & 0x7F);
    }

    private static String resolve(String base, String reference) {
        return java.net.URI.create(base).resolve(reference).toString();
    }

    private static byte[] get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("Response code: " + connection.getResponseCode() + " " + address);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
