/*
 * Single entry point that fills in a SettingsFragment's dependencies.
 * SettingsFragmentComponentImpl implements it.
 */
package br.com.prisavex.selfcare.features.settings.di;

import br.com.prisavex.selfcare.features.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectFragment(SettingsFragment settingsFragment);
}
