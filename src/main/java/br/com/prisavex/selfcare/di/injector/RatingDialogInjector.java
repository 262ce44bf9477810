/*
 * Contract with one inject method taking a RatingDialog, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.component.RatingDialog;

public interface RatingDialogInjector {
    void inject(RatingDialog ratingDialog);
}
