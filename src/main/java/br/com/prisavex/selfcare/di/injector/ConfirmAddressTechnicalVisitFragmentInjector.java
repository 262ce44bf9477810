/*
 * Contract with one inject method taking a ConfirmAddressTechnicalVisitFragment from the
 * deprecated fragments package, for components to implement.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.ConfirmAddressTechnicalVisitFragment;

public interface ConfirmAddressTechnicalVisitFragmentInjector {
    void inject(ConfirmAddressTechnicalVisitFragment confirmAddressTechnicalVisitFragment);
}
