/*
 * Display contract the presenter drives: progress, a channel list, an error, and clearing the
 * channels already shown.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels;

import br.com.prisavex.selfcare.model.Channel;

import java.util.List;

public interface ChannelView {

    void showChannels(List<Channel> channels);

    void showError(Throwable e);

    void showProgress2();

    void clearChannels();

    void hideLoading();
}
