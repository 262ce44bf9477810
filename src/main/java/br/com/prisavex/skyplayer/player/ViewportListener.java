/*
 * Declares nine size callbacks. Each carries a MediaInfo2 source, a width and a height, plus
 * either one scaleFactor or separate scaleX and scaleY values; onNamedSizeChanged also passes a
 * size name first. Because the interface extends Serializable, any implementation must be
 * serializable too.
 */
package br.com.prisavex.skyplayer.player;

import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import java.io.Serializable;

public interface ViewportListener extends Serializable
{
    void onSizeChanged(
            MediaInfo2 source, int width, int height, float scaleFactor
    );

    void onSizeScaled(
            MediaInfo2 source, int width, int height, float scaleX, float scaleY
    );

    void onNamedSizeChanged(
            String size, MediaInfo2 source, int width, int height, float scaleFactor
    );

    void onSizeReset(
            MediaInfo2 source, int width, int height, float scaleFactor
    );

    void onSizeScaledReset(
            MediaInfo2 source, int width, int height, float scaleX, float scaleY
    );

    void onSizeFixed(
            MediaInfo2 source, int width, int height, float scaleFactor
    );

    void onSizeFixedScaled(
            MediaInfo2 source, int width, int height, float scaleX, float scaleY
    );

    void onSizeAnimated(
            MediaInfo2 source, int width, int height, float scaleFactor
    );

    void onSizeCleared(
            MediaInfo2 source, int width, int height, float scaleFactor
    );
}
