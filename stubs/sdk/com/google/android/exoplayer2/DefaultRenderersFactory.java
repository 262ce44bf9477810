// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the default renderers.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

public class DefaultRenderersFactory implements RenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    final DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;

    public DefaultRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   int extensionRendererMode) {
        this.drmSessionManager = drmSessionManager;
    }
}
