/*
 * Callbacks SmartCardPresenter makes on its screen. setInputState takes 0, 1 or 2, as computed
 * from input length in validateInput.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import br.com.prisavex.selfcare.data.model.TvChannel;

public interface SmartCardView {
    void showProgress();

    void dismissProgress();

    void observeInput();

    void navigate(String target, TvChannel channel);

    void showScanError();

    void setInputState(int state);

    void showCardNumber(String number);
}
