/*
 * Presenter contract: load channels, switch the filter, and release the running load.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

public interface ChannelPresenter {
    void loadChannels();

    void setFiltered(boolean filtered);

    void dispose();
}
