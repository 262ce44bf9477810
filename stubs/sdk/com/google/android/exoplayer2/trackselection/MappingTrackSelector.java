// Stand-in for ExoPlayer 2.4 (com.google.android.exoplayer:exoplayer-core), which the registry does not serve: maps tracks to renderers and keeps per-renderer overrides.
// No renderer runs here, so no mapped track information is ever known (getCurrentMappedTrackInfo is null).
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.HashMap;
import java.util.Map;

public abstract class MappingTrackSelector extends TrackSelector {

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.length = tracks.length;
        }
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public final int length;
        private final TrackGroupArray[] trackGroups;
        private final int[][][] formatSupport;
        private final int[][] adaptiveSupport;

        public MappedTrackInfo(TrackGroupArray[] trackGroups, int[][][] formatSupport, int[][] adaptiveSupport) {
            this.trackGroups = trackGroups;
            this.formatSupport = formatSupport;
            this.adaptiveSupport = adaptiveSupport;
            this.length = trackGroups.length;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }

        public int getTrackFormatSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return formatSupport[rendererIndex][groupIndex][trackIndex];
        }

        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            return adaptiveSupport[rendererIndex][groupIndex];
        }
    }

    private final SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides = new SparseArray<>();
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
        Map<TrackGroupArray, SelectionOverride> map = overrides.get(rendererIndex);
        if (map == null) {
            map = new HashMap<>();
            overrides.put(rendererIndex, map);
        }
        map.put(groups, override);
    }

    public final SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
        Map<TrackGroupArray, SelectionOverride> map = overrides.get(rendererIndex);
        return map != null ? map.get(groups) : null;
    }
}
