package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import androidx.fragment.app.Fragment

/**
 * View side of MopPresenter, implemented by MopBilletFragment.
 */
interface ChangeMopView {
    fun setToolbar(titleRes: Int, iconRes: Int)
    fun openFragment(fragment: Fragment)
    fun bindOptionClicks()
}
