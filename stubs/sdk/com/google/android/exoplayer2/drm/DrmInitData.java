// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: DRM initialization data of a stream.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
}
