// Routes of the media that the players read (stubs/server). Test-side helper.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import stubs.server.StubServer.Fault;
import stubs.server.StubServer.Raw;

/**
 * Play's streams (stream/KEY.mpd: a programme's, as long as it airs, or a channel's live one, Widevine-protected, whose
 * license server is player/license), the videos of data.json's "videos" (videos/FILE, as long as their "seconds") and
 * the music playlists' HLS streams (the "stream.master" of a playlist: one segment per song of its "tracks", each
 * segment starting with the ID3 tag that names its song, TIT2, and artist, TPE1).
 */
final class MediaRoutes {
    private static final String WIDEVINE = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";

    private final Routes routes;

    private MediaRoutes(Routes routes) {
        this.routes = routes;
    }

    static void install(Routes routes, StubServer server) {
        MediaRoutes media = new MediaRoutes(routes);
        server.route("GET", "/stream/{file}", r -> media.stream(r.param("file")));
        server.route("GET", "/videos/{file}", r -> mpd(Routes.str(routes.first("videos", "file", r.param("file"), "Vídeo"), "seconds"), ""));
        server.route("GET", "/files/{file}", r -> media.playlist(r.param("file")));
        server.route("GET", "/files/{list}/{segment}", r -> media.segment(r.param("list"), r.param("segment")));
        // The license of a key request (the stream's PSSH) for the device that asks.
        server.route("POST", "/player/license", r -> {
            if (r.rawBody.isEmpty()) {
                throw new Fault(400, "BAD_REQUEST", "Pedido de chave vazio");
            }
            byte[] request = (r.rawBody + r.query.getOrDefault("deviceId", "")).getBytes(StandardCharsets.UTF_8);
            return Routes.obj("license", Base64.getEncoder().encodeToString(UUID.nameUUIDFromBytes(request).toString().getBytes(StandardCharsets.UTF_8)));
        });
    }

    /** A programme's stream (hashKey) lasts as long as it airs; a channel's (number) is live. */
    private Object stream(String file) {
        String key = file.replaceFirst("\\.mpd$", "");
        List<JsonObject> programme = routes.where("programmes", p -> key.equals(Routes.str(p, "hashKey")));
        String seconds = programme.isEmpty() ? null : String.valueOf(java.time.Duration.between(Instant.parse(Routes.str(programme.get(0), "startDate")),
                Instant.parse(Routes.str(programme.get(0), "endDate"))).getSeconds());
        if (programme.isEmpty()) {
            routes.first("channels", "id", key, "Transmissão");
        }
        byte[] keyId = bytes(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)));
        ByteBuffer pssh = ByteBuffer.allocate(32 + keyId.length).putInt(32 + keyId.length).put("pssh".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).put(bytes(UUID.fromString(WIDEVINE))).putInt(keyId.length).put(keyId);
        return mpd(seconds, "<ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\" cenc:default_KID=\""
                + UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)) + "\"/>\n"
                + "<ContentProtection schemeIdUri=\"urn:uuid:" + WIDEVINE + "\"><cenc:pssh>" + Base64.getEncoder().encodeToString(pssh.array())
                + "</cenc:pssh></ContentProtection>\n");
    }

    /** A DASH manifest: static with its duration, else dynamic (live). */
    private static Raw mpd(String seconds, String protection) {
        return new Raw("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" "
                + (seconds == null ? "type=\"dynamic\" availabilityStartTime=\"" + Instant.now() + "\"" : "type=\"static\" mediaPresentationDuration=\"PT" + seconds + "S\"")
                + " minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\">\n<Period id=\"0\" start=\"PT0S\">\n"
                + "<AdaptationSet mimeType=\"video/mp4\" segmentAlignment=\"true\">\n" + protection
                + "<SegmentTemplate timescale=\"1000\" duration=\"4000\" initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.m4s\"/>\n"
                + "<Representation id=\"video\" bandwidth=\"2000000\" codecs=\"avc1.64001f\" width=\"1280\" height=\"720\"/>\n"
                + "</AdaptationSet>\n</Period>\n</MPD>\n");
    }

    private JsonObject playlistOf(String file) {
        for (JsonObject p : routes.where("playlists", p -> p.has("stream")
                && Routes.str(p.getAsJsonObject("stream"), "master").endsWith("/files/" + file))) {
            return p;
        }
        throw new Fault(404, "NOT_FOUND", "Stream inexistente: " + file);
    }

    /** The playlist's HLS stream: one segment a song, as long as the song. */
    private Raw playlist(String file) {
        JsonArray tracks = playlistOf(file).getAsJsonArray("tracks");
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
        double longest = 0;
        StringBuilder segments = new StringBuilder();
        for (int i = 0; i < tracks.size(); i++) {
            double seconds = tracks.get(i).getAsJsonObject().get("duration").getAsDouble();
            longest = Math.max(longest, seconds);
            segments.append("#EXTINF:").append(seconds).append(",\n").append(file.replaceFirst("\\.m3u8$", "")).append('/').append(i).append(".aac\n");
        }
        return new Raw(text.append("#EXT-X-TARGETDURATION:").append((long) Math.ceil(longest)).append('\n').append(segments).append("#EXT-X-ENDLIST\n").toString());
    }

    /**
     * A song's segment: packed audio that starts with its ID3v2.4 tag, whose text frames carry UTF-8 bytes under the
     * Latin-1 flag, as the app's stream writes them (its EncodingUtils undoes that); no audio follows here.
     */
    private Raw segment(String list, String segment) {
        JsonArray tracks = playlistOf(list + ".m3u8").getAsJsonArray("tracks");
        int index = Integer.parseInt(segment.replaceFirst("\\.aac$", ""));
        if (index < 0 || index >= tracks.size()) {
            throw new Fault(404, "NOT_FOUND", "Segmento inexistente: " + segment);
        }
        JsonObject track = tracks.get(index).getAsJsonObject();
        String frames = frame("TIT2", Routes.str(track.getAsJsonObject("title"), "name")) + frame("TPE1", Routes.str(track.getAsJsonObject("artist"), "name"));
        return new Raw("ID3\u0004\u0000\u0000" + syncsafe(frames.getBytes(StandardCharsets.UTF_8).length) + frames);
    }

    private static String frame(String id, String value) {
        return id + syncsafe(1 + value.getBytes(StandardCharsets.UTF_8).length) + "\u0000\u0000\u0000" + value;
    }

    private static String syncsafe(int size) {
        return new String(new char[]{(char) (size >> 21 & 0x7F), (char) (size >> 14 & 0x7F), (char) (size >> 7 & 0x7F), (char) (size & 0x7F)});
    }

    private static byte[] bytes(UUID uuid) {
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }
}
