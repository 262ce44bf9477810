/*
 * Declares one callback that supplies a PayperviewFragment with its dependencies.
 */
package br.com.prisavex.selfcare.di.component;

import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;

public interface PayperviewFragmentInjector2 {
    void inject(PayperviewFragment payperviewFragment);
}
