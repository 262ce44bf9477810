package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;

import java.util.List;

public interface ListDataView {
    /**
     * Visibility and message text are set together in one call.
     */
    void setMessageVisible(boolean visible, String message);

    void showLoading();

    void hideLoading();

    void showContents(List<ContentDetails> contents);

    void showConnectionError();

    /**
     * Generic errors carry a Throwable; connection errors use the separate showConnectionError.
     */
    void showError(Throwable throwable);

    void showChannels(List<GuideChannel> channels);

    void addContents(List<ContentDetails> contents);

    void setEmptyVisible(boolean visible);

}
