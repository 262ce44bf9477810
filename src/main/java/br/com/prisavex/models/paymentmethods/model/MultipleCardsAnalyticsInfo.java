/*
 * Holds the counts of new and saved cards and a maximum value as text for a multi-card payment.
 * One getter reports the total card count as a string.
 */
package br.com.prisavex.models.paymentmethods.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCardsAnalyticsInfo implements Serializable {
    private final int sizeNewCards;

    private final int sizeSavedCards;

    private final String maxValue;

    public final int getPercentDownloaded() {
        return this.sizeNewCards;
    }

    public final int isCompatVectorFromResourcesEnabled() {
        return this.sizeSavedCards;
    }

    public final String isValidPerfMetric() {
        return this.maxValue;
    }

    /**
     * Adds the two counts and converts the sum to text; for example, 2 new and 3 saved give "5".
     */
    public final String RequestMethod() {
        return String.valueOf(sizeNewCards + sizeSavedCards);
    }

    public MultipleCardsAnalyticsInfo(int sizeNewCards, int sizeSavedCards,
                                      String maxValue) {
        Intrinsics.checkNotNullParameter(maxValue, "");
        this.sizeNewCards = sizeNewCards;
        this.sizeSavedCards = sizeSavedCards;
        this.maxValue = maxValue;
    }
}
