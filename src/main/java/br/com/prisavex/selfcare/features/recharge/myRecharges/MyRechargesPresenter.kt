/*
 * Contract the activity drives: load on create, store click, disposal on destroy.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

interface MyRechargesPresenter {

    fun loadRecharges()
    fun dispose()
    fun onStoreClicked()
}
