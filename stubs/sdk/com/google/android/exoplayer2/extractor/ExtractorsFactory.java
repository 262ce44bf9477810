// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: makes extractors.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
