/*
 * Contract for a rating dialog. It closes or dismisses itself, submits a rating, swaps fragments,
 * opens feedback, and exposes its rating texts and event tracker.
 */
package br.com.prisavex.selfcare.ui.view;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.analytics.EventTracker;

public interface DialogView {

    void closeDialog();

    void submitRating(int rating);

    void showFragment(Fragment fragment, boolean addToBackStack);

    void openFeedback();

    String getRatingName();

    String getRatingTitle();

    void dismiss();

    EventTracker getAnalytics();
}
