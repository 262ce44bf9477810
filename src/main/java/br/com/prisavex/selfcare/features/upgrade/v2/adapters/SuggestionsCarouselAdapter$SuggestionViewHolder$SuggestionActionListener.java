/*
 * Connects a carousel item's action callback to a suggestion listener. Each instance is built with
 * one listener and the suggestion for one item, and on each action it passes that suggestion, the
 * origin code and the analytics action to onSuggestionSelected.
 */
package br.com.prisavex.selfcare.features.upgrade.v2.adapters;

import br.com.prisavex.models.upgrade.v2.suggestions.model.UpgradePackageSuggestion;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionsCarouselAdapter$SuggestionViewHolder$SuggestionActionListener
        implements SuggestionsCarouselAdapter.ActionCallback {
    /**
     * Static, so these are shared by every instance; stateSeed is only read here and keeps its
     * initial value of 1.
     */
    private static int stateIndex;
    private static int stateSeed = 1;
    final SuggestionsCarouselAdapter.SuggestionListener listener;
    final UpgradePackageSuggestion suggestion;

    /**
     * Package-private, so only code in this package builds it; the listener may be null, and the
     * suggestion is passed on unchanged.
     */
    SuggestionsCarouselAdapter$SuggestionViewHolder$SuggestionActionListener(
            SuggestionsCarouselAdapter.SuggestionListener listener, UpgradePackageSuggestion suggestion) {
        this.listener = listener;
        this.suggestion = suggestion;
    }

    /**
     * Throws through Kotlin's parameter check when analyticsAction is null, before the listener is
     * reached, then forwards only if a listener was supplied.
     */
    @Override
    public void onAction(int comingFrom, SuggestionsCarouselAdapter.AnalyticsAction analyticsAction) {
        // stateSeed/stateIndex only drive opaque branch selection
        int seed = stateSeed;
        int state = ((seed | 31) << 1) - (seed ^ 31);
        stateIndex = state % 128;
        if ((state % 2 != 0 ? 91 : 20) != 20) {
            Intrinsics.checkNotNullParameter(analyticsAction, "");
            int[] nullArray = null;
            int length = nullArray.length;
        } else {
            Intrinsics.checkNotNullParameter(analyticsAction, "");
        }
        // With no listener attached, the action does nothing beyond the null check.
        if (this.listener != null) {
            seed = stateSeed;
            state = (seed ^ 85) + ((seed & 85) << 1);
            stateIndex = state % 128;
            if ((state % 2 != 0 ? 0 : 1) != 0) {
                this.listener.onSuggestionSelected(this.suggestion, comingFrom, analyticsAction);
            } else {
                this.listener.onSuggestionSelected(this.suggestion, comingFrom, analyticsAction);
                int quotient = 47 / 0;
            }
            seed = stateSeed;
            state = (seed & 111) + (seed | 111);
            stateIndex = state % 128;
            int parity = state % 2;
        }
        seed = stateSeed;
        state = ((seed | 91) << 1) - (seed ^ 91);
        stateIndex = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            int quotient = 29 / 0;
        }
    }
}
