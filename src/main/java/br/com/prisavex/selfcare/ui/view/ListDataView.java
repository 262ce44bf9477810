/*
 * Contract for a content list screen: an initial state, whole or appended content lists, guide
 * channel items, progress, a visibility state with a message, an enabled flag, and connection or
 * general errors.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;

import java.util.List;

public interface ListDataView {
    void setDataState(boolean visible, String message);

    void showProgress3();

    void hideData();

    void appendDataList(List<ContentDetails> contents);

    void showConnectionError();

    void showDataError(Throwable throwable);

    void showDataItems(List<GuideChannel> channels);

    void showDataList(List<ContentDetails> contents);

    void setDataEnabled(boolean visible);

    /** The initial state, before any search. */
    void showData();

}
