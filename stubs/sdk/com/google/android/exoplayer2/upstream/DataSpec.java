// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: a region of data to load.
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
