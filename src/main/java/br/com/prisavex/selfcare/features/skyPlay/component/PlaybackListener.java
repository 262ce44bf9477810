/*
 * Callbacks for a tile being selected or its selection changing, for watch progress on a carousel,
 * and for an action on a program tile.
 */
package br.com.prisavex.selfcare.features.skyPlay.component;

import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Tile;

public interface PlaybackListener  {
    void onSelected(Tile tile);

    void onSelectionChanged(Tile tile, boolean posIsValid);

    void onProgress(Carousel currentEpg, int watchedPercentage, int watchedPoints);

    void onAction(int contentID, boolean deliveryEnabled, Carousel currentEpg, Tile program);
}
