/*
 * Receives the call that sets up a highlight component once a context is available.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.content.Context;

public interface HighlightComponentView {
    void initialize(Context context);
}
