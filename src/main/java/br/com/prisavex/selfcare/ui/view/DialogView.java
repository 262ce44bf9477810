package br.com.prisavex.selfcare.ui.view;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;

/**
 * Contract for a stepped dialog host: shows fragments and a loading state, and exposes title,
 * screen name and tracker.
 */
public interface DialogView {

    void showDialogLoading();

    void showStep(int step);

    void showFragment(Fragment fragment, boolean addToBackStack);

    void hideDialogLoading();

    String getTitle();

    String getScreenName();

    void dismiss();

    EventTracker getEventTracker();
}
