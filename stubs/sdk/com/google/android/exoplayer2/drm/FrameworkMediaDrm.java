// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the platform's MediaDrm.
// Robolectric has no MediaDrm of its own (its natives answer nothing), so this one works as a device's CDM does for the
// schemes a phone carries (Widevine, ClearKey): it opens sessions, makes a key request of the stream's PSSH and takes the
// license that answers it; any other scheme is unsupported, as on a device without it.
package com.google.android.exoplayer2.drm;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    private final Map<String, byte[]> sessions = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    private boolean released;

    private FrameworkMediaDrm() {
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (!WIDEVINE.equals(uuid) && !CLEARKEY.equals(uuid)) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }
        return new FrameworkMediaDrm();
    }

    @Override
    public byte[] openSession() throws NotProvisionedException {
        if (released) throw new IllegalStateException("released");
        byte[] id = new byte[16];
        new SecureRandom().nextBytes(id);
        sessions.put(new String(id, java.nio.charset.StandardCharsets.ISO_8859_1), null);
        return id;
    }

    @Override
    public void closeSession(byte[] sessionId) {
        sessions.remove(new String(sessionId, java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, int keyType, HashMap<String, String> optionalParameters) {
        if (!sessions.containsKey(new String(scope, java.nio.charset.StandardCharsets.ISO_8859_1))) {
            throw new IllegalStateException("no such session");
        }
        return new KeyRequest() {
            @Override
            public byte[] getData() {
                return init;
            }

            @Override
            public String getDefaultUrl() {
                return "";
            }
        };
    }

    /** Keeps the license of the session; an empty answer is a denial, as a CDM reports it. */
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) throws DeniedByServerException {
        String session = new String(scope, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (!sessions.containsKey(session)) throw new IllegalStateException("no such session");
        if (response == null || response.length == 0) throw new DeniedByServerException("empty license");
        sessions.put(session, response);
        return scope;
    }

    @Override
    public void setPropertyString(String propertyName, String value) {
        properties.put(propertyName, value);
    }

    @Override
    public void release() {
        released = true;
        sessions.clear();
    }
}
