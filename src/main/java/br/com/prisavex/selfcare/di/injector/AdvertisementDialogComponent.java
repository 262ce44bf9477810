/*
 * Contract through which a component supplies the dependencies of an AdvertisementDialog in a
 * single inject call.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.component.AdvertisementDialog;

public interface AdvertisementDialogComponent {
    void inject(AdvertisementDialog dialog);
}
