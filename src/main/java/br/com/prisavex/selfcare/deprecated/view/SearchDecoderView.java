package br.com.prisavex.selfcare.deprecated.view;

import x.LegacyViewContract;

/**
 * View contract for loading state and icon sizing, on top of LegacyViewContract.
 */
public interface SearchDecoderView extends LegacyViewContract {

    void showLoading();

    void hideLoading();

    void setIconSize();
}
