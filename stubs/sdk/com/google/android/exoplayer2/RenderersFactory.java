// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: makes the player's renderers.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
