package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import androidx.fragment.app.Fragment

/**
 * Navigation, error screen, toolbar and loading dialog, all implemented by the host activity.
 */
interface ChangeMopView {
    fun showFragment(fragment: Fragment)
    fun showError(error: Throwable)
    fun setupToolbar()
    fun showLoading()
    fun hideLoading()
    fun showDefaultFragment()
}
