/*
 * Contract with one inject method taking a CompareChangeChannelsDialog, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.CompareChangeChannelsDialog;

public interface CompareChangeChannelsDialogInjector {
    void inject(CompareChangeChannelsDialog compareChangeChannelsDialog);
}
