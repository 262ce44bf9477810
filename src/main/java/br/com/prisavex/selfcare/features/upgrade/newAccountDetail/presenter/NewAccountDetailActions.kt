/*
 * Declares the one action a view asks its presenter to run.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter

interface NewAccountDetailActions {
    fun showDetails()

}
