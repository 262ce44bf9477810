/*
 * Sets the presenter field of a PrepaidInvoiceHomeFragment directly, so that field must stay
 * visible within this package.
 */
package br.com.prisavex.selfcare.ui.fragment;

import br.com.prisavex.selfcare.presentation.OpenCloseView;

public final class PrepaidInvoiceHomeFragmentInjector {

    public static void injectPresenter(PrepaidInvoiceHomeFragment instance, OpenCloseView presenter) {
        instance.presenter = presenter;
    }

}
