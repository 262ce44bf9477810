/*
 * Callback the presenter uses to have its host display a chosen fragment.
 */
package br.com.prisavex.selfcare.features.myData.home

import androidx.fragment.app.Fragment

interface MyDataHomeView {
    fun showFragment(fragment: Fragment)
}
