/*
 * Contract with one inject method taking a ScheduleTechnicalVisitFragment from the deprecated
 * fragments package.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.deprecated.fragments.deprecated.ScheduleTechnicalVisitFragment;

public interface ScheduleTechnicalVisitFragmentInjector2 {
    void inject(ScheduleTechnicalVisitFragment scheduleTechnicalVisitFragment);
}
