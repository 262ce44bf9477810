/*
 * Contract the activity uses: store the launch action value, then load the matching screen.
 */
package br.com.prisavex.selfcare.features.myData.home

interface MyDataHomePresenter {
    fun setActionValue(actionValue: String?)
    fun loadScreen()
}
