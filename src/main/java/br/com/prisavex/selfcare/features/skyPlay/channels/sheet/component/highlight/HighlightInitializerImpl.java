/*
 * Forwards initialize to the component given at construction; ChannelSheetHighlightComponent
 * passes itself, so the call comes back to it.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.highlight;

import android.content.Context;

class HighlightInitializerImpl implements HighlightInitializer {

    private HighlightComponentView component;

    public HighlightInitializerImpl(HighlightComponentView component) {
        this.component = component;
    }

    @Override
    public void initialize(Context context) {
        component.initialize(context);
    }

}
