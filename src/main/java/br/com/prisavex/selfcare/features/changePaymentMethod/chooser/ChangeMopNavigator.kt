/*
 * Lets child screens drive their host: they can retitle the toolbar and swap the fragment shown in
 * it. InvoiceChangeMopActivity implements it.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.R

interface ChangeMopNavigator {

    /**
     * Callers that omit icon get the back-button drawable.
     */
    fun updateToolbar(@StringRes title: Int, @DrawableRes icon: Int = R.drawable.ic_back_button_android)

    fun showFragment(fragment: Fragment, addToBackStack: Boolean)
}
