package br.com.prisavex.selfcare.deprecated.view;

import x.ModuleInstall;

/**
 * View contract for loading and error states, on top of ModuleInstall.
 */
public interface RemoteControlView extends ModuleInstall {

    void showLoading();

    void hideLoading();

    void showError();

}
