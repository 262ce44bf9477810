package br.com.prisavex.selfcare.deprecated.view;

import x.ModuleInstall;

/**
 * View contract for loading state and icon sizing, on top of ModuleInstall.
 */
public interface SearchDecoderView extends ModuleInstall {

    void showLoading();

    void hideLoading();

    void setIconSize();
}
