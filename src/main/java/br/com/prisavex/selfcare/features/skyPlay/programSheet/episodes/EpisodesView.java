/*
 * Callbacks the episodes presenter drives on the UI thread: detail and favorite display from
 * initialize, page results from the two page loaders, and the loading flag, error text and player
 * start from the playback request.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import br.com.prisavex.selfcare.model.Channel2;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import java.util.List;

public interface EpisodesView {

    void showEpisodes(List<Channel2> channels);

    void showPage(ChannelPage page);

    void showProgramDetails(Program3 program, List<String> seasons);

    void showFavorite(Program3 program, boolean isTrial);

    void showEpisodeDetail(ProgramKind kind);

    /**
     * seasonId receives the presenter's programId as it stands when the session arrives.
     */
    void startPlayback(MediaInfo2 mediaInfo, String mediaType, String reminderId, String hashChannel, String seasonId);

    void showError(String content);

    void showLoading(boolean show);
}
