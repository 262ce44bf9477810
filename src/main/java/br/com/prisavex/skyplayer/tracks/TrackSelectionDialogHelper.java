/*
 * Builds and shows a dialog listing the audio and text tracks of the current media from
 * ExoPlayer's mapped track info, treating renderer index 1 as audio and 2 as text. showDialog
 * stores the track groups and the current overrides in fields. Item clicks in the dialog replace
 * the pending overrides, which are written back to the MappingTrackSelector only when the dialog
 * is dismissed. showDialog must run before onDismiss, which relies on the groups it stored, and a
 * second showDialog overwrites the state of the first.
 */
package br.com.prisavex.skyplayer.tracks;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import br.com.prisavex.skyplayer.player.settings.SkyPlayerTrackOptionsDialog;
import br.com.prisavex.skyplayer.player.track.Track;
import br.com.prisavex.skyplayer.player.track.TrackList;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.List;

public class TrackSelectionDialogHelper {

    private final MappingTrackSelector trackSelector;
    private final TrackSelection.Factory selectionFactory;
    /**
     * An override built from a dialog pick selects exactly the given track instead of adapting
     * between tracks.
     */
    private static final TrackSelection.Factory TRACK_FACTORY = new FixedTrackSelection.Factory();
    /**
     * Pending overrides and the groups they belong to, filled by showDialog and the click handlers
     * and read back in onDismiss.
     */
    private MappingTrackSelector.SelectionOverride audioOverride;
    private TrackGroupArray audioGroups;
    private MappingTrackSelector.SelectionOverride textOverride;
    private TrackGroupArray textGroups;

    public TrackSelectionDialogHelper(MappingTrackSelector trackSelector, TrackSelection.Factory selectionFactory) {
        this.trackSelector = trackSelector;
        this.selectionFactory = selectionFactory;

    }

    public SkyPlayerTrackOptionsDialog showDialog(Activity context, TrackSelectionArray selections, MappingTrackSelector.MappedTrackInfo trackInfo) {

        // Audio
        audioGroups = trackInfo.getTrackGroups(1);
        boolean[] audioEnabled = new boolean[audioGroups.length];
        for (int i = 0; i < audioGroups.length; i++) {
            boolean enabled = selectionFactory != null && trackInfo.getAdaptiveSupport(1, i, false) != 0 && audioGroups.get(i).length > 1;
            audioEnabled[i] = enabled;
        }
        // Starts from whatever override is already set, so dismissing without a pick reapplies it
        // unchanged.
        audioOverride = trackSelector.getSelectionOverride(1, audioGroups);

        // Text
        textGroups = trackInfo.getTrackGroups(2);
        boolean[] textEnabled = new boolean[textGroups.length];
        for (int i = 0; i < textGroups.length; i++) {
            boolean enabled = selectionFactory != null && trackInfo.getAdaptiveSupport(2, i, false) != 0 && textGroups.get(i).length > 1;
            textEnabled[i] = enabled;
        }
        textOverride = trackSelector.getSelectionOverride(2, textGroups);

        List<Track> audioTracks = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < audioGroups.length; groupIndex++) {
            TrackGroup audioTrackGroup = audioGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < audioTrackGroup.length; trackIndex++) {
                // only tracks reporting support level 3 are listed
                if (trackInfo.getTrackFormatSupport(1, groupIndex, trackIndex) != 3) {
                    continue;
                }

                // The language codes por and eng get Portuguese display names; any other code, or
                // none, shows Padrão. Example: a format with language eng is listed as Inglês.
                String trackName = "Padrão";
                if (audioTrackGroup.getFormat(trackIndex).language != null) {
                    switch (audioTrackGroup.getFormat(trackIndex).language) {
                        case "por":
                            trackName = "Português";
                            break;
                        case "eng":
                            trackName = "Inglês";
                            break;
                    }
                }

                boolean isSelected = false;
                for (TrackSelection s : selections.getAll()) {
                    if (s != null) {
                        if (audioTrackGroup.getFormat(0) == s.getFormat(0)) {
                            isSelected = true;
                        }
                    }
                }

                // The track keeps its group and track indices so an entry can be traced back to
                // its ExoPlayer group.
                Track track = new Track(trackName, groupIndex, trackIndex, isSelected);
                audioTracks.add(track);
            }
        }

        List<Track> textTracks = new ArrayList<>();
        // With text groups present, a Nenhuma entry is appended after each group's tracks and is
        // marked selected if no text track seen so far was. With no text groups, the list holds
        // only a selected Nenhuma disponível entry.
        if (textGroups.length > 0) {
            boolean isSelectedNone = true;
            for (int groupIndex = 0; groupIndex < textGroups.length; groupIndex++) {
                TrackGroup textTrackGroup = textGroups.get(groupIndex);
                for (int trackIndex = 0; trackIndex < textTrackGroup.length; trackIndex++) {
                    // only tracks reporting support level 3 are listed
                    if (trackInfo.getTrackFormatSupport(2, groupIndex, trackIndex) != 3) {
                        continue;
                    }

                    boolean isSelected = false;
                    for (TrackSelection s : selections.getAll()) {
                        if (s != null) {
                            if (textTrackGroup.getFormat(0) == s.getFormat(0)) {
                                isSelected = true;
                                isSelectedNone = false;
                            }
                        }
                    }

                    // Text entries are labelled with the format's raw language code rather than a
                    // display name.
                    Track track = new Track(textTrackGroup.getFormat(trackIndex).language, groupIndex, trackIndex, isSelected);
                    textTracks.add(track);
                }

                Track track = new Track("Nenhuma", isSelectedNone);
                textTracks.add(textTracks.size(), track);
            }
        } else {
            Track track = new Track("Nenhuma disponível", true);
            textTracks.add(textTracks.size(), track);
        }

        TrackList tracksText = new TrackList(textTracks);

        TrackList tracksAudio = new TrackList(audioTracks);

        SkyPlayerTrackOptionsDialog dialog = new SkyPlayerTrackOptionsDialog(context, tracksAudio, tracksText, SkyPlayerTrackOptionsDialog.Orientation.HORIZONTAL);

        dialog.setItemClickListeners(
                this::onAudioTrackSelected,
                this::onTextTrackSelected
        );

        // Overrides take effect only when the dialog closes, through onDismiss.
        dialog.setOnDismissListener(this::onDismiss);
        dialog.show();

        return dialog;
    }

    public void onDismiss(DialogInterface dialog) {
        // The audio override is written back only when one exists, while the text override is
        // written even when it is null.
        if (audioOverride != null) {
            trackSelector.setSelectionOverride(1, audioGroups, audioOverride);
        }
        trackSelector.setSelectionOverride(2, textGroups, textOverride);
    }

    private void onAudioTrackSelected(AdapterView<?> parent, View v, int position, long id) {
        Track t = (Track) v.getTag();
        // The Track comes from the clicked view's tag; this only records the choice, which is
        // applied on dismiss.
        audioOverride = new MappingTrackSelector.SelectionOverride(TRACK_FACTORY, t.getBitrate(), t.getHeight());
    }

    private void onTextTrackSelected(AdapterView<?> parent, View v, int position, long id) {
        Track t = (Track) v.getTag();
        // A track whose getBitrate is null clears the pending text override.
        textOverride = t.getBitrate() != null ? new MappingTrackSelector.SelectionOverride(TRACK_FACTORY, t.getBitrate(), t.getHeight()) : null;
    }
}
