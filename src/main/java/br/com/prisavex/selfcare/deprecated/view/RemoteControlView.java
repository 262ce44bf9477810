package br.com.prisavex.selfcare.deprecated.view;

import x.LegacyViewContract;

/**
 * View contract for loading and error states, on top of LegacyViewContract.
 */
public interface RemoteControlView extends LegacyViewContract {

    void showLoading();

    void hideLoading();

    void showError();

}
