/*
 * Contract with one inject method taking a SuccessDialogPayperviewDetail, for components to
 * implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetail;

public interface SuccessDialogPayperviewDetailInjector2 {
    void inject(SuccessDialogPayperviewDetail successDialogPayperviewDetail);
}
