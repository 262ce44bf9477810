package br.com.prisavex.skyplayer.tracks;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import br.com.prisavex.skyplayer.player.settings.SkyPlayerTrackOptionsDialog;
import br.com.prisavex.skyplayer.player.track.Track;
import br.com.prisavex.skyplayer.player.track.TrackList;

import com.google.android.exoplayer2.g.p;
import com.google.android.exoplayer2.g.q;
import com.google.android.exoplayer2.i.d_2;
import com.google.android.exoplayer2.i.e_2;
import com.google.android.exoplayer2.i.f_2;
import com.google.android.exoplayer2.i.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the audio and subtitle picker dialog. Chosen overrides are only stored on click and are
 * pushed to the track selector when the dialog is dismissed.
 */
public class TrackSelectionDialogHelper {

    private final e_2 trackSelector;
    private final f_2.a_2 selectionFactory;
    /**
     * Shared factory for every override built from a track; selectionFactory is only checked for
     * null.
     */
    private static final f_2.a_2 TRACK_FACTORY = new d_2.a_2();
    private e_2.b_2 audioOverride;
    private q audioGroups;
    private e_2.b_2 textOverride;
    private q textGroups;

    public TrackSelectionDialogHelper(e_2 trackSelector, f_2.a_2 selectionFactory) {
        this.trackSelector = trackSelector;
        this.selectionFactory = selectionFactory;

    }

    /**
     * Must run before any click or dismiss callback, since it fills audioGroups and textGroups,
     * which onDismiss passes back to the selector.
     */
    public SkyPlayerTrackOptionsDialog showDialog(Activity context, g_2 selections, e_2.a_2 trackInfo) {

        // Audio
        audioGroups = trackInfo.a(1);
        boolean[] audioEnabled = new boolean[audioGroups.b];
        for (int i = 0; i < audioGroups.b; i++) {
            boolean enabled = selectionFactory != null && trackInfo.a(1, i, false) != 0 && audioGroups.a(i).a > 1;
            audioEnabled[i] = enabled;
        }
        // Starting override, so onDismiss reapplies it unchanged if the user clicks nothing.
        audioOverride = trackSelector.b(1, audioGroups);

        // Text
        textGroups = trackInfo.a(2);
        boolean[] textEnabled = new boolean[textGroups.b];
        for (int i = 0; i < textGroups.b; i++) {
            boolean enabled = selectionFactory != null && trackInfo.a(2, i, false) != 0 && textGroups.a(i).a > 1;
            textEnabled[i] = enabled;
        }
        textOverride = trackSelector.b(2, textGroups);

        List<Track> audioTracks = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < audioGroups.b; groupIndex++) {
            p audioTrackGroup = audioGroups.a(groupIndex);
            for (int trackIndex = 0; trackIndex < audioTrackGroup.a; trackIndex++) {
                // only tracks reporting support level 3 are listed
                if (trackInfo.a(1, groupIndex, trackIndex) != 3) {
                    continue;
                }

                // A null language, or any code other than "por" or "eng", keeps the default label.
                String trackName = "Padrão";
                if (audioTrackGroup.a(trackIndex).y != null) {
                    switch (audioTrackGroup.a(trackIndex).y) {
                        case "por":
                            trackName = "Português";
                            break;
                        case "eng":
                            trackName = "Inglês";
                            break;
                    }
                }

                boolean isSelected = false;
                // Matches by reference on the group's first entry, so every listed track of a
                // matching group gets the same flag.
                for (f_2 s : selections.a()) {
                    if (s != null) {
                        if (audioTrackGroup.a(0) == s.a(0)) {
                            isSelected = true;
                        }
                    }
                }

                Track track = new Track(trackName, groupIndex, trackIndex, isSelected);
                audioTracks.add(trackIndex, track);
            }
        }

        List<Track> textTracks = new ArrayList<>();
        if (textGroups.b > 0) {
            boolean isSelectedNone = true;
            for (int groupIndex = 0; groupIndex < textGroups.b; groupIndex++) {
                p textTrackGroup = textGroups.a(groupIndex);
                for (int trackIndex = 0; trackIndex < textTrackGroup.a; trackIndex++) {
                    // only tracks reporting support level 3 are listed
                    if (trackInfo.a(2, groupIndex, trackIndex) != 3) {
                        continue;
                    }

                    boolean isSelected = false;
                    for (f_2 s : selections.a()) {
                        if (s != null) {
                            if (textTrackGroup.a(0) == s.a(0)) {
                                isSelected = true;
                                isSelectedNone = false;
                            }
                        }
                    }

                    Track track = new Track(textTrackGroup.a(trackIndex).y, groupIndex, trackIndex, isSelected);
                    textTracks.add(trackIndex, track);
                }

                // One "Nenhuma" entry follows each group's tracks. isSelectedNone carries across
                // groups and stays true only while no earlier group matched.
                Track track = new Track("Nenhuma", isSelectedNone);
                textTracks.add(textTracks.size(), track);
            }
        } else {
            // With no text groups the list still holds this one pre-selected placeholder, so it is
            // never empty.
            Track track = new Track("Nenhuma disponível", true);
            textTracks.add(textTracks.size(), track);
        }

        TrackList tracksText = new TrackList(textTracks);

        if (tracksText.getTracks() != null && !tracksText.getTracks().isEmpty()) {

            // Seeds textOverride from the first text entry, but only when both its bitrate and
            // height are non-null.
            Track t = (Track) tracksText.getTracks().get(0);
            if (t.getBitrate() != null && t.getHeight() != null) {
                textOverride = new e_2.b_2(TRACK_FACTORY, t.getBitrate(), t.getHeight());
            }
        }

        TrackList tracksAudio = new TrackList(audioTracks);

        SkyPlayerTrackOptionsDialog dialog = new SkyPlayerTrackOptionsDialog(context, tracksAudio, tracksText, SkyPlayerTrackOptionsDialog.Orientation.HORIZONTAL);

        dialog.setItemClickListeners(
                this::onAudioTrackSelected,
                this::onTextTrackSelected
        );

        dialog.setOnDismissListener(this::onDismiss);
        dialog.show();

        return dialog;
    }

    /**
     * Audio is applied only when non-null. Text is always applied, even when null, which
     * onTextTrackSelected stores for entries without a bitrate.
     */
    private void onDismiss(DialogInterface dialog) {
        if (audioOverride != null) {
            trackSelector.a(1, audioGroups, audioOverride);
        }
        trackSelector.a(2, textGroups, textOverride);
    }

    /**
     * Clicked views must carry their Track as the tag; the override takes effect only on dismiss.
     */
    private void onAudioTrackSelected(AdapterView<?> parent, View v, int position, long id) {
        Track t = (Track) v.getTag();
        audioOverride = new e_2.b_2(TRACK_FACTORY, t.getBitrate(), t.getHeight());
    }

    private void onTextTrackSelected(AdapterView<?> parent, View v, int position, long id) {
        Track t = (Track) v.getTag();
        textOverride = t.getBitrate() != null ? new e_2.b_2(TRACK_FACTORY, t.getBitrate(), t.getHeight()) : null;
    }
}
