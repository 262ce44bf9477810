// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: controls buffering.
package com.google.android.exoplayer2;

public interface LoadControl {
}
