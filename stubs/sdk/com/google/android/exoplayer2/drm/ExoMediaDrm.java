// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a media DRM, its sessions and their key requests.
package com.google.android.exoplayer2.drm;

import java.util.HashMap;

public interface ExoMediaDrm<T extends ExoMediaCrypto> {
    int KEY_TYPE_STREAMING = 1;

    interface KeyRequest {
        byte[] getData();

        String getDefaultUrl();
    }

    byte[] openSession() throws Exception;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, int keyType, HashMap<String, String> optionalParameters)
            throws Exception;

    byte[] provideKeyResponse(byte[] scope, byte[] response) throws Exception;

    void setPropertyString(String propertyName, String value);

    void release();
}
