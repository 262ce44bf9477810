/*
 * Starts initialization of a highlight component with a given context.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.content.Context;

public interface HighlightInitializer {
    void initialize(Context context);
}
