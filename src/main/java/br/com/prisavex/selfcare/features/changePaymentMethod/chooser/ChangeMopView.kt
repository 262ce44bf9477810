/*
 * Declares the screen operations ChangeMopPresenterImpl calls: showing fragments, loading and
 * errors, plus toolbar setup. ChangeMopView2 is a separate contract with toolbar, fragment and
 * click-binding methods.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import androidx.fragment.app.Fragment

interface ChangeMopView {
    fun showFragment(fragment: Fragment)
    fun showError(error: Throwable)
    fun setupToolbar()
    fun showLoading()
    fun hideLoading()
    fun showDefaultFragment()
}

interface ChangeMopView2 {
    fun setToolbar(titleRes: Int, iconRes: Int)
    fun openFragment(fragment: Fragment)
    fun bindOptionClicks()
}
