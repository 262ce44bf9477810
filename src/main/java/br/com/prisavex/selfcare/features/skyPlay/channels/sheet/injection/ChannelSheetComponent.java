/*
 * Injects a ChannelSheetActivity; DaggerChannelSheetComponent implements it from a
 * ChannelSheetModule and an AppComponent.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.injection;

import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.ChannelSheetActivity;

public interface ChannelSheetComponent {

    void inject(ChannelSheetActivity activity);
}
