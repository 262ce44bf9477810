/*
 * Success-screen presenter; the fragment calls onArgumentsReceived before loadData.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component

import android.os.Bundle

interface SuccessPresenter {
    fun loadData()
    fun onArgumentsReceived(arguments: Bundle?)
}
