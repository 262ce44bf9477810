/*
 * Declares two injection overloads, one for each decoder-search step fragment; the compiler picks
 * between them by the argument's declared type.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep1SetupWifiConnection;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep3DecoderIP;

public interface SearchDecoderInjector {

    void inject(SearchDecoderStep1SetupWifiConnection searchDecoder);

    void inject(SearchDecoderStep3DecoderIP searchDecoder);
}
