/*
 * Actions SettingsFragment calls on its presenter, from start at view creation to stop on destroy.
 */
package br.com.prisavex.selfcare.features.settings;

public interface SettingsPresenter {

    void start();

    void checkDeviceEligibility(SettingsPresenterImpl.Callback2 callback2);

    void onEditProfile();

    void onExcludeProfile();

    void onEnableDevice();

    void stop();

    void onDeviceManager();
}
