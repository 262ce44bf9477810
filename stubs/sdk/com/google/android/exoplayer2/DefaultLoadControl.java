// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: the default buffering control.
package com.google.android.exoplayer2;

public final class DefaultLoadControl implements LoadControl {
}
