/*
 * Dagger component contract that injects the rent sheet activity's dependencies.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.injection;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.RentSheetActivity;

public interface RentComponent {
    void inject(RentSheetActivity rentSheetActivity);
}
